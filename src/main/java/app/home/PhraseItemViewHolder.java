/*
 * Holds the views of one phrase list editor row and the entry the row currently shows. The
 * constructor finds the action icon, drag handle, text field and remove button. It then gives each
 * listener this holder: a touch listener on the handle, a focus listener on the text field and a
 * click listener on the remove button. EditorListAdapter sets phraseItem on each bind and attaches
 * textWatcher, a kind-0 EditorTextWatcher that reads phraseItem, editText and activity back from
 * this holder.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.m_2;
import com.teldavo.lantelix.R;
import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity;
import com.teldavo.lantelix.ui.customviews.PhraseEditText;

import app.listeners.ViewFocusListener;
import app.listeners.ViewTouchListener;

import kotlin.jvm.internal.Intrinsics;

public final class PhraseItemViewHolder extends androidx.recyclerview.widget.t1_2 {

    public final PhraseEditText editText;
    public final PhraseListEditorActivity activity;
    /**
     * Null until the first bind. While it is null, the watcher ignores edits.
     */
    public EditableListItem phraseItem;

    public static final int VIEW_TYPE = 0;

    public final ImageView actionIconView;
    public final ImageView dragHandleView;
    public final ImageView removeView;
    public final EditorTextWatcher textWatcher;

    public PhraseItemViewHolder(View itemView, PhraseListEditorActivity phraseListEditorActivity) {
        super(itemView);
        // A null activity fails here, right after the superclass constructor and before any view
        // lookup.
        Intrinsics.checkNotNullParameter(phraseListEditorActivity, "phraseListEditorActivity");

        View findViewById = itemView.findViewById(R.id.actionItemIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        actionIconView = (ImageView) findViewById;

        View findViewById2 = itemView.findViewById(R.id.dragHandle);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        dragHandleView = (ImageView) findViewById2;

        View findViewById3 = itemView.findViewById(R.id.editTextItem);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        editText = (PhraseEditText) findViewById3;

        View findViewById4 = itemView.findViewById(R.id.removeItem);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        removeView = (ImageView) findViewById4;

        activity = phraseListEditorActivity;
        // Created once per holder and attached each time the adapter binds a row.
        textWatcher = new EditorTextWatcher(0, this);

        dragHandleView.setOnTouchListener(new ViewTouchListener(1, this));

        editText.setOnFocusChangeListener(new ViewFocusListener(2, this));

        removeView.setOnClickListener(new m_2(4, this));
    }

}
