package e3;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.data.AppDatabaseProvider;
import app.data.CrashReporter;
import app.persistence.ServiceDao;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/**
 * The statics R8 gathered on the application's companion, under their R8 names: q = the phrase
 * DAO as the service reads it, k = analytics, l = the crash reporter, b = a new supervisor job,
 * and three accessibility node helpers: u sets a node's text, A puts its cursor at a position and
 * x tells whether a node is an editable text field whose text may carry its content description.
 */
public final class a_2 {
    private a_2() {
    }

    public static ServiceDao q() {
        return AppDatabaseProvider.getDatabase().serviceDao();
    }

    public static FirebaseAnalytics k() {
        return AppDatabaseProvider.analytics();
    }

    public static CrashReporter l() {
        return AppDatabaseProvider.crashReporter();
    }

    public static CompletableJob b() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** Replaces an editable node's text. */
    public static boolean u(AccessibilityNodeInfo node, CharSequence text) {
        Bundle arguments = new Bundle();
        arguments.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, text);
        return node.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, arguments);
    }

    /** Puts the cursor of an editable node at position. */
    public static boolean A(AccessibilityNodeInfo node, int position) {
        Bundle arguments = new Bundle();
        arguments.putInt(AccessibilityNodeInfo.ACTION_ARGUMENT_SELECTION_START_INT, position);
        arguments.putInt(AccessibilityNodeInfo.ACTION_ARGUMENT_SELECTION_END_INT, position);
        return node.performAction(AccessibilityNodeInfo.ACTION_SET_SELECTION, arguments);
    }

    /** Whether the node (or the event's source) is an editable field with a content description. */
    public static boolean x(Object target) {
        AccessibilityNodeInfo node;
        if (target instanceof AccessibilityEvent) {
            node = ((AccessibilityEvent) target).getSource();
        } else if (target instanceof AccessibilityNodeInfo) {
            node = (AccessibilityNodeInfo) target;
        } else {
            return false;
        }
        return node != null && node.isEditable() && !TextUtils.isEmpty(node.getContentDescription());
    }
}
