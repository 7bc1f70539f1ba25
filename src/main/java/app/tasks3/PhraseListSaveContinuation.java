/*
 * Saves edits made in PhraseListEditorActivity to the selected phrase, writing only what differs.
 * It passes three pairs to g6.p_2.h and treats a false result as a change: the DAO's list items
 * against activity.originalListItems, originalText against selectedPhrase.phrase, and labelInput
 * against selectedPhrase.description. A list change only updates the timestamp. A text change runs
 * the DAO's prepared text statement. A label change runs the label statement and then updates the
 * timestamp. o returns null when no phrase is selected, and Unit otherwise.
 */
package app.tasks3;

import app.data.AppDatabaseProvider;
import app.persistence.ClipboardSource;
import app.persistence.PhraseDao;
import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity;
import com.teldavo.lantelix.utils.LantelixApp;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class PhraseListSaveContinuation extends wa.h_2 implements db.p_2 {
    public final PhraseListEditorActivity activity;
    /**
     * Caller-supplied text. o checks it against selectedPhrase.phrase and, when they differ,
     * writes it into the row.
     */
    public final String originalText;

    public PhraseListSaveContinuation(PhraseListEditorActivity phraseListEditorActivity, String str, Continuation continuation) {
        super(2, continuation);
        this.activity = phraseListEditorActivity;
        this.originalText = str;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((PhraseListSaveContinuation) m((CoroutineScope) p1, (Continuation) p2)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation2) {
        return new PhraseListSaveContinuation(this.activity, this.originalText, continuation2);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        ClipboardSource clipboardSource = activity.selectedPhrase;
        if (clipboardSource != null) {
            LantelixApp app = LantelixApp.INSTANCE;
            PhraseDao phraseDao = AppDatabaseProvider.get();
            long phraseId = clipboardSource.id;
            // List items are read again from the database and checked against the activity's
            // snapshot. A difference only moves the timestamp; no list rows are written here.
            boolean isItemListOrderChanged = !g6.p_2.h(phraseDao.getPhraseListItems(phraseId), activity.originalListItems);
            ClipboardSource currentPhrase = activity.selectedPhrase;
            // selectedPhrase is read again rather than reusing clipboardSource. If it has turned
            // null, storedText is null.
            String storedText = currentPhrase != null ? currentPhrase.phrase : null;
            String newText = this.originalText;
            boolean isPhraseTextChanged = !g6.p_2.h(newText, storedText);
            String labelInput = activity.labelInput;
            ClipboardSource latestPhrase = activity.selectedPhrase;
            boolean isPhraseLabelChanged = !g6.p_2.h(labelInput, latestPhrase != null ? latestPhrase.description : null);
            // A label change also updates the timestamp below, so a list change combined with a
            // label change produces two timestamp writes.
            if (isItemListOrderChanged) {
                long currentTimeMillis = System.currentTimeMillis();
                AppDatabaseProvider.get().updatePhraseTimestamp(phraseId, currentTimeMillis);
            }
            if (isPhraseTextChanged) {
                PhraseDao textDao = AppDatabaseProvider.get();
                y1.b0_2 database = textDao.database;
                database.b();
                l.d_2 textStatementHolder = textDao.updatePhraseTextStatement;
                g2.i_2 statement = textStatementHolder.c();
                // Null and non-null text use different binding calls, both for parameter 1. The
                // phrase id goes into parameter 2.
                if (newText == null) {
                    statement.H(1);
                } else {
                    statement.J(newText, 1);
                }
                statement.w(2, phraseId);
                // Runs the prepared update inside a transaction, then releases the statement
                try {
                    database.c();
                    try {
                        statement.A();
                        // p is reached only when A returns normally. k in the finally block runs
                        // in every case, so a throw from A skips p but still reaches k.
                        database.p();
                    } finally {
                        database.k();
                    }
                } finally {
                    // The statement goes back to its holder in every case, including when c, A, p
                    // or k throws.
                    textStatementHolder.k(statement);
                }
            }
            // Repeats the text-update sequence, using updatePhraseLabelStatement and labelInput
            // read again from the activity.
            if (isPhraseLabelChanged) {
                PhraseDao labelDao = AppDatabaseProvider.get();
                String newLabel = activity.labelInput;
                y1.b0_2 database = labelDao.database;
                database.b();
                l.d_2 labelStatementHolder = labelDao.updatePhraseLabelStatement;
                g2.i_2 statement = labelStatementHolder.c();
                if (newLabel == null) {
                    statement.H(1);
                } else {
                    statement.J(newLabel, 1);
                }
                statement.w(2, phraseId);
                try {
                    database.c();
                    try {
                        statement.A();
                        database.p();
                    } finally {
                        database.k();
                    }
                } finally {
                    labelStatementHolder.k(statement);
                }
                // Only a label write moves the timestamp here. A text-only change leaves it as it
                // was.
                AppDatabaseProvider.get().updatePhraseTimestamp(phraseId, System.currentTimeMillis());
            }
            return Unit.INSTANCE;
        }
        // With no selected phrase, nothing is checked or written, and o returns null.
        return null;
    }
}
