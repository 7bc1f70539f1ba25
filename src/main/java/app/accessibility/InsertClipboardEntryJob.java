/*
 * Coroutine body that stores copied text as a new clipboard history row and completes with the row
 * id the database returns, boxed as a Long. It trims the text, stamps it with the current
 * wall-clock time, and tags it with the foreground app's package, read from the service's active
 * window. The item is then inserted inside a transaction. create hands the captured text and
 * service to each new instance.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import app.db.coroutines.Database;
import app.persistence.ClipboardItem;
import app.persistence.PhraseDao;
import com.teldavo.lantelix.core.LantelixAccessibilityService;
import com.teldavo.lantelix.utils.LantelixApp;
import kotlin.coroutines.Continuation;
import app.data.AppDatabaseProvider;
import db.BinaryFunction;
import lambdas.SuspendLambda2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.VoidResult;
import kotlinx.coroutines.CoroutineScope;
import util.StringUtils;

public final class InsertClipboardEntryJob extends SuspendLambda2 implements BinaryFunction {
    public final CharSequence text;
    public final LantelixAccessibilityService service;

    public InsertClipboardEntryJob(CharSequence chars, LantelixAccessibilityService serv, Continuation continuation) {
        super(2, continuation);
        this.text = chars;
        this.service = serv;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertClipboardEntryJob(this.text, this.service, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((InsertClipboardEntryJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(result);
        LantelixApp app = LantelixApp.instance;
        final PhraseDao phraseDao = AppDatabaseProvider.getPhraseDao();
        // Text is converted to a String and trimmed before storing, so copies that differ only in
        // surrounding whitespace produce identical rows. No emptiness check follows, so
        // whitespace-only text is still inserted.
        final String trimmedText = StringUtils.trim(this.text.toString()).toString();
        // The timestamp is taken before the window lookup and is stored as the item's copy time.
        final long currentTimeMillis = System.currentTimeMillis();
        // getRootInActiveWindow can return null, so each step of reading the package is checked
        // before use.
        final AccessibilityNodeInfo rootInActiveWindow = this.service.getRootInActiveWindow();
        // Package of the app in the foreground, or empty when it can't be read
        CharSequence packageName;
        String sourcePackage;
        if (rootInActiveWindow == null || (packageName = rootInActiveWindow.getPackageName()) == null
                || (sourcePackage = packageName.toString()) == null) {
            sourcePackage = "";
        }
        // The item is built with id 0; the id this job reports is the one returned by
        // insertAndReturnId, not this field.
        final ClipboardItem item = new ClipboardItem(0L, currentTimeMillis, trimmedText, sourcePackage);
        final Database database = phraseDao.database;
        // Database work is refused on the main thread, so this job has to be dispatched to a
        // background context.
        database.assertNotMainThread();
        database.beginTransaction();
        long id;
        try {
            // The insert runs inside the transaction, and the transaction is marked successful
            // only if the insert returns without throwing.
            id = phraseDao.clipboardInsertAdapter.insertAndReturnId(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return new Long(id);
    }
}
