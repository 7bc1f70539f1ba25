package m0;

import android.content.ClipData;
import android.util.Pair;
import android.view.ContentInfo;

import androidx.core.view.ContentInfoCompat;

import java.util.function.Predicate;

/** androidx ContentInfoCompat's static helper under the name the decompiled receivers use. */
public final class c_2 {
    private c_2() {
    }

    /** ContentInfoCompat.partition: the items that pass the predicate, then the rest (either may be null). */
    public static Pair<ContentInfo, ContentInfo> a(ContentInfo payload, Predicate<ClipData.Item> itemPredicate) {
        return ContentInfoCompat.partition(payload, itemPredicate);
    }
}
