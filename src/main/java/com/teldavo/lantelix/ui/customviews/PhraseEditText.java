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

import androidx.appcompat.widget.AppCompatEditText;

import java.util.List;

import app.premium2.AppUtilsKt;
import app.ui.widgets.PhraseInputConnection;

/**
 * The phrase text field of the editors. Variables in the text ([date] tokens and Tasker %vars) are
 * shown as chips (image spans over the variable text), and a backspace right after a chip deletes
 * the whole variable (PhraseInputConnection).
 */
public class PhraseEditText extends AppCompatEditText {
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
    public final boolean deleteSpanAtCursor() {
        Editable editable = getText();
        if (editable == null) {
            return false;
        }
        for (ImageSpan span : editable.getSpans(0, editable.length(), ImageSpan.class)) {
            if (getSelectionEnd() == editable.getSpanEnd(span)) {
                editable.delete(editable.getSpanStart(span), editable.getSpanEnd(span));
                return true;
            }
        }
        return false;
    }

    /** Keeps the field's IME options and adds no-extract-UI; backspace goes through PhraseInputConnection. */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        outAttrs.imeOptions |= EditorInfo.IME_FLAG_NO_EXTRACT_UI;
        return connection == null ? null : new PhraseInputConnection(this, connection);
    }
}
