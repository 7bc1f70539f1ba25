package fa;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.teldavo.lantelix.utils.PhraseJsonModel;

import java.util.ArrayList;
import java.util.List;

import app.persistence.ClipboardSource;
import app.premium2.AppUtilsKt;

/** The R8 name of AppUtilsKt (app.premium2), for the callers that use it: each member forwards. */
public final class a0_2 {
    /** Read only to initialise the class. */
    public static boolean a_3 = AppUtilsKt.isInitialized;

    private a0_2() {
    }

    /** isPro() */
    public static boolean A() {
        return AppUtilsKt.isPro();
    }

    /** isAccessibilityServiceEnabled(context) */
    public static boolean s(Context context) {
        return AppUtilsKt.isAccessibilityServiceEnabled(context);
    }

    /** trashPhrases(context, phraseIds) */
    public static void X(Context context, List<Long> phraseIds) {
        AppUtilsKt.trashPhrases(context, phraseIds);
    }

    /** putPreference(preferences, key, value) */
    public static void Y(SharedPreferences preferences, String key, Object value) {
        AppUtilsKt.putPreference(preferences, key, value);
    }

    /** show(view) */
    public static void Z(View view) {
        AppUtilsKt.show(view);
    }

    /** createPhraseFromJson(model, existingShortcuts) */
    public static ClipboardSource k(PhraseJsonModel model, ArrayList<String> existingShortcuts) {
        return AppUtilsKt.createPhraseFromJson(model, existingShortcuts);
    }

    /** saveImportedPhrases(phrases, updateImportedPhrases) */
    public static void L(ArrayList<ClipboardSource> phrases, boolean updateImportedPhrases) {
        AppUtilsKt.saveImportedPhrases(phrases, updateImportedPhrases);
    }
}
