/*
 * Handles the three action buttons of a PhraseViewHolder row, and the argument order of the
 * constructor used picks action 0, 1 or 2. Action 0 starts ClassifyTextAction on the overlay's
 * main scope. Action 1 shares the phrase as an image or as text, and action 2 opens the editor
 * that fits the phrase kind. The share and editor paths both close the row's swipe layout and
 * dismiss the overlay, and every started activity carries FLAG_ACTIVITY_NEW_TASK (268435456).
 */
package app.overlay;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.files.FileProvider;
import androidx.profileinstaller.PzpQ.yumDxecSgjjqZA;

import app.premium2.AppUtilsKt;

import app.strings.PVadkNiwqpc;

import com.google.android.material.internal.enLq.BlcmjmsJuPTlW;
import com.teldavo.lantelix.R;
import com.teldavo.lantelix.ui.activities.ImageShortcutEditorActivity;
import com.teldavo.lantelix.ui.activities.PhraseEditorActivity;
import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity;

import java.io.File;
import java.io.Serializable;

public final class ItemActionListener implements View.OnClickListener {
    /**
     * Set only by the constructors; onClick sends 0 and 1 to their own cases and any other value
     * to the editor branch.
     */
    public final int action;
    public final OverlayState fragment;
    public final PhraseViewHolder viewHolder;
    public final View itemView;

    /**
     * The (fragment, holder, view) order sets action 0; PhraseViewHolder attaches it to the launch
     * button.
     */
    public ItemActionListener(OverlayState fragment, PhraseViewHolder viewHolder, View itemView) {
        this.action = 0;
        this.fragment = fragment;
        this.viewHolder = viewHolder;
        this.itemView = itemView;
    }

    /**
     * The (holder, view, fragment) order sets action 1; PhraseViewHolder attaches it to the share
     * button.
     */
    public ItemActionListener(PhraseViewHolder phraseViewHolder, View itemView, OverlayState fragment) {
        this.action = 1;
        this.viewHolder = phraseViewHolder;
        this.itemView = itemView;
        this.fragment = fragment;
    }

    /**
     * The (holder, fragment, view) order sets action 2; PhraseViewHolder attaches it to the delete
     * button.
     */
    public ItemActionListener(PhraseViewHolder phraseViewHolder, OverlayState fragment, View itemView) {
        this.action = 2;
        this.viewHolder = phraseViewHolder;
        this.fragment = fragment;
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View view) {
        String str = null;
        Serializable phraseId = null;
        switch (this.action) {
            case 0:
                g6.p_2.s(this.fragment, yumDxecSgjjqZA.JkApEV);
                g6.p_2.s(this.viewHolder, "this$1");
                g6.p_2.s(this.itemView, "$itemView");
                // When isAtLeastO does not hold, this click does nothing at all.
                if (AppUtilsKt.isAtLeastO()) {
                    r2.m0_2.s(this.fragment.mainScope, null, null, new ClassifyTextAction(this.fragment, this.viewHolder, this.itemView, null), 3);
                    return;
                }
                return;
            case 1:
                PhraseViewHolder holder = this.viewHolder;
                g6.p_2.s(holder, yumDxecSgjjqZA.JkApEV);
                View itemView = this.itemView;
                g6.p_2.s(itemView, "$itemView");
                OverlayState fragment = this.fragment;
                g6.p_2.s(fragment, "this$1");
                boolean isImageShortcut = false;
                // A missing phrase counts as text, so it takes the text share branch.
                if (holder.phrase != null && holder.phrase.isImage()) {
                    isImageShortcut = true;
                }
                if (isImageShortcut) {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/*");
                    Context context2 = this.itemView.getContext();
                    g6.p_2.r(context2, "getContext(...)");
                    // For an image shortcut the phrase text serves as the file name inside the
                    // app's images directory.
                    File shortcutsImage = new File(AppUtilsKt.getImagesDir(context2), holder.phrase != null ? holder.phrase.getPhrase() : str);
                    Uri imageUri = FileProvider.d(this.itemView.getContext(), shortcutsImage);
                    intent.putExtra(BlcmjmsJuPTlW.ecrGqaIOgridoF, imageUri);
                    Context context = this.itemView.getContext();
                    // The chooser title here is a fixed string, while the text branch reads it
                    // from R.string.share.
                    Intent chooser = Intent.createChooser(intent, "Share Image");
                    chooser.setFlags(268435456);
                    context.startActivity(chooser);
                } else {
                    Intent intent = new Intent("android.intent.action.SEND");
                    // The shared text is the parsed and resolved phrase, which parsePhrase can
                    // return as empty or as null.
                    intent.putExtra("android.intent.extra.TEXT", holder.parsePhrase());
                    intent.setType("text/plain");
                    Context context = this.itemView.getContext();
                    Intent chooser = Intent.createChooser(intent, this.itemView.getContext().getString(R.string.share));
                    chooser.setFlags(268435456);
                    context.startActivity(chooser);
                }
                // Both share kinds end by closing the row and dismissing the overlay after the
                // chooser starts.
                holder.swipeLayout.close(true);
                fragment.dismiss();
                return;
            default:
                g6.p_2.s(this.viewHolder, yumDxecSgjjqZA.JkApEV);
                g6.p_2.s(this.fragment, "this$1");
                g6.p_2.s(this.itemView, "$itemView");
                // The row and overlay are closed before any editor starts, in all three branches
                // below.
                this.viewHolder.swipeLayout.close(true);
                this.fragment.dismiss();
                // A list phrase opens the list editor only when isPro holds; otherwise it falls
                // through to the image check and then to the plain phrase editor.
                if (this.viewHolder.phrase != null && this.viewHolder.phrase.isList() && AppUtilsKt.isPro()) {
                    Intent intent2 = new Intent(this.itemView.getContext(), PhraseListEditorActivity.class);
                    PhraseViewHolder listHolder = this.viewHolder;
                    if (listHolder.phrase != null) {
                        phraseId = Long.valueOf(listHolder.phrase.getId());
                    }
                    // Each editor reads the id under its own extra key, so the key must match the
                    // activity started.
                    intent2.putExtra("PHRASE_ID_BUNDLE_KEY", phraseId);
                    intent2.setFlags(268435456);
                    this.itemView.getContext().startActivity(intent2);
                    return;
                }
                PhraseViewHolder imageHolder = this.viewHolder;
                if (imageHolder.phrase != null && imageHolder.phrase.isImage()) {
                    Intent intent2 = new Intent(this.itemView.getContext(), ImageShortcutEditorActivity.class);
                    PhraseViewHolder shortcutHolder = this.viewHolder;
                    if (shortcutHolder.phrase != null) {
                        phraseId = Long.valueOf(shortcutHolder.phrase.getId());
                    }
                    intent2.putExtra(PVadkNiwqpc.TIyz, phraseId);
                    intent2.setFlags(268435456);
                    this.itemView.getContext().startActivity(intent2);
                    return;
                }
                Intent intent2 = new Intent(this.itemView.getContext(), PhraseEditorActivity.class);
                PhraseViewHolder editorHolder = this.viewHolder;
                if (editorHolder.phrase != null) {
                    phraseId = Long.valueOf(editorHolder.phrase.getId());
                }
                // phraseId is null when the holder has no phrase, and only this last branch can be
                // reached in that case.
                intent2.putExtra("PHRASE_ITEM_ID", phraseId);
                intent2.setFlags(268435456);
                this.itemView.getContext().startActivity(intent2);
                return;
        }
    }
}
