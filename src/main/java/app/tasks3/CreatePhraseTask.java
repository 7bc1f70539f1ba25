/*
 * Coroutine body that inserts a new phrase record built from the shortcut typed in the list
 * editor, then reads that record back by its generated id and returns it. create makes a fresh
 * instance bound to the same activity, and invoke runs create and then invokeSuspend, so each
 * launch runs the body once. The activity's binding must be set before the task runs, or the body
 * throws.
 */
package app.tasks3;

import android.widget.EditText;

import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity;
import com.teldavo.lantelix.utils.LantelixApp;

import app.data.AppDatabaseProvider;
import app.crashlytics.PhraseEditorBinding;
import app.persistence.ClipboardSource;
import app.persistence.PhraseDao;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CreatePhraseTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhraseListEditorActivity this$0;

    public CreatePhraseTask(PhraseListEditorActivity activity, Continuation completion) {
        super(2, completion);
        this.this$0 = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only the activity is carried over, so each run gets its own coroutine state.
        return new CreatePhraseTask(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CreatePhraseTask) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        LantelixApp app = LantelixApp.instance;
        // The body has no suspension point, so the insert and the read both run on whatever
        // dispatcher the caller launched this on.
        final PhraseDao phraseDao = AppDatabaseProvider.getPhraseDao();
        PhraseEditorBinding binding = this.this$0.binding;
        if (binding != null) {
            EditText editText = (EditText) binding.shortcutEditText;
            // The shortcut is taken as typed, with no trimming; an empty field gives a record with
            // an empty shortcut.
            final String shortcut = editText.getText().toString();
            Integer usageCount = new Integer(0);
            // New records start with a usage count of zero and the current wall-clock time.
            long currentTimeMillis = System.currentTimeMillis();
            // The trailing mask selects the constructor defaults for the remaining fields.
            long id = phraseDao.insertPhrase(new ClipboardSource(0L, shortcut, "", "", 0L, usageCount, true, false,
                    false, false, false, false, false, false, false, null, null, currentTimeMillis, 130944));
            // The row is read back by the id insertPhrase returned, so the caller gets the stored
            // record rather than the object built above.
            return AppDatabaseProvider.getPhraseDao().getPhraseById(id);
        }
        // A null binding throws UninitializedPropertyAccessException here, so the throw null after
        // it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
