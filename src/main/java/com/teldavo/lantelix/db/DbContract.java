package com.teldavo.lantelix.db;

/**
 * The excluded apps table of the shared database (packages): its name and columns.
 */
public final class DbContract {
    public static final String EXCLUSION_TABLE = "packages";
    public static final String COLUMN_PACKAGE_NAME = "package_name";
    public static final String[] EXCLUSION_COLUMNS = {COLUMN_PACKAGE_NAME};

    private DbContract() {
    }
}
