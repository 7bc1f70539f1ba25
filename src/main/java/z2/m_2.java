package z2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * Play Core's ReviewManager implementation name: forwards to the real ReviewManager of the
 * review library; field x is the main-thread handler the review result receiver posts through.
 */
public class m_2 implements ReviewManager {
    public final Object x = new Handler(Looper.getMainLooper());
    private final ReviewManager delegate;

    public m_2(Context context) {
        delegate = ReviewManagerFactory.create(context);
    }

    @Override
    public Task<ReviewInfo> requestReviewFlow() {
        return delegate.requestReviewFlow();
    }

    @Override
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return delegate.launchReviewFlow(activity, reviewInfo);
    }
}
