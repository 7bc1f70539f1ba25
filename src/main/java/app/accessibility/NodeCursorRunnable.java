package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import kotlin.jvm.internal.Ref;

import app.data.AppDatabaseProvider;

/**
 * Id 0 moves the cursor to the end of textRef.element, and any other id selects from 0 to its end. The
 * length is read when the runnable runs, not when it is built.
 */
public final class NodeCursorRunnable implements Runnable {
    public final int $r8$classId;
    public final AccessibilityNodeInfo $this_setSelectionAndSyncCompat;
    public final Ref.ObjectRef $this_setCursorAndSyncCompat;

    public NodeCursorRunnable(AccessibilityNodeInfo accessibilityNodeInfo, Ref.ObjectRef textRef, int i) {
        this.$r8$classId = i;
        this.$this_setSelectionAndSyncCompat = accessibilityNodeInfo;
        this.$this_setCursorAndSyncCompat = textRef;
    }

    @Override
    public final void run() {
        int i = this.$r8$classId;
        AccessibilityNodeInfo accessibilityNodeInfo = this.$this_setSelectionAndSyncCompat;
        Ref.ObjectRef textRef = this.$this_setCursorAndSyncCompat;
        switch (i) {
            case 0:
                // For example, "hello" puts the cursor at 5.
                AppDatabaseProvider.setCursorAndSync(accessibilityNodeInfo, ((CharSequence) textRef.element).length());
                break;
            default:
                AppDatabaseProvider.setSelectionAndSync(accessibilityNodeInfo, 0, ((CharSequence) textRef.element).length());
                break;
        }
    }
}
