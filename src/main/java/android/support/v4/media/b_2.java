package android.support.v4.media;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.appbar.MaterialToolbar;
import com.teldavo.lantelix.R;

/**
 * View binding of activity_google_drive_sign_in (the Google Drive sign-in screen), under the name
 * its callers use: e is the progress bar, h the group of the sign-in description views.
 */
public final class b_2 {
    public final View root;
    public final MaterialToolbar toolbar;
    public final Object e;
    public final Object h;
    public final Button signInButton;

    private b_2(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.e = (ProgressBar) root.findViewById(R.id.progressBar);
        this.h = (Group) root.findViewById(R.id.signInDescGroup);
        this.signInButton = root.findViewById(R.id.signInButton);
    }

    public View getRoot() {
        return root;
    }

    public static b_2 inflate(LayoutInflater inflater) {
        return new b_2(inflater.inflate(R.layout.activity_google_drive_sign_in, null, false));
    }
}
