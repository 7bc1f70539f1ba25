/*
 * Row view for one clipboard entry inside a SwipeRevealLayout, whose top layer holds the text and
 * whose options layer holds the launch, share and delete buttons. The constructor wires each
 * control to a listener that shares this holder and the OverlayState: a tap on the text copies it,
 * launch and share go to PhraseActionClickListener, delete to CopyPhraseClickListener in mode 1,
 * and a long press starts a drag of the text.
 */
package app.overlay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.t1_2;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.ui.customviews.SwipeRevealLayout;

import app.persistence.ClipboardItem;

import kotlin.jvm.internal.Intrinsics;

public final class ClipboardViewHolder extends t1_2 {
    public static final int NO_POSITION;
    public final SwipeRevealLayout swipeLayout;
    public final ConstraintLayout topLayer;
    public final ConstraintLayout optionsLayer;
    public final TextView clipboardText;
    public final ImageView launchButton;
    /**
     * The bound entry, which may be null; every listener reads it when the event happens, not when
     * it is wired.
     */
    public ClipboardItem phrase;

    static {
        NO_POSITION = 0;
    }

    public ClipboardViewHolder(final OverlayState owner, View itemView) {
        super(itemView);

        // The item view must itself be the SwipeRevealLayout, or this cast fails.
        swipeLayout = (SwipeRevealLayout) itemView;
        topLayer = (ConstraintLayout) itemView.findViewById(R.id.topLayer);
        optionsLayer = (ConstraintLayout) itemView.findViewById(R.id.options);

        View textView = itemView.findViewById(R.id.clipboardText);
        Intrinsics.checkNotNullExpressionValue(textView, "findViewById(...)");
        clipboardText = (TextView) textView;
        launchButton = (ImageView) itemView.findViewById(R.id.launch);
        ImageView shareButton = (ImageView) itemView.findViewById(R.id.share);
        ImageView deleteButton = (ImageView) itemView.findViewById(R.id.delete);
        clipboardText.setOnClickListener(new CopyPhraseClickListener(this, owner));
        launchButton.setOnClickListener(new PhraseActionClickListener(owner, this, itemView));
        shareButton.setOnClickListener(new PhraseActionClickListener(this, itemView, owner));
        deleteButton.setOnClickListener(new CopyPhraseClickListener(owner, this));
        clipboardText.setOnLongClickListener(new PhraseLongClickListener(this, itemView, 1));
        clipboardText.setOnDragListener(new PhraseDragListener(owner, 0));
    }
}
