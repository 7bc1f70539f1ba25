package app.tasks3;

import android.content.SharedPreferences;

import com.teldavo.lantelix.ui.activities.HomeActivity;

/**
 * Marks the rate-or-suggest prompt as seen once the review flow task completes, whatever its
 * outcome.
 */
public final class ReviewPromptListener implements p5.c_2 {
    public final HomeActivity activity;

    public ReviewPromptListener(HomeActivity homeActivity) {
        activity = homeActivity;
    }

    @Override
    public final void a(p5.g_2 task) {
        w9.b_2 internalPreferences = activity.appStatePreferences;
        // appStatePreferences must be set by then; otherwise this ends in an exception.
        if (internalPreferences == null) {
            g6.p_2.c0("appStatePreferences");
            throw null;
        }
        String key = "RATE_OR_SUGGEST_PROMPT_SEEN_ALT";
        Boolean value = Boolean.TRUE;

        SharedPreferences preferences = internalPreferences.a;

        g6.p_2.r(preferences, "internalPreferences");

        fa.a0_2.Y(preferences, key, value);
    }
}
