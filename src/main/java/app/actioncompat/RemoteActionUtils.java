package app.actioncompat;

import android.os.Build;
import android.view.textclassifier.TextClassification;

import java.util.List;

/** TextClassification.getActions() where the platform has it (API 28), else null. */
public final class RemoteActionUtils {
    private RemoteActionUtils() {
    }

    public static List getActions(TextClassification classification) {
        if (Build.VERSION.SDK_INT >= 28) {
            return classification.getActions();
        }
        return null;
    }
}
