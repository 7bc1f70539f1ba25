package app.overlay;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import pages.PagesAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds view references for the overlay pages. Each getter throws an uninitialized-property error
 * until its field has been assigned.
 */
public final class PhrasesViewRefs extends PagesAdapter {

    public final OverlayState owner;

    public RecyclerView phrasesRecyclerView;
    public RecyclerView clipboardHistoryRecyclerView;
    public TextView titleText;
    public TextView subtitleText;
    public Chip backToPhrasesChip;
    public Group group;

    public int mode;
    public final Context context;

    public PhrasesViewRefs(final OverlayState owner) {
        // owner is assigned before super() because the context below depends on it.
        // owner.rootLayout must already exist when this is constructed.
        this.owner = owner;
        super();
        context = owner.rootLayout.getContext();
        // mode starts at 1, and nothing in this class changes it.
        mode = 1;
    }

    public final Chip getBackToPhrasesChip() {
        Chip chip = this.backToPhrasesChip;
        if (chip != null) {
            return chip;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("backToPhrasesChip");
            throw null;
        }
    }

    public final RecyclerView getClipboardHistoryRecyclerView() {
        RecyclerView clipboardhistoryRecycler = this.clipboardHistoryRecyclerView;
        if (clipboardhistoryRecycler != null) {
            return clipboardhistoryRecycler;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clipboardHistoryRecyclerView");
            throw null;
        }
    }

    public final RecyclerView getPhrasesRecyclerView() {
        RecyclerView recyclerView = this.phrasesRecyclerView;
        if (recyclerView != null) {
            return recyclerView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("phrasesRecyclerView");
            throw null;
        }
    }
}
