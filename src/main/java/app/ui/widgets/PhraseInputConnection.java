/*
 * Wraps an editor's InputConnection so that a deletion from the keyboard removes an image span in
 * one step. deleteSurroundingText scans the ImageSpans of the PhraseEditText. If one ends exactly
 * at the selection end, the whole text range of that span is removed and the wrapped connection is
 * not called. Otherwise the request goes on to the wrapped connection unchanged.
 */
package app.ui.widgets;

import android.text.Editable;
import android.text.style.ImageSpan;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.teldavo.lantelix.ui.customviews.PhraseEditText;

import kotlin.jvm.internal.Intrinsics;

public final class PhraseInputConnection extends InputConnectionWrapper {
    public final PhraseEditText editText;

    public PhraseInputConnection(PhraseEditText editText, InputConnection inputConnection) {
        // Passing true makes the wrapper mutable, so its target connection can be replaced later.
        super(inputConnection, true);
        this.editText = editText;
    }

    @Override
    public final boolean deleteSurroundingText(int i, int i2) {
        int marker = PhraseEditText.STATIC_MARKER;
        PhraseEditText phraseEditText = this.editText;
        Editable text = phraseEditText.getText();
        Intrinsics.checkNotNull(text);
        int length = text.length();
        ImageSpan[] imageSpanArr = (ImageSpan[]) text.getSpans(0, length, ImageSpan.class);
        Intrinsics.checkNotNull(imageSpanArr);
        int length2 = imageSpanArr.length;
        int i3 = 0;
        boolean z = false;
        // An image span ending at the cursor is deleted as a whole.
        while (true) {
            if (i3 >= length2) {
                break;
            }
            ImageSpan imageSpan = imageSpanArr[i3];
            if (phraseEditText.getSelectionEnd() == text.getSpanEnd(imageSpan)) {
                // Only the first matching span is removed, because the loop stops at it, and the
                // requested counts i and i2 are not used in that case.
                text.delete(text.getSpanStart(imageSpan), text.getSpanEnd(imageSpan));
                z = true;
                break;
            }
            i3++;
        }
        return z || super.deleteSurroundingText(i, i2);
    }
}
