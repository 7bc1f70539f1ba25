package app.image;

import android.graphics.Bitmap;

/** Glide's Util.getBitmapByteSize: the bytes a bitmap occupies. */
public final class BitmapUtil {
    private BitmapUtil() {
    }

    public static int getBitmapSize(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap
                    + "[" + bitmap.getWidth() + "x" + bitmap.getHeight() + "] " + bitmap.getConfig());
        }
        return bitmap.getAllocationByteCount();
    }
}
