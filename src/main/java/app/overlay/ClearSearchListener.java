/*
 * Click handler shared by buttons of the overlay, where the $r8$classId given to the constructor
 * picks the action. Id 0 clears the search field. If the back-to-phrases chip is visible, it also
 * puts phrasesAdapter back on the phrases list and hides the chip. Any other id calls the host's
 * execute method.
 */
package app.overlay;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.premium2.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ClearSearchListener implements View.OnClickListener {
    public final int $r8$classId;
    public final OverlayState host;

    public ClearSearchListener(OverlayState overlayState, int i2) {
        this.$r8$classId = i2;
        this.host = overlayState;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.$r8$classId;
        OverlayState host = this.host;
        switch (classId) {
            case 0: {
                Intrinsics.checkNotNullParameter(host, "this$0");
                EditText searchEditText = host.searchEditText;
                // A null field or a null Editable just skips the clear; the chip check below still
                // runs.
                if (searchEditText != null) {
                    Editable text = searchEditText.getText();
                    if (text != null) {
                        text.clear();
                    }
                }
                PhrasesViewRefs viewRefs = host.pagerAdapter;
                View backToPhrasesChip = viewRefs.getBackToPhrasesChip();
                boolean enabled = AppUtilsKt.enabled;
                // Visibility 0 is View.VISIBLE. With the chip hidden, clearing the text is the
                // only effect.
                if (backToPhrasesChip.getVisibility() == 0) {
                    RecyclerView phrasesRecyclerView = viewRefs.getPhrasesRecyclerView();
                    PhraseAdapter phrasesAdapter = host.phrasesAdapter;
                    // A null phrasesAdapter throws the uninitialized-property exception instead of
                    // attaching a null adapter to the list.
                    if (phrasesAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("phrasesAdapter");
                        throw null;
                    }
                    phrasesRecyclerView.setAdapter(phrasesAdapter);
                    AppUtilsKt.hide(viewRefs.getBackToPhrasesChip());
                }
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.execute();
                return;
        }
    }
}
