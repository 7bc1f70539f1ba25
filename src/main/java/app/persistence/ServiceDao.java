package app.persistence;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;
import com.teldavo.lantelix.utils.LantelixApp;

import java.util.ArrayList;
import java.util.List;

import app.cleanup.CursorMapper;
import app.db.coroutines.DatabaseConnection;

/**
 * The phrase DAO as the accessibility service and a few R8-renamed callers reach it (e3.a_2.q()):
 * the lists the service keeps observed (phrases, their short form with list items, the Tasker
 * user variables phrases may hold, the excluded apps), each a LiveData that follows the database, plus s =
 * getPhraseById, e = delete a phrase by id, x = every shortcut and k = the clipboard history
 * without the given ids, as a PagingSource.
 *
 * Free users expand at most their first 10 plain phrases (no lists, no actions), the limit the
 * lists of the home screen have; premium users get every phrase.
 */
public final class ServiceDao {
    private static final String[] PHRASE_TABLES = {"phrases", "phrase_list_items"};

    private final LantelixDatabase database;
    private final PhraseDao phraseDao;
    private final TrackedLiveData<List<Phrase>> phraseList;
    private final TrackedLiveData<List<SimplePhraseModel>> simplePhraseList;
    private final TrackedLiveData<List<TaskerUserVarEntity>> triggerList;
    private final TrackedLiveData<List<String>> packageNames;

    public ServiceDao(LantelixDatabase database, PhraseDao phraseDao) {
        this.database = database;
        this.phraseDao = phraseDao;
        this.phraseList = new TrackedLiveData<>(database, PHRASE_TABLES, this::loadPhrases);
        this.simplePhraseList = new TrackedLiveData<>(database, PHRASE_TABLES, this::loadSimplePhrases);
        this.triggerList = new TrackedLiveData<>(database, new String[]{"tasker_user_variables"}, () -> (List<TaskerUserVarEntity>) phraseDao.getTaskerUserVars());
        this.packageNames = new TrackedLiveData<>(database, new String[]{"packages"}, () -> (List<String>) phraseDao.getPackageNames());
    }

    private static boolean isPro() {
        return LantelixApp.isProUser();
    }

    private ArrayList<Phrase> loadPhrases() {
        String sql = isPro()
                ? "SELECT * FROM phrases ORDER BY shortcut"
                : "SELECT * FROM phrases WHERE is_list = 0 AND is_action = 0 ORDER BY shortcut LIMIT 10";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            return PhraseDao.readPhrases(cursor);
        } finally {
            cursor.close();
            query.release();
        }
    }

    private List<SimplePhraseModel> loadSimplePhrases() {
        ArrayList<SimplePhraseModel> models = new ArrayList<>();
        for (Phrase phrase : loadPhrases()) {
            SimplePhraseModel model = new SimplePhraseModel();
            model.setId(phrase.id);
            model.setShortcut(phrase.shortcut);
            model.setPhrase(phrase.phrase);
            model.setTimestamp(phrase.timestamp);
            model.setUsageCount(phrase.usageCount != null ? phrase.usageCount : 0);
            model.setList(phrase.isList);
            model.setAction(phrase.isAction);
            model.setImage(phrase.isImage);
            if (phrase.isList) {
                model.setList(phraseDao.getPhraseListItems(phrase.id));
            }
            models.add(model);
        }
        return models;
    }

    public TrackedLiveData<List<Phrase>> getPhraseList() {
        return phraseList;
    }

    public TrackedLiveData<List<SimplePhraseModel>> getSimplePhraseList() {
        return simplePhraseList;
    }

    public TrackedLiveData<List<TaskerUserVarEntity>> getTriggerList() {
        return triggerList;
    }

    public TrackedLiveData<List<String>> getPackageNames() {
        return packageNames;
    }

    /** The phrase with this id, or null. */
    public Phrase s(long id) {
        return phraseDao.getPhraseById(id);
    }

    /** Deletes the phrase with this id. */
    public void e(long id) {
        phraseDao.deleteClipboardItem(id);
    }

    /** Every shortcut. */
    public ArrayList<String> x() {
        return phraseDao.getAllShortcuts();
    }

    /** The clipboard history, newest first, without the entries whose ids are in excludedIds. */
    public PagingSource<Integer, Object> k(List excludedIds) {
        StringBuilder sb = new StringBuilder("SELECT * FROM clipboard WHERE id NOT IN (");
        androidx.room.util.StringUtil.appendPlaceholders(sb, excludedIds.size());
        sb.append(") ORDER BY copied_at DESC");
        DatabaseConnection query = y1.g0_2.acquire(sb.toString(), excludedIds.size());
        PhraseDao.bindIds(query.query, 1, excludedIds);
        return new CursorMapper(query, database, new String[]{"clipboard"}) {
            @Override
            public ArrayList<?> convert(Cursor cursor) {
                return PhraseDao.readClipboardItems(cursor);
            }
        };
    }
}
