package app.tasks3;

import com.teldavo.lantelix.ui.activities.ImageShortcutEditorActivity;

import app.sync.LYMb.tOgi;

/**
 * Loads the shortcut for shortcutId through PremiumStatusTask and stores it on the activity. It
 * suspends at most once.
 */
public final class ImageShortcutSaveTask extends wa.h_2 implements db.p_2 {
    public final ImageShortcutEditorActivity activity;

    public final long shortcutId;

    public int label;

    public ImageShortcutSaveTask(ImageShortcutEditorActivity imageShortcutEditorActivity, long j, ua.d_2 continuation) {
        activity = imageShortcutEditorActivity;
        shortcutId = j;
        super(2, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((ImageShortcutSaveTask) m((nb.y_2) obj, (ua.d_2) obj2)).o(ra.q_2.a);
    }

    @Override
    public final ua.d_2 m(Object obj, ua.d_2 continuation) {
        return new ImageShortcutSaveTask(activity, shortcutId, continuation);
    }

    @Override
    public final Object o(Object obj) {
        va.a_2 suspended = va.a_2.q;
        int i = label;
        ImageShortcutEditorActivity imageShortcutEditorActivity = activity;
        if (i != 0) {
            // Only labels 0 and 1 are ever set, so any other value is rejected.
            if (i != 1) {
                throw new IllegalStateException(tOgi.ulKRCf);
            }
            com.google.android.material.datepicker.e_2.L(obj);
        } else {
            com.google.android.material.datepicker.e_2.L(obj);
            // Load the shortcut on the background dispatcher.
            ua.h_2 dispatcher = imageShortcutEditorActivity.dispatchers.q;
            PremiumStatusTask loadTask = new PremiumStatusTask(shortcutId, null);
            // Set before the call so that a resumed run goes straight to storing the result.
            label = 1;
            obj = r2.m0_2.H(this, dispatcher, loadTask);
            if (obj == suspended) {
                return suspended;
            }
        }
        // The result is cast without a check, and a null result is stored as null.
        imageShortcutEditorActivity.shortcut = (v9.c_2) obj;
        return ra.q_2.a;
    }
}
