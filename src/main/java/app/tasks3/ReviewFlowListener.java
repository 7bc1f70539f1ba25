/*
 * Handles completion of a review-info request made from HomeActivity. On success it reads the
 * returned v6.b_2. If that object's w flag is set, it builds a p5.r from
 * com.bumptech.glide.c_2.p(null). Otherwise it starts PlayCoreDialogWrapperActivity and takes the
 * task of a new p5.h_2. Either task then gets a ReviewPromptListener, while a failed request is
 * only logged with its reason.
 */
package app.tasks3;

import android.content.Intent;
import android.os.Handler;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.teldavo.lantelix.ui.activities.HomeActivity;

import org.apache.http.impl.client.eEgi.Bqzda;

public final class ReviewFlowListener implements p5.c_2 {
    public final z2.m_2 manager;
    public final HomeActivity activity;

    public ReviewFlowListener(z2.m_2 reviewManager, HomeActivity homeActivity) {
        manager = reviewManager;
        activity = homeActivity;
    }

    @Override
    public final void a(p5.g_2 task) {

        if (task.f()) {
            v6.a_2 result = (v6.a_2) task.e();
            z2.m_2 reviewManager = manager;
            reviewManager.getClass();

            v6.b_2 reviewInfo = (v6.b_2) result;
            boolean launchReviewFlow = reviewInfo.w;
            HomeActivity activity = this.activity;
            p5.r flowTask;
            if (launchReviewFlow) {
                flowTask = new p5.r(com.bumptech.glide.c_2.p(null));
            } else {
                // Launch the in-app review dialog and complete the task from its result receiver.
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.q);
                // The decor view's current system UI visibility flags are copied into the intent
                // under a second extra key.
                int windowSystemUiVisibility = activity.getWindow().getDecorView().getWindowSystemUiVisibility();
                intent.putExtra(Bqzda.bfQvqN, windowSystemUiVisibility);
                p5.h_2 completionSource = new p5.h_2();
                Handler handler = (Handler) reviewManager.x;
                // The same p5.h_2 instance is wrapped in the receiver, using the manager's x
                // handler, and also supplies flowTask, which ties the started activity to the
                // listener attached below.
                intent.putExtra("result_receiver", new v6.c_2(handler, completionSource));
                activity.startActivity(intent);
                flowTask = completionSource.a;
            }
            g6.p_2.r(flowTask, "launchReviewFlow(...)");
            // ReviewPromptListener is attached on both paths, so the prompt-seen flag is written
            // whether or not the dialog activity was started.
            flowTask.h(new ReviewPromptListener(activity));

        } else {
            // task.d() supplies the failure text; on this path no listener is attached and no
            // preference is written.
            String form = "Review request not successful reason " + task.d();
            Object[] args = new Object[0];
            dc.c_2.c.b(form, args);

        }
    }
}
