/*
 * Holds the three text views of a simple phrase row and the SimplePhraseModel it shows. The
 * constructor looks up the shortcut, phrase and last-used views, and fails with a null-check
 * exception if the layout lacks any of them. It then installs a ShortcutClickHandler, built from
 * this holder and its item view, as the whole row's click listener.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;

import kotlin.jvm.internal.Intrinsics;

public final class SimplePhraseViewHolder extends androidx.recyclerview.widget.t1_2 {

    /**
     * The constructor does not set this. It stays null until a caller assigns it.
     */
    public SimplePhraseModel phrase;

    public final TextView shortcutView;
    public final AppCompatTextView phraseView;
    public final TextView lastUsedView;

    public static final int VIEW_TYPE = 0;

    public SimplePhraseViewHolder(View itemView) {
        super(itemView);

        View findViewById = itemView.findViewById(R.id.shortcutImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.shortcutView = (TextView) findViewById;

        View findViewById2 = itemView.findViewById(R.id.phraseTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.phraseView = (AppCompatTextView) findViewById2;

        View findViewById3 = itemView.findViewById(R.id.lastusedTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.lastUsedView = (TextView) findViewById3;

        itemView.setOnClickListener(new ShortcutClickHandler(this, itemView));
    }

}
