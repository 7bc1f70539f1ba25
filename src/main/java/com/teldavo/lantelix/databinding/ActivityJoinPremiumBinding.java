package com.teldavo.lantelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.teldavo.lantelix.R;

import app.work.PremiumActivityBinding;

/** View binding of layout activity_join_premium (the premium screen). */
public final class ActivityJoinPremiumBinding extends PremiumActivityBinding {
    public final MaterialToolbar toolbar;
    public final RecyclerView featuresList;
    public final ProgressBar plansProgress;
    public final View annualPlan;
    public final View lifetimePlan;
    public final TextView annualPrice;
    public final TextView lifetimePrice;
    public final MaterialButton buyButton;
    public final View paymentButtons;

    private ActivityJoinPremiumBinding(ConstraintLayout root) {
        super(root, root.findViewById(R.id.annualPlan), root.findViewById(R.id.lifetimePlan),
                root.findViewById(R.id.buyButton), root.findViewById(R.id.paymentTermsText));
        toolbar = root.findViewById(R.id.toolbar);
        featuresList = root.findViewById(R.id.featuresList);
        plansProgress = root.findViewById(R.id.plansProgress);
        annualPlan = annualLayout;
        lifetimePlan = lifetimeLayout;
        annualPrice = root.findViewById(R.id.annualPrice);
        lifetimePrice = root.findViewById(R.id.lifetimePrice);
        buyButton = (MaterialButton) purchaseButton;
        paymentButtons = root.findViewById(R.id.paymentButtons);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityJoinPremiumBinding inflate(LayoutInflater inflater) {
        return new ActivityJoinPremiumBinding(
                (ConstraintLayout) inflater.inflate(R.layout.activity_join_premium, null, false));
    }
}
