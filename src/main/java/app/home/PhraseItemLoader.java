/*
 * Coroutine body that adds a new phrase list row for the holder's shortcut and returns it as
 * stored. It builds a PhraseListItem with id 0, the activity's shortcut id, viewHolder.d() in the
 * sort position slot and the given content, and inserts it through the DAO's insertion adapter. It
 * then updates the shortcut's timestamp and queries phrase_list_items by the id the insert
 * returned. The result is the PhraseListItem read back, or null if no row matches that id.
 */
package app.home;

import android.database.Cursor;

import app.data.AppDatabaseProvider;
import app.persistence.PhraseDao;
import app.persistence.PhraseListItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.suspend.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import nb.a0_2;

import app.db.coroutines.b0_2;
import app.db.coroutines.g0_2;

public final class PhraseItemLoader extends SuspendLambda implements Function2 {
    public final PhraseItemViewHolder viewHolder;
    public final String content;

    public PhraseItemLoader(PhraseItemViewHolder viewHolder, String content, Continuation continuation) {
        super(2, continuation);
        this.viewHolder = viewHolder;
        this.content = content;
    }

    /**
     * Builds a fresh copy bound to the given continuation and runs its body. Each invocation
     * starts from the captured holder and content.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PhraseItemLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Copies the captured holder and content into a new instance. The scope argument is not used.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhraseItemLoader(viewHolder, content, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.material.datepicker.e_2.L(obj);
        PhraseDao phraseDao = AppDatabaseProvider.getInstance();
        // The id 0 here is a placeholder. The id used afterwards is the value returned by the
        // insertion adapter call.
        PhraseListItem phraseListItem = new PhraseListItem(0L, viewHolder.activity.shortcut.getId(), viewHolder.d(), content);
        // Insert the new item inside a transaction and keep its generated id
        b0_2 database = phraseDao.database;
        database.b();
        database.c();
        long id;
        try {
            id = phraseDao.phraseListItemInsertionAdapter.r(phraseListItem);
            database.p();
        } finally {
            database.k();
        }
        // Placed after the insert block, so it runs only if the insert did not throw.
        AppDatabaseProvider.getInstance().updatePhraseTimestamp(viewHolder.activity.shortcut.getId(), System.currentTimeMillis());
        PhraseDao phraseDao1 = AppDatabaseProvider.getInstance();
        g0_2 query = o6.e_2.j("SELECT * FROM phrase_list_items WHERE id = ?", 1);
        // Binds the returned id to the query's single placeholder.
        query.w(1, id);
        b0_2 database1 = phraseDao1.database;
        database1.b();
        Cursor cursor = a0_2.M(database1, query, false);
        Object result;
        try {
            int idIndex = c5.b_2.p(cursor, "id");
            int shortcutIdIndex = c5.b_2.p(cursor, "shortcut_id");
            int sortPositionIndex = c5.b_2.p(cursor, "sort_position");
            int itemContentIndex = c5.b_2.p(cursor, "item_content");
            result = null;
            if (cursor.moveToFirst()) {
                long itemId = cursor.getLong(idIndex);
                long shortcutId = cursor.getLong(shortcutIdIndex);
                int sortPosition = cursor.getInt(sortPositionIndex);
                String itemContent = null;
                // item_content may be NULL in the table. In that case it stays null in the
                // returned item.
                if (!cursor.isNull(itemContentIndex)) {
                    itemContent = cursor.getString(itemContentIndex);
                }
                result = new PhraseListItem(itemId, shortcutId, sortPosition, itemContent);
            }
        } finally {
            // The cursor is closed and query.j() is called even when reading throws.
            cursor.close();
            query.j();
        }
        return result;
    }

}
