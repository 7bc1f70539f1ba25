/*
 * Observer bound to a PhrasesViewRefs and an OverlayState. Each onChanged hands the new value to
 * h_2.s and null-checks both stored references before the throw below. The ImageView constructor
 * argument is not stored.
 */
package app.overlay;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class PhraseDataObserver implements Observer {
    public final PhrasesViewRefs host;
    public final OverlayState owner;

    public PhraseDataObserver(PhrasesViewRefs phrasesViewRefs, OverlayState overlayState, ImageView view) {
        this.host = phrasesViewRefs;
        this.owner = overlayState;
    }

    @Override
    public final void onChanged(Object object) {
        androidx.datastore.preferences.protobuf.h_2.s(object);
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(owner, "this$1");
        // Always ends with a NullPointerException
        throw null;
    }
}
