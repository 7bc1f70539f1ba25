package sheets;

import android.app.Dialog;
import android.os.Bundle;

/**
 * AndroidX DialogFragment under the minified member names the app's full-screen dialogs use:
 * {@code J(state)} onCreate, {@code V()} onStart; {@code z0} / {@code A0} the style and theme
 * (applied with setStyle after J), {@code G0} the dialog (set once started), {@code A} the
 * arguments bundle; {@code l0(allowStateLoss, fromOnDismiss)} dismisses the dialog.
 */
public abstract class DialogFragment extends androidx.fragment.app.DialogFragment {
    public Bundle A;
    public int z0;
    public int A0;
    public Dialog G0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        J(savedInstanceState);
        if (z0 != 0 || A0 != 0) {
            setStyle(z0, A0);
        }
    }

    public void J(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        A = getArguments();
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        A = args;
    }

    @Override
    public void onStart() {
        V();
    }

    public void V() {
        super.onStart();
        G0 = getDialog();
    }

    public final void l0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
