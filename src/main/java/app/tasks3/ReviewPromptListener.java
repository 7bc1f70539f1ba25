/*
 * Runs when the review flow task completes and, whatever the task's outcome, stores TRUE under
 * RATE_OR_SUGGEST_PROMPT_SEEN_ALT in HomeActivity's appStatePreferences through fa.a0_2.Y.
 */
package app.tasks3;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.teldavo.lantelix.ui.activities.HomeActivity;

public final class ReviewPromptListener implements OnCompleteListener<Void> {
    public final HomeActivity activity;

    public ReviewPromptListener(HomeActivity homeActivity) {
        activity = homeActivity;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        w9.b_2 internalPreferences = activity.appStatePreferences;
        // appStatePreferences must be set before the task completes; a null value leads to c0 and
        // then NullPointerException from throw null.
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
