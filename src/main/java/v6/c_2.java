package v6;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Play Core's review result receiver: whatever the dialog activity reports, the review flow is
 * complete, so the completion source gets a null result.
 */
public class c_2 extends ResultReceiver {
    private final p5.h_2 completionSource;

    public c_2(Handler handler, p5.h_2 completionSource) {
        super(handler);
        this.completionSource = completionSource;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        completionSource.trySetResult(null);
    }
}
