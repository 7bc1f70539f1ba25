/*
 * Row holder for SuggestionOverlay lists of ClipboardSource entries. The constructor resolves the
 * row's views, shows the copy icon and wires listeners. The dummy view gets click, long-press drag
 * and drag events; copy uses SuggestionClickListener; launch, share and delete use
 * ResultItemClickListener, told apart by constructor argument order. expandPhrase parses the
 * trimmed phrase with the overlay's suggestionStore, then expands it through the overlay's
 * listener; phraseText calls it directly.
 */
package app.overlay;

import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.measurement.mVTW.MkagGErKqZYj;
import com.teldavo.lantelix.R;
import com.teldavo.lantelix.core.LantelixAccessibilityService;
import com.teldavo.lantelix.ui.customviews.SwipeRevealLayout;

import app.accessibility.PhraseVariableParser;
import app.accessibility.PhraseVariableParserCompanion;
import app.callbacks.OverlayCallback;
import app.persistence.ClipboardSource;
import app.premium2.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

/**
 * Row holder for SuggestionOverlay. phraseInfo is replaced on each bind; the views are fixed.
 */
public final class PhraseViewHolder2 extends RecyclerView.ViewHolder {
    public static final int $stable;
    /**
     * Read by PhraseDragStartListener for isList, isImage and the phrase, and by expandPhrase. It
     * may be null.
     */
    public ClipboardSource phraseInfo;
    /**
     * The same SuggestionOverlay is also stored in overlay below. expandPhrase reads
     * suggestionStore and listener from it.
     */
    public final SuggestionOverlay adapter;
    public final SwipeRevealLayout swipeLayout;
    public final TextView shortcutText;
    public final TextView phraseListShortcutText;
    public final TextView phraseContentText;
    public final ImageView copyIcon;
    public final ImageView launchIcon;
    public final ImageView shareIcon;
    public final ConstraintLayout topLayer;
    public final ConstraintLayout optionsLayer;
    public final Group phraseGroup;
    public final Group phraseListGroup;
    public final ImageView imageShortcutView;
    /**
     * The same objects under the names SuggestionAdapter and the click handlers use.
     */
    public static final int CLASS_ID = 0;
    public final SuggestionOverlay overlay;
    public final ImageView shareImageView;
    public final ImageView actionImageView;
    public final ImageView copyImageView;

    static {
        $stable = 0;
    }

    public PhraseViewHolder2(SuggestionOverlay overlay3, View view) {
        super(view);
        this.adapter = overlay3;
        // The row's root view must be a SwipeRevealLayout, or this cast throws.
        this.swipeLayout = (SwipeRevealLayout) view;
        View dummyView = view.findViewById(R.id.dummyView);
        this.shortcutText = (TextView) view.findViewById(R.id.shortcuttv);
        this.phraseListShortcutText = (TextView) view.findViewById(R.id.phraseListShortcut);
        this.phraseContentText = (TextView) view.findViewById(R.id.phraseContent);
        this.copyIcon = (ImageView) view.findViewById(R.id.copy);
        this.launchIcon = (ImageView) view.findViewById(R.id.launch);
        this.shareIcon = (ImageView) view.findViewById(R.id.share);
        View deleteIcon = (ImageView) view.findViewById(R.id.delete);
        this.topLayer = (ConstraintLayout) view.findViewById(R.id.topLayer);
        this.optionsLayer = (ConstraintLayout) view.findViewById(R.id.options);
        this.phraseGroup = (Group) view.findViewById(R.id.phraseGroup);
        this.phraseListGroup = (Group) view.findViewById(R.id.phraseListGroup);
        ImageView phraseListIcon = (ImageView) view.findViewById(R.id.phraseListIcon);
        this.imageShortcutView = (ImageView) view.findViewById(R.id.imgShortcutView);
        this.overlay = overlay3;
        // These three fields hold the same ImageView objects as shareIcon, launchIcon and
        // copyIcon.
        this.shareImageView = this.shareIcon;
        this.actionImageView = this.launchIcon;
        this.copyImageView = this.copyIcon;
        // Throws if the layout has no copy view, before show is called on it.
        Intrinsics.checkNotNull(copyIcon);
        AppUtilsKt.show(copyIcon);
        // SuggestionClickListener takes (overlay, holder) for the row tap and (holder, overlay)
        // for the copy icon. The argument order selects the behaviour.
        dummyView.setOnClickListener(new SuggestionClickListener(overlay3, this));
        copyIcon.setOnClickListener(new SuggestionClickListener(this, overlay3));
        // ResultItemClickListener takes three argument orders, one each for the launch, share and
        // delete icons.
        launchIcon.setOnClickListener(new ResultItemClickListener(overlay3, this, view));
        shareIcon.setOnClickListener(new ResultItemClickListener(this, view, overlay3));
        deleteIcon.setOnClickListener(new ResultItemClickListener(this, overlay3, view));
        // A long press on the row starts a drag unless the row is a list or is being swiped.
        dummyView.setOnLongClickListener(new PhraseDragStartListener(this, view, overlay3));
        // Receives drag events over this row through DragListener with id 1.
        dummyView.setOnDragListener(new DragListener(overlay3, 1));
    }

    /**
     * It returns "" when parse returns null, null when the overlay has no listener, and otherwise
     * the listener's expansion of the parsed phrase.
     */
    public final String expandPhrase() {
        SuggestionOverlay adapter = this.adapter;
        PhraseVariableParser suggestionStore = adapter.suggestionStore;
        ClipboardSource phraseInfo = this.phraseInfo;
        String result = null;
        String phrase;
        String trimmed;
        if (phraseInfo != null && (phrase = phraseInfo.phrase) != null) {
            trimmed = StringUtils.trim(phrase).toString();
        } else {
            trimmed = null;
        }
        PhraseVariableParserCompanion companion = PhraseVariableParser.Companion;
        BaseBundle parse = suggestionStore.parse(trimmed, "");
        if (parse == null) {
            return "";
        }
        // The parsed text is read under the key MkagGErKqZYj.pwUHchApx; a missing key gives "".
        String string = parse.getString(MkagGErKqZYj.pwUHchApx, "");
        OverlayCallback listener = adapter.listener;
        if (listener != null) {
            Intrinsics.checkNotNull(string);
            // This cast expects the listener to be a LantelixAccessibilityService.
            result = ((LantelixAccessibilityService) listener).expandText(string);
        }
        return result;
    }

    /**
     * The text a share or copy of this row carries: the expanded phrase.
     */
    public final String phraseText() {
        // Nothing is cached, so each call parses and expands the phrase again.
        return expandPhrase();
    }
}
