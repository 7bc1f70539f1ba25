package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * The fragment transaction that TextExpansionPrefClickListener builds directly. androidx keeps its
 * BackStackRecord package-private, so this forwards to the transaction FragmentManager begins.
 */
public final class BackStackRecord {
    private final FragmentTransaction transaction;
    /** Applied to the transaction when it is committed. */
    public boolean mReorderingAllowed;

    public BackStackRecord(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    public BackStackRecord replace(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    public BackStackRecord addToBackStack(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public int commit() {
        transaction.setReorderingAllowed(mReorderingAllowed);
        return transaction.commit();
    }
}
