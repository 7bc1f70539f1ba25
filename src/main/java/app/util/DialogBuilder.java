package app.util;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** The app's alert dialog builder: a Material alert dialog builder with the given theme overlay. */
public class DialogBuilder extends MaterialAlertDialogBuilder {
    public DialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }
}
