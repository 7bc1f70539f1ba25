package app.runnables;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

/**
 * A Runnable class merged by the minifier, chosen by kind. Kind 22 is the Drive sign-in button's
 * delayed step: it launches the Google sign-in screen (the client's sign-in intent) through the
 * activity's result launcher. Kinds 23 and 24 are the Text Input Assistant's paste step after a
 * copy (run once its window has closed): the service pastes the clipboard item's text (23) or the
 * given text (24), with no phrase usage recorded (id -1).
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (kind) {
            case 23: {
                app.overlay.OverlayState owner = (app.overlay.OverlayState) first;
                app.overlay.ClipboardViewHolder holder = (app.overlay.ClipboardViewHolder) second;
                String text = holder.phrase != null && holder.phrase.text != null ? holder.phrase.text : "";
                paste(owner, text);
                return;
            }
            case 24:
                paste((app.overlay.OverlayState) first, (String) second);
                return;
            default: {
                ActivityResultLauncher<Intent> launcher = (ActivityResultLauncher<Intent>) first;
                GoogleSignInClient client = (GoogleSignInClient) second;
                launcher.launch(client.getSignInIntent());
                return;
            }
        }
    }

    private static void paste(app.overlay.OverlayState owner, String text) {
        Object service = owner.accessibilityService;
        if (service != null) {
            ((com.teldavo.lantelix.core.LantelixAccessibilityService) service).onPhraseChosen(0, -1L, text);
        }
    }
}
