package app.persistence;

import android.content.Context;
import android.database.ContentObserver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * A plain SQLiteOpenHelper on the app's database file, for the content providers (which work on an
 * android.database.sqlite.SQLiteDatabase). Room creates and upgrades the file: the helper opens it
 * only after Room has, at the same version, so it never creates tables itself. Writes through it
 * happen on another connection than Room's, so Room's observers are told about them: the provider
 * notifies its Uri after each write, and the helper passes that on as a change of the tables.
 */
public class SharedDatabaseHelper extends SQLiteOpenHelper {
    private final Context context;

    public SharedDatabaseHelper(Context context, Uri observedUri) {
        super(context, LantelixDatabase.DATABASE_NAME, null, LantelixDatabase_Impl.VERSION);
        this.context = context.getApplicationContext();
        Handler handler = Looper.myLooper() != null ? new Handler(Looper.myLooper()) : null;
        this.context.getContentResolver().registerContentObserver(observedUri, true, new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange) {
                LantelixDatabase.getInstance(SharedDatabaseHelper.this.context).getInvalidationTracker()
                        .notifyObserversByTableNames(LantelixDatabase_Impl.TABLES);
            }
        });
    }

    /** Opens the database, letting Room create or upgrade it first. */
    @Override
    public SQLiteDatabase getWritableDatabase() {
        LantelixDatabase.getInstance(context).getOpenHelper().getWritableDatabase();
        return super.getWritableDatabase();
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        return getWritableDatabase();
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Room has created the schema before this helper opens the file.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Room migrates the schema before this helper opens the file.
    }
}
