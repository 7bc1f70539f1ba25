package app.persistence;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import app.db.PhraseDaoImpl;
import database.BaseDatabase;

/**
 * The app's one Room database (file "lantelix_database"), shared by the whole app. Tables:
 * phrases (+ its FTS4 search table phrasesFts, kept in step by triggers), phrase_list_items,
 * clipboard, tasker_user_variables and packages (apps excluded from expansion). The schema and the
 * open helper are in LantelixDatabase_Impl (written as Room's annotation processor writes it);
 * the DAOs are hand-written in the same way (PhraseDaoImpl, ClipboardHistoryDao, ServiceDao), since
 * their callers use their generated fields.
 *
 * It extends RoomDatabase through the names the decompiled callers give it (database.BaseDatabase,
 * y1.b0_2, app.db.coroutines.b0_2, app.db.coroutines.Database).
 */
public abstract class LantelixDatabase extends BaseDatabase {
    public static final String DATABASE_NAME = "lantelix_database";

    private static volatile LantelixDatabase instance;

    private volatile PhraseDaoImpl phraseDao;
    private volatile ClipboardHistoryDao clipboardHistoryDao;
    private volatile ServiceDao serviceDao;
    private volatile TrackedLiveData<List<TaskerUserVarEntity>> taskerUserVariablesLiveData;

    /**
     * The shared database, built on first use. Queries may run on any thread: several callers run
     * their DAO bodies on the main thread (as the code was written).
     */
    public static LantelixDatabase getInstance(Context context) {
        LantelixDatabase db = instance;
        if (db == null) {
            synchronized (LantelixDatabase.class) {
                db = instance;
                if (db == null) {
                    db = Room.databaseBuilder(context.getApplicationContext(), LantelixDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .build();
                    instance = db;
                }
            }
        }
        return db;
    }

    public PhraseDaoImpl phraseDao() {
        PhraseDaoImpl dao = phraseDao;
        if (dao == null) {
            synchronized (this) {
                if (phraseDao == null) {
                    phraseDao = new PhraseDaoImpl(this);
                }
                dao = phraseDao;
            }
        }
        return dao;
    }

    public ClipboardHistoryDao clipboardHistoryDao() {
        ClipboardHistoryDao dao = clipboardHistoryDao;
        if (dao == null) {
            synchronized (this) {
                if (clipboardHistoryDao == null) {
                    clipboardHistoryDao = new ClipboardHistoryDao(this);
                }
                dao = clipboardHistoryDao;
            }
        }
        return dao;
    }

    /** The phrase DAO as the accessibility service reads it (LiveData lists, R8 member names). */
    public ServiceDao serviceDao() {
        ServiceDao dao = serviceDao;
        if (dao == null) {
            synchronized (this) {
                if (serviceDao == null) {
                    serviceDao = new ServiceDao(this, phraseDao());
                }
                dao = serviceDao;
            }
        }
        return dao;
    }

    /** The Tasker user variables, kept up to date while observed. */
    public TrackedLiveData<List<TaskerUserVarEntity>> getPhrasesLiveData() {
        TrackedLiveData<List<TaskerUserVarEntity>> liveData = taskerUserVariablesLiveData;
        if (liveData == null) {
            synchronized (this) {
                if (taskerUserVariablesLiveData == null) {
                    taskerUserVariablesLiveData = new TrackedLiveData<>(this,
                            new String[]{"tasker_user_variables"}, () -> phraseDao().getTaskerUserVars());
                }
                liveData = taskerUserVariablesLiveData;
            }
        }
        return liveData;
    }

    /** The clipboard history entries with the given ids (in no particular order). */
    public ArrayList<ClipboardItem> getClipboardItems(List ids) {
        StringBuilder sb = StringUtil.newStringBuilder();
        sb.append("SELECT * FROM clipboard WHERE id IN (");
        int count = ids.size();
        StringUtil.appendPlaceholders(sb, count);
        sb.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sb.toString(), count);
        PhraseDao.bindIds(query, 1, ids);
        assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this, query, false, null);
        try {
            return PhraseDao.readClipboardItems(cursor);
        } finally {
            cursor.close();
            query.release();
        }
    }
}
