/*
 * Receives pasted or dropped content for ImageShortcutEditorActivity. Items selected by
 * ClipItemUriFilter are added to the activity one by one through addImage, and the rest of the
 * payload is returned so the platform can handle it.
 */
package app.tasks3;

import android.content.ClipData;
import android.net.Uri;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

import app.compat.ContentInfoHelper;
import app.labels.ClipDataLabels;
import com.teldavo.lantelix.ui.activities.ImageShortcutEditorActivity;

public final class ImageShortcutContentReceiver implements OnReceiveContentListener {
    public final ImageShortcutEditorActivity activity;

    public ImageShortcutContentReceiver(ImageShortcutEditorActivity imageShortcutEditorActivity) {
        this.activity = imageShortcutEditorActivity;
    }

    public final ContentInfo onReceiveContent(View view, ContentInfo contentInfo) {
        ImageShortcutEditorActivity this$0 = this.activity;
        int requestCode = ImageShortcutEditorActivity.REQUEST_CODE;
        g6.p_2.s(this$0, "this$0");
        g6.p_2.s(view, "<anonymous parameter 0>");
        g6.p_2.s(contentInfo, "payload");
        // Splits the payload into items that carry a URI and the remaining content
        Pair partition = m0.c_2.a(contentInfo, new ClipItemUriFilter());
        g6.p_2.p(partition);
        // Either half may come back null. uriContent is checked below, and remainingContent is
        // returned unchanged, null or not.
        ContentInfo uriContent = ContentInfoHelper.toContentInfo(partition.first);
        ContentInfo remainingContent = ContentInfoHelper.toContentInfo(partition.second);
        if (uriContent != null) {
            // The URI half is read back as ClipData so its items can be walked by index.
            ClipData clipData = ContentInfoHelper.getClipData(uriContent);
            g6.p_2.r(clipData, ClipDataLabels.CLIP_DATA_MESSAGE);
            int itemCount = clipData.getItemCount();
            // Items are added in index order. For example, a payload with two image URIs calls
            // addImage twice, first for item 0 and then for item 1.
            for (int i = 0; i < itemCount; i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                g6.p_2.p(uri);
                this$0.addImage(uri);
            }
        }
        // A non-null return lets the view's default handling process content that had no URI. Null
        // tells the platform that nothing is left to handle.
        return remainingContent;
    }
}
