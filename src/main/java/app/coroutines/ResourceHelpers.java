package app.coroutines;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** ContextCompat under the name the code uses. */
public final class ResourceHelpers {
    private ResourceHelpers() {
    }

    /** ContextCompat.getDrawable: the drawable resource, themed for the context. */
    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
