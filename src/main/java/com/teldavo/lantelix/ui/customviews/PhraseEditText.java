package com.teldavo.lantelix.ui.customviews;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import java.util.List;

import app.premium2.AppUtilsKt;
import app.ui.widgets.PhraseInputConnection;

public class PhraseEditText extends EditText {
    public static int STATIC_MARKER;

    public PhraseEditText(Context context) {
        super(context);
    }

    public PhraseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhraseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PhraseEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Redraws the variable chips of the current text: built-in variables get their description,
     * Tasker built-in variables the description in taskerBuiltInVars and known user variables
     * (taskerUserVars, with their %) their name. The text itself is not changed.
     */
    public final void setVariableDescriptions(ArrayMap<String, String> taskerBuiltInVars, List<String> taskerUserVars) {
        Editable text = getText();
        if (text == null) {
            return;
        }
        for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
            text.removeSpan(span);
        }
        SpannableStringBuilder highlighted = AppUtilsKt.highlightVariables(text.toString(), getContext(), taskerBuiltInVars, taskerUserVars);
        for (ImageSpan span : highlighted.getSpans(0, highlighted.length(), ImageSpan.class)) {
            text.setSpan(span, highlighted.getSpanStart(span), highlighted.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Deletes the image span that ends at the cursor.
     *
     * @return True if a span was deleted.
     */
    final boolean deleteSpanAtCursor() {

        boolean spanDeleted = false;
        Editable editable = getText();
        ImageSpan[] spans = editable.getSpans(0, editable.length(), ImageSpan.class);

        // Only the first span whose end equals the selection end is removed. If none matches, the
        // text is left as it is and false is returned.
        for (ImageSpan span : spans) {
            if (getSelectionEnd() == editable.getSpanEnd(span)) {
                editable.delete(editable.getSpanStart(span), editable.getSpanEnd(span));
                spanDeleted = true;
                break;
            }
        }

        return spanDeleted;
    }

    /**
     * Sets #IME_FLAG_NO_EXTRACT_UI and wraps the input connection in a custom one.
     *
     * @param outAttrs EditorInfo to add the flag to.
     * @return The custom input connection.
     */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {

        InputConnection inputConnection = super.onCreateInputConnection(outAttrs);

        // This adds the flag to the imeOptions set by the base call.
        outAttrs.imeOptions |= EditorInfo.IME_FLAG_NO_EXTRACT_UI;

        return new PhraseInputConnection(this, inputConnection);
    }
}
