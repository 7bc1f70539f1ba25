package app.work;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the premium screen (layout activity_join_premium) that its click and billing
 * listeners use. ActivityJoinPremiumBinding is this binding with the screen's other views.
 */
public class PremiumActivityBinding {
    public final ConstraintLayout root;
    /** The annual plan tile. */
    public final View annualLayout;
    /** The lifetime plan tile. */
    public final View lifetimeLayout;
    /** The purchase button (a MaterialButton). */
    public final View purchaseButton;
    /** The payment terms under the button (a TextView). */
    public final View paymentTermsText;

    public PremiumActivityBinding(ConstraintLayout root, View annualLayout, View lifetimeLayout,
            View purchaseButton, View paymentTermsText) {
        this.root = root;
        this.annualLayout = annualLayout;
        this.lifetimeLayout = lifetimeLayout;
        this.purchaseButton = purchaseButton;
        this.paymentTermsText = paymentTermsText;
    }
}
