/*
 * Click listener that opens an image chooser for the image shortcut editor. When useGallery is
 * set, it builds a PICK_IMAGES intent and launches it with pickMedia. Otherwise it builds an
 * OPEN_DOCUMENT intent limited to openable images and launches it with openDocument. Both mode
 * values run the same steps, so mode has no effect on which chooser opens.
 */
package app.tasks3;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.teldavo.lantelix.persistence.db.strings.MessageStrings;
import com.teldavo.lantelix.ui.activities.ImageShortcutEditorActivity;

public final class PickImageClickListener implements View.OnClickListener {
    /**
     * 0 picks the case branch and any other value picks the default; the two branches behave
     * alike.
     */
    public final int mode;

    public final ActivityResultLauncher pickMedia;
    public final ActivityResultLauncher openDocument;
    /**
     * Set at construction and fixed for the listener's lifetime, so every click opens the same
     * kind of chooser.
     */
    public final boolean useGallery;

    /**
     * The two launchers of the image editor; only launch is used on them.
     */
    public PickImageClickListener(boolean useGallery, ActivityResultLauncher pickMedia, ActivityResultLauncher openDocument, int mode) {
        this.mode = mode;
        this.useGallery = useGallery;
        this.pickMedia = pickMedia;
        this.openDocument = openDocument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                int flag = ImageShortcutEditorActivity.initialFlag;
                g6.p_2.s(this.pickMedia, "$pickMedia");
                g6.p_2.s(this.openDocument, "$openDocument");
                if (this.useGallery) {
                    // The system photo picker action; only image MIME types are requested through
                    // setType.
                    Intent intent = new Intent("android.provider.action.PICK_IMAGES");
                    intent.setType("image/*");
                    this.pickMedia.launch(intent);
                    // Leaving the switch here keeps the document path below for the case where
                    // useGallery is false.
                    break;
                }
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                // OPENABLE limits the results to documents that can be opened as a stream.
                intent.addCategory("android.intent.category.OPENABLE");
                // An array holding the image type is put under MessageStrings.INTENT_EXTRA_KEY, in
                // addition to the setType call below.
                intent.putExtra(MessageStrings.INTENT_EXTRA_KEY, new String[]{"image/*"});
                intent.setType("image/*");
                this.openDocument.launch(intent);
                break;
            }
            case 0: {
                int flag = ImageShortcutEditorActivity.initialFlag;
                g6.p_2.s(this.pickMedia, "$pickMedia");
                g6.p_2.s(this.openDocument, "$openDocument");
                if (this.useGallery) {
                    Intent intent = new Intent("android.provider.action.PICK_IMAGES");
                    intent.setType("image/*");
                    this.pickMedia.launch(intent);
                    // Plays the role that break plays in the default branch, so the document path
                    // runs only without useGallery.
                    return;
                }
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.putExtra(MessageStrings.INTENT_EXTRA_KEY, new String[]{"image/*"});
                intent.setType("image/*");
                this.openDocument.launch(intent);
            }
        }
    }
}
