package app.paging.diff;

import androidx.paging.LoadType;

/**
 * paging's LoadType under its R8 name in this package (its constants).
 */
public final class a1_2 {
    public static final LoadType REFRESH = LoadType.REFRESH;
    public static final LoadType PREPEND = LoadType.PREPEND;
    public static final LoadType APPEND = LoadType.APPEND;

    private a1_2() {
    }
}
