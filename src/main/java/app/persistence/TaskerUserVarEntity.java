package app.persistence;

import java.util.Objects;

/**
 * A row of `tasker_user_variables(variable_name, value)`: a Tasker user variable the phrases may
 * use. name is stored with its leading '%'.
 */
public class TaskerUserVarEntity {
    public String name;
    public String value;

    public TaskerUserVarEntity(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaskerUserVarEntity)) {
            return false;
        }
        TaskerUserVarEntity other = (TaskerUserVarEntity) o;
        return Objects.equals(name, other.name) && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, value);
    }

    @Override
    public String toString() {
        return "TaskerUserVarEntity(name=" + name + ", value=" + value + ")";
    }
}
