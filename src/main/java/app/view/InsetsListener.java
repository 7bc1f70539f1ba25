package app.view;

import androidx.core.view.OnApplyWindowInsetsListener;

/**
 * A window-insets listener (androidx.core's OnApplyWindowInsetsListener), installed with
 * ViewCompat.setOnApplyWindowInsetsListener.
 */
public interface InsetsListener extends OnApplyWindowInsetsListener {
}
