package com.teldavo.lantelix.ui;

import android.content.Context;
import android.text.Editable;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public class PhraseEditText extends EditText {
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

        // This assignment replaces any imeOptions already set instead of adding the flag to them.
        outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI;

        return new PhraseInputConnection(this, super.onCreateInputConnection(outAttrs), true);
    }
}
