package z1;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's AutoMigrationSpec under its R8 name: b(database) runs after the automatic migration.
 */
public interface a_2 extends AutoMigrationSpec {

    void b(h2.c_2 database);

    @Override
    default void onPostMigrate(SupportSQLiteDatabase db) {
        b(new h2.c_2(db));
    }
}
