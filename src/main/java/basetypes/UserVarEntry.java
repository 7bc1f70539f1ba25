package basetypes;

/**
 * A Tasker user variable in the variable chooser: its name (with the percent sign) and whether it
 * is checked. The decompiled code had a kotlin.Pair here (first = name, second = selected); the
 * fields are read directly, which Pair does not allow.
 */
public final class UserVarEntry {
    public final Object name;
    public final Object selected;

    public UserVarEntry(Object name, Object selected) {
        this.name = name;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserVarEntry)) {
            return false;
        }
        UserVarEntry entry = (UserVarEntry) other;
        return java.util.Objects.equals(name, entry.name) && java.util.Objects.equals(selected, entry.selected);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, selected);
    }

    @Override
    public String toString() {
        return "(" + name + ", " + selected + ')';
    }
}
