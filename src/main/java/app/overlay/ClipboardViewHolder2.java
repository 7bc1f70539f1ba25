/*
 * Holds one phrase-list row inside a swipe-reveal layout and wires its hidden dummy view and its
 * copy, launch and share buttons to listeners that get both this holder and the owning
 * PhraseListOverlay. parsePhrase turns the current item's phrase into final text in three steps.
 * It runs the phrase through the overlay's database parser, reads the parsed string from the
 * returned bundle, and hands that string to the accessibility service to resolve.
 */
package app.overlay;

import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.t1_2;

import app.persistence.PhraseListItem;

import app.callbacks.OverlayCallback;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.core.LantelixAccessibilityService;
import com.teldavo.lantelix.ui.customviews.SwipeRevealLayout;

public final class ClipboardViewHolder2 extends t1_2 {
    public static final int NO_FLAG = 0;
    public final TextView phraseText;
    public final ImageView launchButton;
    public final SwipeRevealLayout swipeLayout;
    public PhraseListItem item;
    public final PhraseListOverlay fragment;
    public final ConstraintLayout topLayer;
    public final ConstraintLayout optionsLayer;
    /**
     * The launch button under the name the classification path uses.
     */
    public static final int CLASS_ID = 0;
    public final ImageView actionButton;

    public ClipboardViewHolder2(PhraseListOverlay phraseListOverlay, View view) {
        super(view);
        this.fragment = phraseListOverlay;
        // The inflated root must itself be a SwipeRevealLayout, or this cast fails.
        this.swipeLayout = (SwipeRevealLayout) view;
        View dummyView = view.findViewById(R.id.dummyView);
        this.phraseText = (TextView) view.findViewById(R.id.phraseContent);
        ImageView copyButton = (ImageView) view.findViewById(R.id.copy);
        this.launchButton = (ImageView) view.findViewById(R.id.launch);
        ImageView shareButton = view.findViewById(R.id.share);
        this.topLayer = view.findViewById(R.id.topLayer);
        this.optionsLayer = view.findViewById(R.id.options);
        // actionButton and launchButton refer to the same ImageView.
        this.actionButton = this.launchButton;

        // The dummy view takes the row's click, long click and drag. The dummy and copy clicks use
        // two IndicatorActionListener constructors with their arguments in different order, and
        // launch and share use two ResultActionClickListener variants.
        dummyView.setOnClickListener(new IndicatorActionListener(phraseListOverlay, this));

        copyButton.setOnClickListener(new IndicatorActionListener(this, phraseListOverlay));

        launchButton.setOnClickListener(new ResultActionClickListener(phraseListOverlay, this, view));

        shareButton.setOnClickListener(new ResultActionClickListener.ShareClickListener(this, view, phraseListOverlay));

        dummyView.setOnLongClickListener(new PhraseLongClickListener(this, view, NO_FLAG));

        dummyView.setOnDragListener(new DragListener(phraseListOverlay, NO_FLAG));
    }

    public final String parsePhrase() {
        String str = null;
        String content;
        // With no item or no phrase text the parser gets null as its first argument, and the
        // second argument here is always an empty string.
        BaseBundle parsePhrase = this.fragment.database.parse(this.item != null && (content = this.item.phrase) != null ? lb.i_2.H0(content).toString() : str, "");
        // A null bundle yields an empty string.
        if (parsePhrase == null) {
            return "";
        } else {
            String phrase = parsePhrase.getString(
                    "PARSED_PHRASE_BUNDLE_KEY",
                    ""
            );
            // Without a listener the method returns null rather than an empty string, so the
            // result can be either.
            OverlayCallback accessibilityService = this.fragment.listener;
            if (accessibilityService != null) {
                g6.p_2.p(phrase);
                str = ((LantelixAccessibilityService) accessibilityService).resolvePhrase(phrase);
            }
            return str;
        }
    }
}
