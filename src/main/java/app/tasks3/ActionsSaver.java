/*
 * Saves the action list edited in ActionsEditorActivity as a phrase row, run as a coroutine body.
 * invokeSuspend drops the adder row from activity.actionItems and joins the remaining action ids
 * into one comma-separated string. It then inserts a new PhraseEntity when activity.phrase is
 * null, or updates the row with the existing id otherwise. Both paths take shortcut and
 * activity.folder as given and stamp the current time. The coroutine result is the new row id as a
 * Long after an insert, or Unit after an update.
 */
package app.tasks3;

import com.teldavo.lantelix.ui.activities.ActionsEditorActivity;
import com.teldavo.lantelix.utils.LantelixApp;

import java.util.ArrayList;
import java.util.Iterator;

import app.accessibility.LantelixAction;
import app.persistence.PhraseDao;
import app.persistence.PhraseEntity;
import app.services.AppServices;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ActionsSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source of actionItems, phrase and folder. It is read only inside invokeSuspend, so the
     * values it holds when the body runs, not at construction, are what get saved.
     */
    public final ActionsEditorActivity activity;
    /**
     * Shortcut text written to the saved phrase on both the insert and the update path.
     */
    public final String shortcut;

    public ActionsSaver(ActionsEditorActivity actionsEditorActivity, String str, Continuation continuation) {
        super(2, continuation);
        this.activity = actionsEditorActivity;
        this.shortcut = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation through create and runs its body at
        // once with Unit as the resume value.
        return ((ActionsSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies activity and shortcut into the new instance, so every run saves the same editor
        // and shortcut.
        return new ActionsSaver(this.activity, this.shortcut, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objV;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        ActionsEditorActivity actionsEditorActivity = this.activity;
        ArrayList list = actionsEditorActivity.actionItems;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : list) {
            // The adder row is dropped first, so its empty action is never saved.
            if (!((ActionItem) obj2).isAdderItem) {
                arrayList.add(obj2);
            }
        }
        // Presized to the filtered list's size; collectionSizeOrDefault uses 10 only for an
        // Iterable that is not a Collection.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            LantelixAction action = ((ActionItem) it.next()).lantelixAction;
            // A row without a LantelixAction contributes a null id, which joinToString writes as
            // the text null.
            String id2 = action != null ? action.actionId : null;
            arrayList2.add(id2);
        }
        // Separator comma, no prefix or postfix, and limit -1 so nothing is truncated. Ids a, b
        // and c become a,b,c, and an empty list becomes an empty string.
        String actionsString = CollectionsKt.joinToString(arrayList2, ",", "", "", -1, "...", null);
        PhraseEntity existingPhrase = actionsEditorActivity.phrase;
        // In this branch phrase is null, so everything read from it falls back: timestamp 0, usage
        // count 0, Drive file id and checksum null.
        if (existingPhrase == null) {
            LantelixApp app = LantelixApp.instance;
            PhraseDao phraseDao = AppServices.phraseDao();
            String folder = actionsEditorActivity.folder;
            PhraseEntity phraseEntity = actionsEditorActivity.phrase;
            long usageCount = phraseEntity != null ? phraseEntity.timestamp : 0L;
            Integer num = phraseEntity != null ? phraseEntity.usageCount : null;
            Integer numValueOf = new Integer(num != null ? num.intValue() : 0);
            long jCurrentTimeMillis = System.currentTimeMillis();
            PhraseEntity phraseEntity2 = actionsEditorActivity.phrase;
            String siteId = phraseEntity2 != null ? phraseEntity2.gdfId : null;
            String remoteId = phraseEntity2 != null ? phraseEntity2.gdfMd5 : null;
            // Id 0L is passed for the new row. The value insertPhrase returns is taken as the new
            // row id and becomes the coroutine result.
            long phraseId = phraseDao.insertPhrase(new PhraseEntity(0L, this.shortcut, actionsString, folder, usageCount, numValueOf, false, true, false, false, false, false, false, false, false, siteId, remoteId, jCurrentTimeMillis, 32512));
            objV = new Long(phraseId);
        } else {
            String shortcutText = this.shortcut;
            LantelixApp app = LantelixApp.instance;
            PhraseDao phraseDao2 = AppServices.phraseDao();
            // Reusing the existing id makes updatePhrase target the phrase the editor was opened
            // with.
            long id3 = existingPhrase.id;
            String folder2 = actionsEditorActivity.folder;
            PhraseEntity phraseEntity4 = actionsEditorActivity.phrase;
            long usageCount2 = phraseEntity4 != null ? phraseEntity4.timestamp : 0L;
            Integer num2 = phraseEntity4 != null ? phraseEntity4.usageCount : null;
            Integer numValueOf2 = new Integer(num2 != null ? num2.intValue() : 0);
            long jCurrentTimeMillis2 = System.currentTimeMillis();
            PhraseEntity phraseEntity5 = actionsEditorActivity.phrase;
            String siteId2 = phraseEntity5 != null ? phraseEntity5.gdfId : null;
            String remoteId2 = phraseEntity5 != null ? phraseEntity5.gdfMd5 : null;
            // The update keeps the id, timestamp, usage count and Drive file id and checksum of the
            // existing phrase. It replaces the shortcut, actions, folder and modified time, and resets
            // every boolean flag to the fixed values shown.
            PhraseEntity updatedPhrase = new PhraseEntity(id3, shortcutText, actionsString, folder2, usageCount2, numValueOf2, false, true, false, false, false, false, false, false, false, siteId2, remoteId2, jCurrentTimeMillis2, 32512);
            phraseDao2.updatePhrase(updatedPhrase);
            // Callers get Unit after an update and a Long after an insert.
            objV = Unit.INSTANCE;
        }
        return objV;
    }
}
