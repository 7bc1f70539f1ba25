package app.persistence;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.teldavo.lantelix.messages.AppMessages;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room implementation of LantelixDatabase, in the form Room's annotation processor gives it
 * (Room.databaseBuilder finds it by this name). It holds the schema: the tables the code reads
 * (column names from its cursor reads and SQL), the FTS4 table phrasesFts over phrases with its
 * four sync triggers (the AFTER UPDATE one is AppMessages.phrasesFtsUpdateTriggerSql) and the
 * Tasker variables table as PwikbNotvb.xjnFvFyve gives it.
 */
public final class LantelixDatabase_Impl extends LantelixDatabase {
    static final int VERSION = 1;
    static final String IDENTITY_HASH = "6f0cf0e7c2b3c1e0a9d84f7e5b2a4c11";

    static final String CREATE_PHRASES = "CREATE TABLE IF NOT EXISTS `phrases` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shortcut` TEXT, `phrase` TEXT, `description` TEXT, `timestamp` INTEGER NOT NULL, `usage_count` INTEGER, `is_list` INTEGER NOT NULL, `is_action` INTEGER NOT NULL, `is_image` INTEGER NOT NULL, `expands_within_word` INTEGER NOT NULL, `disable_smart_case` INTEGER NOT NULL, `dont_append_space` INTEGER NOT NULL, `dont_expand_by_punc` INTEGER NOT NULL, `disable_backspace_to_undo` INTEGER NOT NULL, `trigger_keyboard_action` INTEGER NOT NULL, `gdf_id` TEXT, `gdf_md5` TEXT, `gdf_modified_time` INTEGER NOT NULL)";
    static final String CREATE_PHRASES_FTS = "CREATE VIRTUAL TABLE IF NOT EXISTS `phrasesFts` USING FTS4(`shortcut` TEXT, `phrase` TEXT, `description` TEXT, content=`phrases`)";
    static final String TRIGGER_BEFORE_UPDATE = "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_phrasesFts_BEFORE_UPDATE BEFORE UPDATE ON `phrases` BEGIN DELETE FROM `phrasesFts` WHERE `docid`=OLD.`rowid`; END";
    static final String TRIGGER_BEFORE_DELETE = "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_phrasesFts_BEFORE_DELETE BEFORE DELETE ON `phrases` BEGIN DELETE FROM `phrasesFts` WHERE `docid`=OLD.`rowid`; END";
    static final String TRIGGER_AFTER_INSERT = "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_phrasesFts_AFTER_INSERT AFTER INSERT ON `phrases` BEGIN INSERT INTO `phrasesFts`(`docid`, `shortcut`, `phrase`, `description`) VALUES (NEW.`rowid`, NEW.`shortcut`, NEW.`phrase`, NEW.`description`); END";
    static final String CREATE_LIST_ITEMS = "CREATE TABLE IF NOT EXISTS `phrase_list_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shortcut_id` INTEGER NOT NULL, `sort_position` INTEGER NOT NULL, `item_content` TEXT, FOREIGN KEY(`shortcut_id`) REFERENCES `phrases`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )";
    static final String CREATE_LIST_ITEMS_INDEX = "CREATE INDEX IF NOT EXISTS `index_phrase_list_items_shortcut_id` ON `phrase_list_items` (`shortcut_id`)";
    static final String CREATE_CLIPBOARD = "CREATE TABLE IF NOT EXISTS `clipboard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clipboard_content` TEXT, `copied_at` INTEGER NOT NULL, `origin` TEXT)";
    static final String CREATE_PACKAGES = "CREATE TABLE IF NOT EXISTS `packages` (`package_name` TEXT NOT NULL, PRIMARY KEY(`package_name`))";

    static final String[] TABLES = {"phrases", "phrasesFts", "phrase_list_items", "clipboard", "tasker_user_variables", "packages"};

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL(CREATE_PHRASES);
                db.execSQL(CREATE_PHRASES_FTS);
                db.execSQL(TRIGGER_BEFORE_UPDATE);
                db.execSQL(TRIGGER_BEFORE_DELETE);
                db.execSQL(AppMessages.phrasesFtsUpdateTriggerSql);
                db.execSQL(TRIGGER_AFTER_INSERT);
                db.execSQL(CREATE_LIST_ITEMS);
                db.execSQL(CREATE_LIST_ITEMS_INDEX);
                db.execSQL(CREATE_CLIPBOARD);
                db.execSQL(kotlin.iyxV.PwikbNotvb.xjnFvFyve);
                db.execSQL(CREATE_PACKAGES);
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `phrases`");
                db.execSQL("DROP TABLE IF EXISTS `phrasesFts`");
                db.execSQL("DROP TABLE IF EXISTS `phrase_list_items`");
                db.execSQL("DROP TABLE IF EXISTS `clipboard`");
                db.execSQL("DROP TABLE IF EXISTS `tasker_user_variables`");
                db.execSQL("DROP TABLE IF EXISTS `packages`");
                List<? extends androidx.room.RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (androidx.room.RoomDatabase.Callback callback : callbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                List<? extends androidx.room.RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (androidx.room.RoomDatabase.Callback callback : callbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(db);
                List<? extends androidx.room.RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (androidx.room.RoomDatabase.Callback callback : callbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
                db.execSQL(TRIGGER_BEFORE_UPDATE);
                db.execSQL(TRIGGER_BEFORE_DELETE);
                db.execSQL(AppMessages.phrasesFtsUpdateTriggerSql);
                db.execSQL(TRIGGER_AFTER_INSERT);
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(1);
        shadowTablesMap.put("phrasesFts", "phrases");
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, TABLES);
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            db.execSQL("DELETE FROM `phrase_list_items`");
            db.execSQL("DELETE FROM `phrases`");
            db.execSQL("DELETE FROM `phrasesFts`");
            db.execSQL("DELETE FROM `clipboard`");
            db.execSQL("DELETE FROM `tasker_user_variables`");
            db.execSQL("DELETE FROM `packages`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @NonNull
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return new HashMap<>();
    }

    @NonNull
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @NonNull
    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>(Arrays.<Migration>asList());
    }
}
