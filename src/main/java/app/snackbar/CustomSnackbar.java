/*
 * Snackbar built on q6.o_2 that inflates its own content layout and queues itself with
 * SnackbarManager. make finds a parent by walking up from a view, picks the Material or the older
 * design layout from theme attributes, and stores message and duration. setAction shows or hides
 * the action button and records the result in actionShown. showWithTimeout turns the duration into
 * an accessibility-aware one, then repeats SnackbarManager.show's queueing under the manager's
 * lock: it refreshes the current record, or else sets the next record and either dismisses the
 * current one with reason 4 or shows the next at once.
 */
package app.snackbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.teldavo.lantelix.R;

import app.view.AccessibilityTimeoutUtils;

public final class CustomSnackbar extends q6.o_2 {

    /**
     * Index 0 is the button style and index 1 the text style; make reads them in this order.
     */
    public static final int[] SNACKBAR_STYLE_ATTRS = {
            R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle
    };

    public final AccessibilityManager accessibilityManager;
    /**
     * Read by showWithTimeout, where a visible action lengthens or removes the timeout.
     */
    public boolean actionShown;

    public CustomSnackbar(Context context, ViewGroup parent, SnackbarContentLayout contentLayout, SnackbarContentLayout content) {
        super(context, parent, contentLayout, content);
        accessibilityManager = (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    // Factory method to create a CustomSnackbar
    public static CustomSnackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent;
        // Walk up the tree until we find a CoordinatorLayout or the content FrameLayout, or run out of views
        View currentView = view;
        ViewGroup fallbackParent = null;
        // The first CoordinatorLayout or content FrameLayout found ends the walk; any other
        // FrameLayout is only kept as a fallback and is replaced by the next one higher up.
        // Example: for a view inside FrameLayout A inside FrameLayout B, with no coordinator or
        // content frame above them, the walk ends with B.
        do {
            if (currentView instanceof CoordinatorLayout) {
                fallbackParent = (ViewGroup) currentView;
                break;
            } else if (currentView instanceof FrameLayout) {
                if (currentView.getId() == android.R.id.content) {
                    fallbackParent = (ViewGroup) currentView;
                    break;
                } else {
                    // Save the FrameLayout in case we don't find a CoordinatorLayout or android.R.id.content
                    fallbackParent = (ViewGroup) currentView;
                }
            }

            if (currentView != null) {
                final ViewParent currentParent = currentView.getParent();
                if (currentParent instanceof View) {
                    currentView = (View) currentParent;
                } else {
                    currentView = null;
                }
            }
        } while (currentView != null);
        parent = fallbackParent;

        // Reached when neither the view nor any ancestor is a CoordinatorLayout or FrameLayout.
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        final Context context = parent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Missing attributes read as -1, and the Material layout is used only when both resolve.
        final TypedArray styledAttributes = context.obtainStyledAttributes(SNACKBAR_STYLE_ATTRS);
        final int snackbarButtonStyleResId = styledAttributes.getResourceId(0, -1);
        final int snackbarTextViewStyleResId = styledAttributes.getResourceId(1, -1);
        // Recycled right after reading, as TypedArray requires.
        styledAttributes.recycle();
        final SnackbarContentLayout contentLayout =
                (SnackbarContentLayout)
                        inflater.inflate(
                                snackbarButtonStyleResId != -1 && snackbarTextViewStyleResId != -1
                                        ? R.layout.mtrl_layout_snackbar_include
                                        : R.layout.design_layout_snackbar_include,
                                parent,
                                false);
        // The inflated layout is passed as both content arguments.
        final CustomSnackbar snackbar = new CustomSnackbar(context, parent, contentLayout, contentLayout);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(text);
        // Stored as given; showWithTimeout resolves it, with -2 meaning no timeout.
        snackbar.duration = duration;
        return snackbar;
    }

    // Convenience factory method to create a CustomSnackbar from string resources
    public static CustomSnackbar makeWithResId(ConstraintLayout anchorView, int stringResId, int duration) {
        return make(anchorView, anchorView.getResources().getText(stringResId), duration);
    }

    public void setActionResId(int resId, View.OnClickListener listener) {
        this.setAction(this.context.getText(resId), listener);
    }

    public void setAction(CharSequence text, View.OnClickListener listener) {
        final Button actionView = ((SnackbarContentLayout) view.getChildAt(0)).getActionView();
        // Null or empty text hides the button, drops its listener and clears actionShown.
        if (!TextUtils.isEmpty(text)) {
            this.actionShown = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(text);
            actionView.setOnClickListener(
                    new DispatchingClickListener(
                            0, this, listener));
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            this.actionShown = false;
        }
    }

    public void setActionTextColor(int color) {
        final Button actionView = ((SnackbarContentLayout) this.view.getChildAt(0)).getActionView();
        actionView.setTextColor(color);
    }

    public void showWithTimeout() {
        final SnackbarManager snackbarManager = SnackbarManager.getInstance();
        int targetDuration = this.duration;
        // -2 keeps the snackbar shown without a timeout
        if (this.duration != -2) {
            if (Build.VERSION.SDK_INT >= 29) {
                // On API 29 and up the system's recommended timeout applies, with the controls
                // flag added when an action is visible so that the user's longer setting for
                // controls can apply.
                int flags = AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT;
                if (this.actionShown) {
                    flags |= AccessibilityManager.FLAG_CONTENT_CONTROLS;
                }

                targetDuration = AccessibilityTimeoutUtils.getRecommendedTimeoutMillis(this.accessibilityManager, this.duration, flags);
            } else {
                // Before API 29, a visible action with touch exploration on keeps the snackbar up
                // indefinitely so the action stays reachable.
                targetDuration =
                        (this.actionShown && this.accessibilityManager.isTouchExplorationEnabled())
                                ? -2
                                : this.duration;
            }
        }
        final SnackbarCallback callback = this.callback;

        synchronized (snackbarManager.lock) {

            // Already current: only the duration changes, and the pending timeout is replaced.
            if (snackbarManager.isCurrent(callback)) {
                snackbarManager.currentRecord.duration = targetDuration;
                snackbarManager.handler.removeCallbacksAndMessages(snackbarManager.currentRecord);
                snackbarManager.scheduleTimeout(snackbarManager.currentRecord);
                return;
            }

            // Already next: its duration is updated in place; otherwise a new record replaces any
            // waiting one.
            boolean next = snackbarManager.nextRecord != null && callback != null && snackbarManager.nextRecord.callbackRef.get() == callback;
            if (next) {
                snackbarManager.nextRecord.duration = targetDuration;
            } else {
                snackbarManager.nextRecord = new SnackbarRecord(targetDuration, callback);
            }

            // Reason 4 dismisses the current snackbar, and the waiting record is shown later when
            // onDismissed is reported, so nothing more is done here.
            if (snackbarManager.currentRecord != null && snackbarManager.dismissWithReason(snackbarManager.currentRecord, 4)) {
                return;
            }

            // There is no current record, or its callback was already gone: the slot is cleared
            // and the waiting record is shown now.
            snackbarManager.currentRecord = null;
            snackbarManager.showNext();
        }


    }


}
