/*
 * Swipeable row holder for PhraseListItem drafts shown by OverlayState. The constructor finds the
 * row's layers and wires click, long-click and drag listeners on the dummy view. It sets
 * PhraseActionListener id 0 on the launch icon and id 1 on the share icon. expandPhrase turns the
 * current phraseDraft into shareable text: it parses the trimmed phrase with the host's
 * appSettings, then expands the parsed string through the accessibility service.
 */
package app.overlay;

import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.t1_2;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.core.LantelixAccessibilityService;
import com.teldavo.lantelix.ui.customviews.SwipeRevealLayout;

import app.accessibility.PhraseVariableParser;
import app.accessibility.PhraseVariableParserCompanion;
import app.callbacks.OverlayCallback;
import app.persistence.PhraseListItem;
import app.snackbar.DispatchingClickListener;
import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class PhraseSummaryViewHolder extends t1_2 {
    public static final int $stable;
    /**
     * Replaced on each bind and read by expandPhrase; a null draft passes null to parse.
     */
    public PhraseListItem phraseDraft;
    public final OverlayState host;
    public final SwipeRevealLayout swipeLayout;
    public final ConstraintLayout topLayer;
    public final ConstraintLayout optionsLayer;
    public final TextView phraseContentText;
    public final ImageView launchIcon;
    /**
     * The launch icon under the name the classification path uses.
     */
    public static final int FLAG_NONE = 0;
    public final ImageView actionImageView;

    static {
        $stable = 0;
    }

    public PhraseSummaryViewHolder(OverlayState overlayState, View view) {
        super(view);
        this.host = overlayState;
        // The row's root view must be a SwipeRevealLayout, or this cast throws.
        this.swipeLayout = (SwipeRevealLayout) view;
        View dummyView = view.findViewById(R.id.dummyView);
        this.topLayer = (ConstraintLayout) view.findViewById(R.id.topLayer);
        this.optionsLayer = (ConstraintLayout) view.findViewById(R.id.options);
        this.phraseContentText = (TextView) view.findViewById(R.id.phraseContent);
        this.launchIcon = (ImageView) view.findViewById(R.id.launch);
        this.actionImageView = this.launchIcon;
        View imageView2 = (ImageView) view.findViewById(R.id.share);
        dummyView.setOnClickListener(new DispatchingClickListener(14, this, overlayState));
        // The order of the constructor arguments decides the action: (host, holder, view)
        // launches.
        this.launchIcon.setOnClickListener(new PhraseActionListener(overlayState, this, view));
        // The (holder, view, host) order shares the expanded phrase.
        imageView2.setOnClickListener(new PhraseActionListener(this, view, overlayState));
        dummyView.setOnLongClickListener(new PhraseLongClickListener(this, view, 3));
        dummyView.setOnDragListener(new PhraseDragListener(overlayState, 2));
    }

    /**
     * There are three results. It returns "" when parse returns null. It returns null when no
     * accessibility service is attached. Otherwise it returns the service's expansion of the
     * parsed phrase.
     */
    public final String expandPhrase() {
        OverlayState host = this.host;
        PhraseVariableParser appSettings = host.appSettings;
        PhraseListItem phraseDraft = this.phraseDraft;
        String result = null;
        String phrase;
        String trimmed;
        if (phraseDraft != null && (phrase = phraseDraft.phrase) != null) {
            trimmed = StringUtils.trim(phrase).toString();
        } else {
            trimmed = null;
        }
        PhraseVariableParserCompanion companion = PhraseVariableParser.Companion;
        BaseBundle parse = appSettings.parse(trimmed, "");
        if (parse == null) {
            return "";
        }
        // The default "" means a bundle without the key still reaches expandText, with an empty
        // string.
        String string = parse.getString("PARSED_PHRASE_BUNDLE_KEY", "");
        OverlayCallback phrasesService = host.accessibilityService;
        if (phrasesService != null) {
            Intrinsics.checkNotNull(string);
            // This cast expects the callback to be a LantelixAccessibilityService.
            result = ((LantelixAccessibilityService) phrasesService).expandText(string);
        }
        return result;
    }
}
