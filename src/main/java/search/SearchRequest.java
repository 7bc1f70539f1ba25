package search;

import android.database.Cursor;

import androidx.paging.PagingSource;

import com.teldavo.lantelix.utils.LantelixApp;

import java.util.ArrayList;

import app.cleanup.CursorMapper;
import app.db.PhraseDaoImpl;
import app.persistence.LantelixDatabase;
import app.persistence.PhraseDao;
import app.persistence.PhraseListMapper;
import kotlin.jvm.functions.Function0;

/**
 * The paging-source factory of a search: kind 3 searches the phrases (shortcut, phrase and
 * description, through the full-text table phrasesFts; each word matches as a prefix), kind 4 the
 * clipboard history (entries containing the text). An empty query lists everything, newest first.
 * Free users search the phrases their lists show: the first 10 plain phrases.
 */
public final class SearchRequest implements Function0<PagingSource<Integer, Object>> {
    public static final int PHRASES = 3;
    public static final int CLIPBOARD = 4;
    private static final String PHRASE_COLUMNS = "SELECT phrases.id, phrases.shortcut, phrases.phrase, phrases.timestamp, phrases.usage_count AS usageCount, phrases.is_list AS isList, phrases.is_action AS isAction, phrases.is_image AS isImage FROM phrases";

    public final String query;
    public final int kind;

    public SearchRequest(String query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public PagingSource<Integer, Object> invoke() {
        LantelixDatabase database = LantelixApp.database();
        PhraseDaoImpl dao = database.phraseDao();
        String text = query == null ? "" : query.trim();
        if (kind == CLIPBOARD) {
            y1.g0_2 statement;
            if (text.isEmpty()) {
                statement = y1.g0_2.acquire("SELECT * FROM clipboard ORDER BY copied_at DESC", 0);
            } else {
                statement = y1.g0_2.acquire("SELECT * FROM clipboard WHERE clipboard_content LIKE ? ESCAPE '\\' ORDER BY copied_at DESC", 1);
                statement.bindString(1, "%" + escapeLike(text) + "%");
            }
            return new CursorMapper(statement, database, new String[]{"clipboard"}) {
                @Override
                public ArrayList<?> convert(Cursor cursor) {
                    return PhraseDao.readClipboardItems(cursor);
                }
            };
        }
        String limit = LantelixApp.isProUser() ? "" : " AND phrases.is_list = 0 AND phrases.is_action = 0";
        String tail = LantelixApp.isProUser() ? " ORDER BY phrases.timestamp DESC" : " ORDER BY phrases.timestamp DESC LIMIT 10";
        String match = ftsQuery(text);
        y1.g0_2 statement;
        String[] tables;
        if (match.isEmpty()) {
            statement = y1.g0_2.acquire(PHRASE_COLUMNS + " WHERE 1 = 1" + limit + tail, 0);
            tables = new String[]{"phrase_list_items", "phrases"};
        } else {
            statement = y1.g0_2.acquire(PHRASE_COLUMNS + " JOIN phrasesFts ON phrases.id = phrasesFts.docid WHERE phrasesFts MATCH ?" + limit + tail, 1);
            statement.bindString(1, match);
            tables = new String[]{"phrase_list_items", "phrases", "phrasesFts"};
        }
        return new PhraseListMapper(dao, statement, database, tables, -1);
    }

    /** Each word of the text as a prefix term ("hel wor" gives "hel* wor*"); FTS syntax is dropped. */
    static String ftsQuery(String text) {
        StringBuilder sb = new StringBuilder();
        for (String word : text.split("\\s+")) {
            StringBuilder term = new StringBuilder();
            for (int i = 0; i < word.length(); i++) {
                char c = word.charAt(i);
                if (Character.isLetterOrDigit(c)) {
                    term.append(c);
                }
            }
            if (term.length() > 0) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(term).append('*');
            }
        }
        return sb.toString();
    }

    static String escapeLike(String text) {
        return text.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
    }
}
