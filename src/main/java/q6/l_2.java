package q6;

import android.content.Context;
import android.view.ViewGroup;

/**
 * app.snackbar.BaseSnackbar (Material's BaseTransientBottomBar) under its obfuscated name: field i
 * is the bar's view and h its context, the same objects as BaseSnackbar.view and .context.
 */
public abstract class l_2 {
    public final Context h;
    public final ViewGroup i;

    public l_2(Context context, ViewGroup view) {
        this.h = context;
        this.i = view;
    }
}
