package app.snackbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;
import com.teldavo.lantelix.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Transient bar at the bottom of a CoordinatorLayout or content FrameLayout (Material's
 * BaseTransientBottomBar). SnackbarManager decides when it shows and hides: it posts message 0
 * (show) or 1 (dismiss, arg1 = the dismiss event) with the bar as obj to handler.
 */
public abstract class BaseSnackbar extends q6.l_2 {

    public static final int ANIMATION_DURATION = 250;
    public static final int ANIMATION_FADE_DURATION = 180;

    /**
     * Runs the manager's show and dismiss requests on the main thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    ((BaseSnackbar) message.obj).showView();
                    return true;
                case 1:
                    ((BaseSnackbar) message.obj).hideView(message.arg1);
                    return true;
                default:
                    return false;
            }
        }
    });

    public final Context context;
    /**
     * The bar itself: a frame whose child 0 is the content layout.
     */
    public final ViewGroup view;
    public final ViewGroup targetParent;
    public final ContentViewCallback contentViewCallback;
    /**
     * One object under two names: the manager's handle on this bar.
     */
    public final SnackbarCallback managerCallback;
    public final SnackbarCallback callback;
    public int duration;
    public final List callbacks = new ArrayList();

    public BaseSnackbar(Context context, ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        this(context, parent, new FrameLayout(context), content, contentViewCallback);
    }

    private BaseSnackbar(Context context, ViewGroup parent, FrameLayout barView, View content, ContentViewCallback contentViewCallback) {
        super(context, barView);
        this.context = context;
        this.targetParent = parent;
        this.view = barView;
        this.contentViewCallback = contentViewCallback;
        this.managerCallback = new SnackbarCallback(this);
        this.callback = this.managerCallback;

        int margin = context.getResources().getDimensionPixelSize(R.dimen.snackbar_margin);
        barView.setBackgroundResource(R.drawable.snackbar_background);
        barView.setElevation(context.getResources().getDimension(R.dimen.snackbar_elevation));
        barView.addView(content);
        ViewGroup.MarginLayoutParams layoutParams;
        if (parent instanceof CoordinatorLayout) {
            CoordinatorLayout.LayoutParams coordinatorParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            coordinatorParams.gravity = Gravity.BOTTOM;
            layoutParams = coordinatorParams;
        } else {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        }
        layoutParams.setMargins(margin, margin, margin, margin);
        barView.setLayoutParams(layoutParams);
        // A bar that leaves the window with its screen (the screen is closed or recreated) is gone
        // for the manager too, or it would hold back every later bar.
        barView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View attached) {
            }

            @Override
            public void onViewDetachedFromWindow(View detached) {
                if (isShownOrQueued()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onViewHidden(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL);
                        }
                    });
                }
            }
        });
    }

    public Context getContext() {
        return context;
    }

    public View getView() {
        return view;
    }

    public int getDuration() {
        return duration;
    }

    public BaseSnackbar setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public BaseSnackbar addCallback(BaseTransientBottomBar.BaseCallback barCallback) {
        if (barCallback != null) {
            callbacks.add(barCallback);
        }
        return this;
    }

    public BaseSnackbar removeCallback(BaseTransientBottomBar.BaseCallback barCallback) {
        if (barCallback != null) {
            callbacks.remove(barCallback);
        }
        return this;
    }

    /**
     * Queues this bar with the manager, which shows it once any current bar is gone.
     */
    public void show() {
        SnackbarManager.getInstance().show(getDuration(), managerCallback);
    }

    public void dismiss() {
        dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL);
    }

    public void dispatchDismiss(int event) {
        SnackbarManager.getInstance().dismiss(managerCallback, event);
    }

    public boolean isShown() {
        return SnackbarManager.getInstance().isCurrent(managerCallback);
    }

    public boolean isShownOrQueued() {
        return SnackbarManager.getInstance().isCurrentOrNext(managerCallback);
    }

    /**
     * Attaches the bar to its parent and fades it in; the manager starts the timeout once it is
     * shown.
     */
    public final void showView() {
        if (view.getParent() == null) {
            targetParent.addView(view);
        }
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        contentViewCallback.animateContentIn(0, ANIMATION_FADE_DURATION);
        view.animate().alpha(1f).setDuration(ANIMATION_FADE_DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                onViewShown();
            }
        });
    }

    public final void hideView(final int event) {
        if (view.getParent() != null && view.getVisibility() == View.VISIBLE) {
            contentViewCallback.animateContentOut(0, ANIMATION_FADE_DURATION);
            view.animate().alpha(0f).setDuration(ANIMATION_FADE_DURATION).withEndAction(new Runnable() {
                @Override
                public void run() {
                    onViewHidden(event);
                }
            });
        } else {
            onViewHidden(event);
        }
    }

    public void onViewShown() {
        SnackbarManager.getInstance().onShown(managerCallback);
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            ((BaseTransientBottomBar.BaseCallback) callbacks.get(i)).onShown(this);
        }
    }

    public void onViewHidden(int event) {
        SnackbarManager.getInstance().onDismissed(managerCallback);
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            ((BaseTransientBottomBar.BaseCallback) callbacks.get(i)).onDismissed(this, event);
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
