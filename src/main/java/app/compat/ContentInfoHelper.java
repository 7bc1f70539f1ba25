package app.compat;

import android.content.ClipData;
import android.view.ContentInfo;

/** Small helpers for the platform ContentInfo (API 31) used by the paste/drop receivers. */
public final class ContentInfoHelper {
    private ContentInfoHelper() {
    }

    /** The half of a ContentInfoCompat.partition pair as a ContentInfo (null stays null). */
    public static ContentInfo toContentInfo(Object part) {
        return (ContentInfo) part;
    }

    public static ClipData getClipData(ContentInfo contentInfo) {
        return contentInfo.getClip();
    }
}
