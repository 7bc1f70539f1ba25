package app.host;

import android.view.View;

/**
 * A view of the home screen that its tabs share (the toolbar, the add button): a tab keeps it to
 * show or hide it for the time it is on screen.
 */
public final class HostState {
    public final View view;

    public HostState(View view) {
        this.view = view;
    }

    public final void show() {
        view.setVisibility(View.VISIBLE);
    }

    public final void hide() {
        view.setVisibility(View.GONE);
    }
}
