package app.util;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

/**
 * A screen that hosts editing: the home screen, the phrase editors and the snackbar message screen.
 * Lists built for such a screen reach its lifecycle, start activities from it and show dialogs in
 * its fragment manager ({@code y()}).
 */
public interface EditorHost extends LifecycleOwner {
    void startActivity(Intent intent);

    default FragmentManager y() {
        return ((FragmentActivity) this).getSupportFragmentManager();
    }
}
