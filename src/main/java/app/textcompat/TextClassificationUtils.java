package app.textcompat;

import android.view.View;
import android.view.textclassifier.TextClassification;

/** TextClassification.getOnClickListener() (deprecated since API 28, may be null). */
public final class TextClassificationUtils {
    private TextClassificationUtils() {
    }

    @SuppressWarnings("deprecation")
    public static View.OnClickListener getOnClickListener(TextClassification classification) {
        return classification.getOnClickListener();
    }
}
