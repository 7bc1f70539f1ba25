/*
 * Holds one shortcut row: the constructor finds the row's text, meta text and image views in the
 * inflated layout and sets a kind 0 ShortcutClickHandler on the row itself. phrase starts null and
 * is filled in from outside; the handler reads it at tap time, so rebinding the holder changes
 * what a later tap opens.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;

import kotlin.jvm.internal.Intrinsics;

public final class ShortcutViewHolder extends androidx.recyclerview.widget.t1_2 {
    public SimplePhraseModel phrase;
    public final ImageView shortcutImage;
    public final TextView shortcutMetaText;
    public final TextView shortcutText;

    public ShortcutViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.shortcutTexView);
        // If the layout lacks any of these ids, the check throws NullPointerException at
        // construction rather than later at bind time.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.shortcutText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.shortcutMetaTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.shortcutMetaText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.shortcutImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.shortcutImage = (ImageView) findViewById3;
        // The handler gets this holder as receiver and the row view as target; a null phrase at
        // tap time makes the tap do nothing.
        view.setOnClickListener(new ShortcutClickHandler(this, (View) null, view, 0));
    }
}
