/*
 * Listens for billing setup on the premium purchase screen. A finished setup hands its result, the
 * activity and this listener to a PremiumPlansLoader launched on the activity's mainScope. A lost
 * connection builds a snackbar on the binding's root showing the connection error text, a warning
 * icon and a cancel action.
 */
package app.tasks3;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.ui.activities.JoinPremiumActivity;

import app.work.PremiumActivityBinding;
import app.snackbar.CustomSnackbar;
import billing.BillingSetupListener;
import billing.BillingSetupResult;
import checks.NullChecks;
import launching.ByteUtil;

public final class BillingErrorListener implements BillingSetupListener {
    public final JoinPremiumActivity activity;

    public BillingErrorListener(JoinPremiumActivity joinPremiumActivity) {
        this.activity = joinPremiumActivity;
    }

    @Override
    public final void onBillingSetupFinished(BillingSetupResult billingSetupResult) {
        // A null result throws here, before any loader is launched.
        NullChecks.requireParameter(billingSetupResult, "billingResult");
        JoinPremiumActivity joinPremiumActivity = this.activity;
        // The loader receives the setup result, the activity and this listener, and it runs within
        // the activity's mainScope.
        ByteUtil.launch(joinPremiumActivity.mainScope, null, null, new PremiumPlansLoader(billingSetupResult, joinPremiumActivity, this, null), 3);
    }

    @Override
    public final void onBillingServiceDisconnected() {
        showConnectionError();
    }

    public final void showConnectionError() {
        JoinPremiumActivity joinPremiumActivity = this.activity;
        PremiumActivityBinding premiumActivityBinding = joinPremiumActivity.binding;
        // The activity's binding must have been set before a disconnect can be reported, or an
        // exception is thrown.
        if (premiumActivityBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        CustomSnackbar customSnackbar = CustomSnackbar.make((ConstraintLayout) premiumActivityBinding.root, joinPremiumActivity.getString(R.string.billing_connection_err), -2);
        // The snackbar_text view may be missing, so each styling step checks for null and is
        // skipped in that case.
        TextView textView = (TextView) customSnackbar.view.findViewById(R.id.snackbar_text);
        if (textView != null) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_warning_black_colored_24dp, 0, 0, 0);
        }
        if (textView != null) {
            textView.setCompoundDrawablePadding(joinPremiumActivity.getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin));
        }
        if (textView != null) {
            // Lets the error text wrap over up to four lines.
            textView.setMaxLines(4);
        }
        // The cancel action uses JoinPremiumClickListener in mode 3.
        customSnackbar.setActionResId(android.R.string.cancel, new JoinPremiumClickListener(joinPremiumActivity, 3));
        customSnackbar.showWithTimeout();
    }
}
