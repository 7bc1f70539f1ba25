package h2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.paging.diff.DatabaseRef;

/**
 * sqlite-framework's FrameworkSQLiteOpenHelper.OpenHelper under its R8 name: a SQLiteOpenHelper
 * that passes create, upgrade, downgrade, configure and open on to a SupportSQLiteOpenHelper
 * callback, with the database wrapped once per SQLiteDatabase (kept in dbRef).
 */
public final class f_2 extends SQLiteOpenHelper {
    public final Context context;
    public final DatabaseRef dbRef;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean allowDataLossOnRecovery;

    public f_2(Context context, String name, DatabaseRef dbRef, SupportSQLiteOpenHelper.Callback callback, boolean allowDataLossOnRecovery) {
        super(context, name, null, callback.version);
        this.context = context;
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    /** The wrapper of db, made once and kept in dbRef. */
    public c_2 getWrappedDb(SQLiteDatabase db) {
        Object wrapped = dbRef.wrapped;
        if (!(wrapped instanceof c_2) || ((c_2) wrapped).q != db) {
            wrapped = new c_2(db);
            dbRef.wrapped = wrapped;
        }
        return (c_2) wrapped;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(getWrappedDb(db).database);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(getWrappedDb(db).database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(getWrappedDb(db).database, oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(getWrappedDb(db).database, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(getWrappedDb(db).database);
    }
}
