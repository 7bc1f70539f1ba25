package app.persistence;

import java.util.Objects;

/**
 * A row of `packages(package_name)`: an app excluded from text expansion.
 */
public class Package {
    public String packageName;

    public Package(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Package && Objects.equals(packageName, ((Package) o).packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(packageName);
    }

    @Override
    public String toString() {
        return "Package(packageName=" + packageName + ")";
    }
}
