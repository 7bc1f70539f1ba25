/*
 * Sets a floating action button's final visibility once an animation ends, using the flag given at
 * construction to pick the outcome. The start and repeat callbacks do nothing, so all the work
 * happens in onAnimationEnd. That method reads the activity's view binding at the moment it is
 * called, not when the listener is built.
 */
package app.tasks3;

import android.view.View;
import android.view.animation.Animation;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.teldavo.lantelix.ui.activities.HomeActivity;

import app.crashlytics.PhraseEditorBinding;
import app.premium2.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FabAnimationListener implements Animation.AnimationListener {
    public final boolean visible;
    public final HomeActivity activity;

    public FabAnimationListener(boolean visible, HomeActivity homeActivity) {
        this.visible = visible;
        this.activity = homeActivity;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A true flag ends with the add button set to INVISIBLE, which keeps its layout space. A
        // false flag hands the button to the shared show utility instead.
        if (this.visible) {
            PhraseEditorBinding phraseEditorBinding = this.activity.binding;
            if (phraseEditorBinding != null) {
                ExtendedFloatingActionButton addLantelixPhrase = (ExtendedFloatingActionButton) phraseEditorBinding.addLantelixPhrase;
                Intrinsics.checkNotNullExpressionValue(addLantelixPhrase, "addLantelixPhrase");
                addLantelixPhrase.setVisibility(View.INVISIBLE);
                return;
            }
            // Reaching here means the activity's binding was never assigned, so the end callback
            // fails with an uninitialized-property exception instead of touching any views.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PhraseEditorBinding phraseEditorBinding2 = this.activity.binding;
        if (phraseEditorBinding2 != null) {
            ExtendedFloatingActionButton addLantelixPhrase2 = (ExtendedFloatingActionButton) phraseEditorBinding2.addLantelixPhrase;
            Intrinsics.checkNotNullExpressionValue(addLantelixPhrase2, "addLantelixPhrase");
            AppUtilsKt.show(addLantelixPhrase2);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
