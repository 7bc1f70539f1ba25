/*
 * A Predicate that accepts a ClipData.Item only when getUri() is non-null.
 * ImageShortcutContentReceiver uses it to separate URI items from other content.
 */
package app.tasks3;

import android.content.ClipData;

import com.teldavo.lantelix.ui.activities.ImageShortcutEditorActivity;

import java.util.function.Predicate;

public final class ClipItemUriFilter implements Predicate {
    @Override
    public final boolean test(Object p1) {
        // The cast is unchecked, so any argument that is not a ClipData.Item throws
        // ClassCastException.
        ClipData.Item item = (ClipData.Item) p1;
        int requestCode = ImageShortcutEditorActivity.REQUEST_CODE;
        g6.p_2.s(item, "item");
        return item.getUri() != null;
    }
}
