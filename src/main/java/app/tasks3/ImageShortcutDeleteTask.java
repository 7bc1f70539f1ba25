/*
 * Removes the image shortcut entry that the editor currently holds. It first asks the shared
 * utility to remove shortcuts for the entry's id, then deletes the database row, then deletes the
 * image file named by the entry's phrase text inside the app's images folder. All steps run
 * synchronously in invokeSuspend on a copy made by create. The result is whether the file delete
 * succeeded, or null when the editor holds no entry.
 */
package app.tasks3;

import android.content.Context;

import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.ui.activities.ImageShortcutEditorActivity;

import java.io.File;

import app.persistence.ClipboardSource;
import app.premium2.AppUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import lambdas.SuspendLambda2;
import kotlinx.coroutines.CoroutineScope;
import app.data.AppDatabaseProvider;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ImageShortcutDeleteTask extends SuspendLambda2 implements Function2 {
    public final ImageShortcutEditorActivity activity;

    public ImageShortcutDeleteTask(ImageShortcutEditorActivity imageShortcutEditorActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = imageShortcutEditorActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageShortcutDeleteTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageShortcutDeleteTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Boolean bool;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        ClipboardSource clipboardSource = this.activity.currentPhrase;
        if (clipboardSource != null) {
            Context applicationContext = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            boolean shortcutsAvailable = true;
            // Shortcut removal is attempted only when this lookup on the application context
            // returns non-null. Otherwise the row and the file are still deleted.
            if (com.bumptech.glide.d_2.T(applicationContext) == null) {
                shortcutsAvailable = false;
            }
            long phraseId = clipboardSource.id;
            if (shortcutsAvailable) {
                Context applicationContext2 = this.activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                AppUtilsKt.removeShortcuts(applicationContext2, CollectionsKt.listOf(new Long(phraseId)));
            }
            // The row is deleted before the file, so a failed file delete leaves the image on disk
            // with no row pointing at it, and the caller sees false.
            AppDatabaseProvider.phraseDao().deleteById(phraseId);
            ImageShortcutEditorActivity imageShortcutEditorActivity = this.activity;
            Context applicationContext3 = imageShortcutEditorActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
            // The file name is the entry's phrase field, resolved under the images directory.
            // File.delete returns false if the file is missing or cannot be removed.
            bool = new File(AppUtilsKt.imagesDir(applicationContext3), clipboardSource.phrase).delete();
        } else {
            bool = null;
        }
        return bool;
    }
}
