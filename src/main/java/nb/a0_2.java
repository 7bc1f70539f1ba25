package nb;

import android.accessibilityservice.InputMethod;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.expansion.ExpansionResult;

/**
 * R8-merged statics: Room's query helper, a drawable lookup and the accessibility service's
 * input-method editing helpers (API 33 InputMethod). The editing helpers do nothing when the input
 * method has no input connection (no field has input).
 */
public final class a0_2 {
    private a0_2() {
    }

    /** DBUtil.query(db, query, maybeCopy). */
    public static Cursor M(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
    }

    /** ContextCompat.getDrawable. */
    public static Drawable v(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    private static InputMethod.AccessibilityInputConnection connection(InputMethod inputMethod) {
        return inputMethod != null ? inputMethod.getCurrentInputConnection() : null;
    }

    /** Deletes the text from start to end (in either order); an empty range deletes nothing. */
    public static void U(InputMethod inputMethod, int start, int end) {
        InputMethod.AccessibilityInputConnection connection = connection(inputMethod);
        if (connection == null || start == end) {
            return;
        }
        connection.setSelection(Math.min(start, end), Math.max(start, end));
        connection.commitText("", 1, null);
    }

    /** Selects start..end. */
    public static void W(InputMethod inputMethod, int start, int end) {
        InputMethod.AccessibilityInputConnection connection = connection(inputMethod);
        if (connection != null) {
            connection.setSelection(start, end);
        }
    }

    /** Puts the caret at position. */
    public static void i(InputMethod inputMethod, int position) {
        W(inputMethod, position, position);
    }

    /** Deletes all the text of the field. */
    public static void T(InputMethod inputMethod) {
        InputMethod.AccessibilityInputConnection connection = connection(inputMethod);
        if (connection == null) {
            return;
        }
        connection.performContextMenuAction(android.R.id.selectAll);
        connection.commitText("", 1, null);
    }

    /**
     * Writes text at the caret (after T the field is empty, so it becomes the whole text) and puts
     * the caret where the action state says: its moved caret, else its shortcut start.
     */
    public static void E(InputMethod inputMethod, CharSequence text, ExpansionResult.EditState state) {
        InputMethod.AccessibilityInputConnection connection = connection(inputMethod);
        if (connection == null) {
            return;
        }
        connection.commitText(text, 1, null);
        int caret = state != null ? state.caret() : text.length();
        caret = Math.max(0, Math.min(caret, text.length()));
        connection.setSelection(caret, caret);
    }

    /** Copies start..end to the clipboard through the field, then puts the caret at caret. */
    public static void j(InputMethod inputMethod, int start, int end, int caret) {
        InputMethod.AccessibilityInputConnection connection = connection(inputMethod);
        if (connection == null) {
            return;
        }
        connection.setSelection(start, end);
        connection.performContextMenuAction(android.R.id.copy);
        connection.setSelection(caret, caret);
    }

    /** Cuts start..end through the field, then puts the caret at caret. */
    public static void o(InputMethod inputMethod, int start, int end, int caret) {
        InputMethod.AccessibilityInputConnection connection = connection(inputMethod);
        if (connection == null) {
            return;
        }
        connection.setSelection(start, end);
        connection.performContextMenuAction(android.R.id.cut);
        connection.setSelection(caret, caret);
    }
}
