/*
 * Runs one action for a click on the about screen, chosen by the position given when the listener
 * is built, so a single class serves many preference rows. The click method c reads position and
 * the fragment, then does one of these: opens a web page in a custom tab, opens a URL through
 * AppUtilsKt.openUrl, starts an activity, shows a feedback dialog, or opens the store listing.
 * Every branch returns true, including the default branch, which covers any position outside 0 to
 * 10.
 */
package app.tasks3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.teldavo.lantelix.ui.activities.AboutAppFragment;
import com.teldavo.lantelix.ui.activities.JoinPremiumActivity;
import com.teldavo.lantelix.ui.dialogs.FeedbackAssistantDialog;
import app.premium2.AppUtilsKt;

public final class AboutPreferenceClickListener implements u1.k_2 {
    /**
     * Set by whoever registers this listener. Values 0 through 10 select a case below, and any
     * other value falls to the default branch.
     */
    public final int position;
    /**
     * The fragment whose a0 and c0 results are passed to the launch helpers and intents below.
     */
    public final AboutAppFragment fragment;

    public AboutPreferenceClickListener(AboutAppFragment aboutFragment, int i) {
        this.position = i;
        this.fragment = aboutFragment;
    }

    @Override
    public final boolean c(Preference preference) {
        // Each case passes the fragment and the clicked preference to g6.p_2.s before acting. The
        // preference is otherwise ignored, so the action depends only on position.
        int i = this.position;
        AboutAppFragment aboutFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = AboutAppFragment.INIT_MARKER;
                g6.p_2.s(aboutFragment, "this$0");
                g6.p_2.s(preference, "it");
                AppUtilsKt.openCustomTab(aboutFragment.a0(), "https://www.app.example/docs/#/changelog?id=latest");
                return true;
            case 1:
                int i3 = AboutAppFragment.INIT_MARKER;
                g6.p_2.s(aboutFragment, "this$0");
                g6.p_2.s(preference, "it");
                AppUtilsKt.openCustomTab(aboutFragment.a0(), "https://www.app.example/terms-of-service.html");
                return true;
            case 2:
                int i4 = AboutAppFragment.INIT_MARKER;
                g6.p_2.s(aboutFragment, "this$0");
                g6.p_2.s(preference, "it");
                // Opens the open-source licence list screen supplied by the Play services
                // OssLicensesMenuActivity.
                Intent intent = new Intent(aboutFragment.c0(), OssLicensesMenuActivity.class);
                aboutFragment.j0(intent);
                return true;
            case 3:
                int i5 = AboutAppFragment.INIT_MARKER;
                g6.p_2.s(aboutFragment, "this$0");
                g6.p_2.s(preference, "it");
                // The link opens only when AppUtilsKt.isPro() is true. Otherwise the click still
                // returns true, so it is consumed with no visible action.
                if (AppUtilsKt.isPro()) {
                    AppUtilsKt.openUrl(aboutFragment.c0(), "https://twitter.com/example_dev");
                }
                return true;
            case 4:
                int i6 = AboutAppFragment.INIT_MARKER;
                g6.p_2.s(aboutFragment, "this$0");
                g6.p_2.s(preference, "it");
                // Starts JoinPremiumActivity. Unlike case 3, this branch does not check isPro
                // first.
                Intent intent2 = new Intent(aboutFragment.c0(), JoinPremiumActivity.class);
                aboutFragment.j0(intent2);
                return true;
            case 5:
                int i7 = AboutAppFragment.INIT_MARKER;
                g6.p_2.s(aboutFragment, "this$0");
                g6.p_2.s(preference, "it");
                AppUtilsKt.openCustomTab(aboutFragment.a0(), "https://t.me/+exampleinvite");
                return true;
            case 6:
                int i8 = AboutAppFragment.INIT_MARKER;
                g6.p_2.s(aboutFragment, "this$0");
                g6.p_2.s(preference, "it");
                // Builds a VIEW intent on a market-scheme URI and starts it directly from the
                // context, instead of going through the AppUtilsKt helpers used by the other
                // cases.
                Context requireContext = aboutFragment.c0();
                boolean z = AppUtilsKt.isInitialized;
                Uri parse = Uri.parse("market://details?id=com.example.app");
                Intent intent3 = new Intent("android.intent.action.VIEW");
                intent3.setData(parse);
                // If no installed app handles the market URI, startActivity throws
                // ActivityNotFoundException. It is logged through dc.c_2.b and printed, and the
                // click still counts as handled.
                try {
                    requireContext.startActivity(intent3);
                } catch (ActivityNotFoundException e) {
                    dc.c_2.b(e, "Error opening play store");
                    e.printStackTrace();
                }
                return true;
            case 7:
                int i9 = AboutAppFragment.INIT_MARKER;
                g6.p_2.s(aboutFragment, "this$0");
                g6.p_2.s(preference, "it");
                AppUtilsKt.openUrl(aboutFragment.c0(), "https://twitter.com/example_app");
                return true;
            case 8:
                int i10 = AboutAppFragment.INIT_MARKER;
                g6.p_2.s(aboutFragment, "this$0");
                g6.p_2.s(preference, "it");
                AppUtilsKt.openCustomTab(aboutFragment.a0(), "https://app.example/docs");
                return true;
            case 9:
                int i11 = AboutAppFragment.INIT_MARKER;
                g6.p_2.s(aboutFragment, "this$0");
                g6.p_2.s(preference, "it");
                AppUtilsKt.openCustomTab(aboutFragment.a0(), "https://www.app.example/docs/#/faq");
                return true;
            case 10:
                int i12 = AboutAppFragment.INIT_MARKER;
                g6.p_2.s(aboutFragment, "this$0");
                g6.p_2.s(preference, "it");
                // Shows FeedbackAssistantDialog on the host activity's support fragment manager
                // with a null tag.
                new FeedbackAssistantDialog().show(aboutFragment.a0().getSupportFragmentManager(), null);
                return true;
            // Every position other than 0 to 10 lands here.
            default:
                int i13 = AboutAppFragment.INIT_MARKER;
                g6.p_2.s(aboutFragment, "this$0");
                g6.p_2.s(preference, "it");
                AppUtilsKt.openCustomTab(aboutFragment.a0(), "https://www.app.example/privacy-policy.html");
                return true;
        }
    }
}
