package q6;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;

import app.snackbar.BaseSnackbar;
import app.snackbar.CustomSnackbar;

/**
 * Material's Snackbar under its obfuscated name; app.snackbar.CustomSnackbar is this class. g =
 * make, a = addCallback, i/j = setAction, k = setActionTextColor, l = show.
 */
public abstract class o_2 extends BaseSnackbar {

    public o_2(Context context, ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        super(context, parent, content, contentViewCallback);
    }

    public static o_2 g(View view, CharSequence text, int duration) {
        return CustomSnackbar.make(view, text, duration);
    }

    public abstract void setAction(CharSequence text, View.OnClickListener listener);

    public abstract void setActionResId(int resId, View.OnClickListener listener);

    public abstract void setActionTextColor(int color);

    public abstract void showWithTimeout();

    @Override
    public void show() {
        showWithTimeout();
    }

    public o_2 a(BaseTransientBottomBar.BaseCallback barCallback) {
        addCallback(barCallback);
        return this;
    }

    public o_2 i(int resId, View.OnClickListener listener) {
        setActionResId(resId, listener);
        return this;
    }

    public o_2 j(CharSequence text, View.OnClickListener listener) {
        setAction(text, listener);
        return this;
    }

    public o_2 k(int color) {
        setActionTextColor(color);
        return this;
    }

    public void l() {
        show();
    }
}
