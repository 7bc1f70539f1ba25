/*
 * Shows a chosen image file in the image shortcut editor. It loads the file with Glide as a
 * drawable scaled with centerInside into the pickedImage view. It then hides the pick-image
 * container and shows the picked-image container and the tap-to-replace hint. There is no
 * suspension point, and invoke returns the unit result whatever invokeSuspend gives.
 */
package app.tasks3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.ui.activities.ImageShortcutEditorActivity;

import java.io.File;

import app.databinding.ImageShortcutEditorBinding;
import app.premium2.AppUtilsKt;
import checks.NullChecks;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import core.VoidResult;
import functional.TwoArgFunction;
import suspending.SuspendLambda2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadPickedImage extends SuspendLambda2 implements TwoArgFunction {
    public final ImageShortcutEditorActivity activity;
    /**
     * Passed as is to Glide's load; any copy made by create shares this same File.
     */
    public final File imageFile;

    public LoadPickedImage(ImageShortcutEditorActivity imageShortcutEditorActivity, File file, Continuation continuation) {
        super(2, continuation);
        this.activity = imageShortcutEditorActivity;
        this.imageFile = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create gives a new instance bound to the caller's continuation, and that instance does
        // the work.
        LoadPickedImage task = (LoadPickedImage) create((CoroutineScope) obj, (Continuation) obj2);
        Object unit = VoidResult.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Carries the same activity and file over, so each run targets the same editor and image.
        return new LoadPickedImage(this.activity, this.imageFile, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        final ImageShortcutEditorActivity imageShortcutEditorActivity = this.activity;
        // Using the application context ties the request to the application's lifecycle rather
        // than to this activity's.
        RequestManager with = Glide.with(imageShortcutEditorActivity.getApplicationContext());
        with.getClass();
        Context appContext = imageShortcutEditorActivity.getApplicationContext();
        Glide glide = Glide.get(appContext);
        // centerInside scales the image down to fit within the view without cropping and keeps its
        // aspect ratio.
        RequestBuilder requestBuilder = (RequestBuilder) with.asDrawable().load(this.imageFile).centerInside();
        ImageShortcutEditorBinding binding = imageShortcutEditorActivity.binding;
        // The binding is re-read and checked before every use. If it was never set, an exception
        // is thrown here before any view changes.
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        requestBuilder.into(binding.pickedImage);
        ImageShortcutEditorBinding binding2 = imageShortcutEditorActivity.binding;
        if (binding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ConstraintLayout constraintLayout = binding2.pickImageViewContainer;
        NullChecks.requireValue(constraintLayout, "pickImageViewContainer");
        // Swaps the containers: the placeholder for picking is hidden and the container holding
        // the loaded image is shown.
        AppUtilsKt.hide(constraintLayout);
        ImageShortcutEditorBinding binding3 = imageShortcutEditorActivity.binding;
        if (binding3 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ConstraintLayout constraintLayout2 = binding3.pickedImageContainer;
        NullChecks.requireValue(constraintLayout2, "pickedImageContainer");
        AppUtilsKt.show(constraintLayout2);
        ImageShortcutEditorBinding binding4 = imageShortcutEditorActivity.binding;
        if (binding4 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        TextView textView = binding4.tapReplaceInfo;
        NullChecks.requireValue(textView, "tapReplaceInfo");
        // The replace hint is shown last, after the picked-image container is visible.
        AppUtilsKt.show(textView);
        return VoidResult.INSTANCE;
    }
}
