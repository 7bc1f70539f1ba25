/*
 * Holds one phrase row of the overlay list inside a swipe-reveal layout and wires its controls.
 * The dummy view takes clicks, long clicks and drags, while launch, share and delete each get an
 * ItemActionListener whose constructor order fixes the action. The phrase field is set when a row
 * is bound and read by those listeners at click time. parsePhrase produces that phrase's final
 * text by parsing it with the overlay's PhraseVariableParser against the current clipboard text
 * and then resolving the result through the accessibility service.
 */
package app.overlay;

import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.t1_2;

import app.accessibility.PhraseVariableParser;
import app.premium2.AppUtilsKt;

import app.callbacks.OverlayCallback;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.core.LantelixAccessibilityService;
import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;
import com.teldavo.lantelix.ui.customviews.SwipeRevealLayout;

import app.snackbar.DispatchingClickListener;

public final class PhraseViewHolder extends t1_2 {
    public static final int NO_FLAG = 0;
    public static final int viewType = 0;
    public final AppCompatTextView phraseText;
    public final TextView phraseListShortcutText;
    public final TextView shortcutText;
    public final Group phraseListGroup;
    public final ImageView shareButton;
    public final ImageView launchButton;
    public final OverlayState fragment;
    public final SwipeRevealLayout swipeLayout;
    /**
     * Null until a phrase is set, and the listeners and parsePhrase check for that before use.
     */
    public SimplePhraseModel phrase;
    public final ImageView shortcutImage;
    public final Group phraseGroup;
    public final ConstraintLayout topLayer;
    public final ConstraintLayout optionsLayer;
    /**
     * The same views under the names the adapter and the launch paths use.
     */
    public final ImageView shareImageView;
    public final ImageView actionImageView;
    public final ImageView imageShortcutView;

    public PhraseViewHolder(OverlayState overlayState, View view) {
        super(view);
        this.fragment = overlayState;
        // The inflated root must itself be a SwipeRevealLayout, or this cast fails.
        this.swipeLayout = (SwipeRevealLayout) view;
        View dummyView = view.findViewById(R.id.dummyView);
        this.topLayer = view.findViewById(R.id.topLayer);
        this.optionsLayer = view.findViewById(R.id.options);
        this.shortcutText = view.findViewById(R.id.shortcuttv);
        this.phraseListShortcutText = view.findViewById(R.id.phraseListShortcut);
        this.phraseText = view.findViewById(R.id.phraseContent);
        this.launchButton = (ImageView) view.findViewById(R.id.launch);
        this.shareButton = (ImageView) view.findViewById(R.id.share);
        ImageView deleteButton = (ImageView) view.findViewById(R.id.delete);
        this.phraseGroup = view.findViewById(R.id.phraseGroup);
        this.phraseListGroup = view.findViewById(R.id.phraseListGroup);
        this.shortcutImage = (ImageView) view.findViewById(R.id.imgShortcutView);
        this.shareImageView = this.shareButton;
        this.actionImageView = this.launchButton;
        this.imageShortcutView = this.shortcutImage;

        dummyView.setOnClickListener(new DispatchingClickListener(13, this, overlayState));

        // Launch runs action 0 (classify) and share runs action 1. Delete runs action 2, which
        // dismisses the overlay and opens an editor.
        this.launchButton.setOnClickListener(new ItemActionListener(overlayState, this, view));

        this.shareButton.setOnClickListener(new ItemActionListener(this, view, overlayState));

        deleteButton.setOnClickListener(new ItemActionListener(this, overlayState, view));

        // The long click gets 2 here, where ClipboardViewHolder2 passes 0, and the drag uses
        // PhraseDragListener with 1.
        dummyView.setOnLongClickListener(new PhraseLongClickListener(this, view, 2));

        dummyView.setOnDragListener(new PhraseDragListener(overlayState, 1));
    }

    public final String parsePhrase() {
        String str = null;
        String content;
        PhraseVariableParser variableParser = this.fragment.appSettings;
        // Without a phrase or phrase text the parser gets null, together with the clipboard text
        // as read at this moment.
        if (this.phrase != null && (content = this.phrase.getPhrase()) != null) {
            str = lb.i_2.H0(content).toString();
        }
        BaseBundle parsePhrase = variableParser.parse(
                str,
                AppUtilsKt.getClipboardText(this.fragment.clipboardManager)
        );
        // A null bundle gives an empty string, but a missing accessibility service gives null, so
        // callers such as the share action can receive either.
        if (parsePhrase == null) {
            return "";
        } else {
            String phrase = parsePhrase.getString(
                    "PARSED_PHRASE_BUNDLE_KEY",
                    ""
            );
            String resolved = null;
            OverlayCallback accessibilityService = this.fragment.accessibilityService;
            if (accessibilityService != null) {
                g6.p_2.p(phrase);
                resolved = ((LantelixAccessibilityService) accessibilityService).resolvePhrase(phrase);
            }
            return resolved;
        }
    }
}
