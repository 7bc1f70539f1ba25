package g1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.teldavo.lantelix.ui.activities.HomeActivity;

/**
 * Fragment of the home screen under the minified name the tab fragments extend. Overrides under the
 * minified names: {@code L} onCreateView, {@code X} onViewCreated, {@code N} onDestroyView (run
 * after the framework's own). Calls: {@code t()} getLayoutInflater, {@code y(res)} getString,
 * {@code a0()} requireActivity, {@code c0()} requireContext, {@code p()} getContext, {@code A()}
 * getViewLifecycleOwner, {@code i()} / {@code o()} / {@code a()} the view-model store, factory and
 * creation extras, {@code j0(intent)} startActivity, {@code g0(args)} setArguments. The host
 * activity (the home screen) is reached through {@code s()}, {@code mainActivity()} and
 * {@code getMainActivity()}.
 */
public abstract class b0_2 extends Fragment implements host.ViewGroupIterator {
    /** The minified mCalled flag: written by the bodies of N(), read by nothing. */
    public boolean b0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return L(inflater, container, savedInstanceState);
    }

    public View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        X(view, savedInstanceState);
    }

    public void X(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        N();
    }

    public void N() {
    }

    public final LayoutInflater t() {
        return getLayoutInflater();
    }

    public final String y(int resId) {
        return getString(resId);
    }

    public final FragmentActivity a0() {
        return requireActivity();
    }

    public final Context c0() {
        return requireContext();
    }

    public final Context p() {
        return getContext();
    }

    public final LifecycleOwner A() {
        return getViewLifecycleOwner();
    }

    public final ViewModelStore i() {
        return getViewModelStore();
    }

    public final ViewModelProvider.Factory o() {
        return getDefaultViewModelProviderFactory();
    }

    public final CreationExtras a() {
        return getDefaultViewModelCreationExtras();
    }

    public final void j0(Intent intent) {
        startActivity(intent);
    }

    public final void g0(Bundle args) {
        setArguments(args);
    }

    /** The home screen hosting this tab. */
    public final HomeActivity s() {
        return (HomeActivity) requireActivity();
    }

    public final HomeActivity mainActivity() {
        return (HomeActivity) requireActivity();
    }

    public final HomeActivity getMainActivity() {
        return (HomeActivity) requireActivity();
    }
}
