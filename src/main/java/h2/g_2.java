package h2;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * sqlite-framework's FrameworkSQLiteOpenHelper under its R8 name (its settings, which
 * MultiTask kind 9 reads to build the open helper): q context, w database name (null: in memory),
 * x callback, y use the no-backup directory, z allow data loss on recovery, B write-ahead logging.
 */
public final class g_2 {
    public final Context q;
    public final String w;
    public final SupportSQLiteOpenHelper.Callback x;
    public final boolean y;
    public final boolean z;
    public boolean B;

    public g_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.q = context;
        this.w = name;
        this.x = callback;
        this.y = useNoBackupDirectory;
        this.z = allowDataLossOnRecovery;
    }
}
