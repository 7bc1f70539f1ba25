package compat;

import android.view.textclassifier.TextClassification;

/**
 * Helpers of the launch path for a classification result: the value as a TextClassification (null
 * for anything else), and its description for the log.
 */
public final class IconUtils {
    private IconUtils() {
    }

    public static TextClassification asTextClassification(Object value) {
        return value instanceof TextClassification ? (TextClassification) value : null;
    }

    public static String describe(TextClassification classification) {
        return classification.toString();
    }
}
