/*
 * Saves an edited image shortcut as a coroutine body and removes the image file it replaced.
 * invokeSuspend builds the phrase from the editor with createPhrase. When the activity has an
 * existingPhrase, it reads the stored row by id, deletes the old image file if the file name
 * changed, and skips the write when the stored and new rows are equal. Otherwise updatePhrase
 * writes the new row; with no existing phrase nothing is written here. The result is Unit on every
 * path.
 */
package app.tasks3;

import android.content.Context;

import com.teldavo.lantelix.ui.activities.ImageShortcutEditorActivity;
import com.teldavo.lantelix.utils.LantelixApp;

import java.io.File;

import app.constants6.StringConstants;
import app.logging.LogTree;
import app.logging.Logger;
import app.persistence.PhraseEntity;
import app.premium2.AppUtilsKt;
import app.services.AppServices;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ImageShortcutCleanup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageShortcutEditorActivity activity;
    /**
     * Passed unchanged as the third argument of createPhrase.
     */
    public final boolean enabled;

    public ImageShortcutCleanup(ImageShortcutEditorActivity activity, boolean z10, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.enabled = z10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageShortcutCleanup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageShortcutCleanup(this.activity, this.enabled, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        ImageShortcutEditorActivity activity = this.activity;
        // The second argument is fixed to true. The phrase built here is both compared with the
        // stored row and written over it.
        PhraseEntity imageShortcut = ImageShortcutEditorActivity.createPhrase(activity, true, this.enabled);
        PhraseEntity existingPhrase = activity.existingPhrase;
        Unit unit = Unit.INSTANCE;
        if (existingPhrase != null) {
            LantelixApp app = LantelixApp.instance;
            PhraseEntity storedPhrase = AppServices.phraseDao().getPhraseById(existingPhrase.id);
            LogTree logTree = Logger.tag("ImageShortcutEditorActivity");
            // The log line appends true when the stored row equals the new phrase, and false
            // otherwise.
            boolean unchanged = Intrinsics.areEqual(storedPhrase, imageShortcut);
            String prefix = StringConstants.IMAGE_SHORTCUT_UPDATED;
            logTree.debug(new StringBuilder(prefix).append(unchanged).toString());
            // When no stored row exists for the id, the file cleanup is skipped.
            if (storedPhrase != null) {
                String newFileName = imageShortcut.phrase;
                String oldFileName = storedPhrase.phrase;
                // The image was replaced, so the old file is removed
                if (!Intrinsics.areEqual(oldFileName, newFileName)) {
                    Context applicationContext = activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    File imagesDir = AppUtilsKt.getImagesDir(applicationContext);
                    // The old file is resolved by name inside the images dir, and the boolean that
                    // delete returns is not checked.
                    new File(imagesDir, oldFileName).delete();
                }
            }
            // Equal rows mean nothing changed, so the update is skipped.
            if (Intrinsics.areEqual(storedPhrase, imageShortcut)) {
                return unit;
            }
        }
        // With no existing phrase this task does no write at all, so new shortcuts are not
        // inserted here.
        if (activity.existingPhrase != null) {
            LantelixApp app = LantelixApp.instance;
            AppServices.phraseDao().updatePhrase(imageShortcut);
        }
        return unit;
    }
}
