/*
 * Loads one stored shortcut by id and fills the image shortcut editor with it. As a two-state
 * coroutine it first runs a PhraseLoadTask through withContext in the activity's lifecycle-scope
 * context. On resume, or on a direct return, it stores the loaded record on the activity. When a
 * record exists it fills the shortcut field and checkbox, treats the phrase as an image file name
 * in the images directory, and loads that file into the preview with Glide. It then swaps the
 * picker container for the picked-image views.
 */
package app.tasks3;

import app.cleanup.JyC.xaWv;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import app.databinding.ImageShortcutEditorBinding;
import app.premium2.AppUtilsKt;
import app.persistence.ClipboardSource;
import checks.Intrinsics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.ui.activities.ImageShortcutEditorActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import coroutines.builders.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.jvm.SuspendLambda2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;

public final class LoadImageShortcut extends SuspendLambda2 implements Function2 {

    /**
     * Resume point of the state machine: 0 before the load, 1 while waiting for its result.
     */
    public int label;
    public final ImageShortcutEditorActivity activity;
    public final long shortcutId;

    public LoadImageShortcut(ImageShortcutEditorActivity activity, long shortcutId, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.shortcutId = shortcutId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadImageShortcut) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LoadImageShortcut(activity, shortcutId, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        ImageShortcutEditorActivity activity = this.activity;
        Object result;
        // Any label other than 0 or 1 is a state this body never sets, so it fails with
        // IllegalStateException.
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(xaWv.QxTG);
            }
            e_2.L(obj);
            // On resumption the loaded record arrives as obj.
            result = obj;
        } else {
            e_2.L(obj);
            CoroutineContext ctx = LifecycleOwnerKt.getLifecycleScope(activity).getCoroutineContext();
            PhraseLoadTask task = new PhraseLoadTask(shortcutId, null);
            // The label is set before withContext so that, if the call suspends, the resumed call
            // takes the state-1 branch instead of loading again.
            this.label = 1;
            result = BuildersKt.withContext(this, ctx, task);
            // When withContext completes without suspending, execution falls through with the
            // result directly.
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }

        ClipboardSource clipboardSource = (ClipboardSource) result;
        // Stored even when null, which replaces any record the activity held. The views are
        // touched only for a non-null record.
        activity.clipboardSource = clipboardSource;
        if (clipboardSource != null) {
            EditText shortcutEditText = activity.binding.shortcutEditText;
            Intrinsics.checkNotNullExpressionValue(shortcutEditText, "shortcutEditText");
            AppUtilsKt.prepareEditText(shortcutEditText);
            ImageShortcutEditorBinding binding = activity.binding;
            EditText editText = binding.shortcutEditText;
            Intrinsics.checkNotNullExpressionValue(editText, "shortcutEditText");
            AppUtilsKt.setTextPreservingCursor(editText, clipboardSource.shortcut, false);
            activity.binding.enabledCheckBox.setChecked(clipboardSource.expandsWithinWords);
            // The record's phrase is used as the image file name and kept on the activity.
            String imageFileName = clipboardSource.phrase;
            activity.imageFileName = imageFileName;
            Context appContext = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
            File imageDir = AppUtilsKt.getImagesDir(appContext);
            Uri imageUri = Uri.fromFile((clipboardSource.isImage ? new File(imageDir, imageFileName) : null));
            Context glideContext = activity.getApplicationContext();
            RequestManager requestManager = Glide.with(glideContext);
            // centerInside scales the image to fit inside the preview view without cropping.
            RequestBuilder request = (RequestBuilder) requestManager.asDrawable().load(imageUri).centerInside();
            request.into(activity.binding.pickedImageView);
            ConstraintLayout pickImageViewContainer = activity.binding.pickImageViewContainer;
            Intrinsics.checkNotNullExpressionValue(pickImageViewContainer, "pickImageViewContainer");
            // Hides the empty picker and shows the chosen image plus the tap-to-replace hint.
            AppUtilsKt.hide(pickImageViewContainer);

            ConstraintLayout pickedImageContainer = activity.binding.pickedImageContainer;
            Intrinsics.checkNotNullExpressionValue(pickedImageContainer, "pickedImageContainer");
            AppUtilsKt.show(pickedImageContainer);
            TextView tapReplaceInfo = activity.binding.tapReplaceInfo;
            Intrinsics.checkNotNullExpressionValue(tapReplaceInfo, "tapReplaceInfo");
            AppUtilsKt.show(tapReplaceInfo);
        }

        return Unit.INSTANCE;
    }
}
