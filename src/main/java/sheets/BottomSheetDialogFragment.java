package sheets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Material's BottomSheetDialogFragment under the minified member names the app's sheets use:
 * {@code m0()} getTheme, {@code n0()} onCreateDialog, {@code M()} a lifecycle hook whose bodies
 * only set the minified mCalled flag {@code b0}; {@code A} is the arguments bundle; calls
 * {@code c0()} requireContext, {@code a0()} requireActivity, {@code t()} getLayoutInflater,
 * {@code p()} getContext, {@code g0(args)} setArguments, {@code q0(manager, tag)} show,
 * {@code k0()} dismiss.
 */
public abstract class BottomSheetDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /** A static the sheets' listeners read (and ignore) before acting. */
    public static final int DEFAULT_FLAG = 0;

    public Bundle A;
    public boolean b0;
    private Bundle dialogState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        A = getArguments();
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        A = args;
    }

    @Override
    public int getTheme() {
        return m0();
    }

    public int m0() {
        return super.getTheme();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialogState = savedInstanceState;
        return n0();
    }

    public Dialog n0() {
        return super.onCreateDialog(dialogState);
    }

    public void M() {
    }

    public final Context c0() {
        return requireContext();
    }

    public final FragmentActivity a0() {
        return requireActivity();
    }

    public final Context p() {
        return getContext();
    }

    public final void k0() {
        dismiss();
    }

    public final LayoutInflater t() {
        return getLayoutInflater();
    }

    public final void g0(Bundle args) {
        setArguments(args);
    }

    public final void q0(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
