package c;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.InputMethod;
import android.view.KeyEvent;

/** R8 API-outline class for the API 33 accessibility InputMethod calls. */
public final class s_2 {
    private s_2() {
    }

    /** The service's input method (null before API 33 or before the system created it). */
    public static InputMethod b(AccessibilityService service) {
        return android.os.Build.VERSION.SDK_INT >= 33 ? service.getInputMethod() : null;
    }

    public static InputMethod.AccessibilityInputConnection a(InputMethod inputMethod) {
        return inputMethod.getCurrentInputConnection();
    }

    public static boolean t(InputMethod inputMethod) {
        return inputMethod.getCurrentInputStarted();
    }

    public static void n(InputMethod.AccessibilityInputConnection connection, KeyEvent event) {
        connection.sendKeyEvent(event);
    }

    /** Selects all the text of the field. */
    public static void w(InputMethod.AccessibilityInputConnection connection) {
        connection.performContextMenuAction(android.R.id.selectAll);
    }
}
