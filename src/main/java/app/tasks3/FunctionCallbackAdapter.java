/*
 * Adapts a db.l_2 callback to p5.e_2 so it can serve as a sign-in task success listener. d
 * forwards its argument unchanged to callback.k.
 */
package app.tasks3;

import com.teldavo.lantelix.ui.activities.GoogleDriveSignInActivity;

public final class FunctionCallbackAdapter implements p5.e_2 {
    public final int variant;
    public final db.l_2 callback;

    /**
     * Takes only a GoogleSignInHandler and stores it in the db.l_2-typed field. The int only sets
     * variant.
     */
    public FunctionCallbackAdapter(int i, GoogleSignInHandler googleSignInHandler) {
        this.variant = i;
        this.callback = googleSignInHandler;
    }

    @Override
    public final void d(Object obj) {
        // Both branches do the same thing, so variant has no effect on how d behaves.
        switch (this.variant) {
            case 0: {
                int requestCode = GoogleDriveSignInActivity.REQUEST_CODE;
                db.l_2 callback = this.callback;
                g6.p_2.s(callback, "$tmp0");
                callback.k(obj);
                return;
            }
            default: {
                int requestCode = GoogleDriveSignInActivity.REQUEST_CODE;
                db.l_2 callback = this.callback;
                g6.p_2.s(callback, "$tmp0");
                callback.k(obj);
                return;
            }
        }
    }
}
