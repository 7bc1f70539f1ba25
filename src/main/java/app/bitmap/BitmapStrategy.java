package app.bitmap;

import android.graphics.Bitmap;

/** Glide's LruPoolStrategy: how a bitmap pool keys, sizes, stores and evicts bitmaps. */
public interface BitmapStrategy {
    String getKey(int width, int height, Bitmap.Config config);

    String getKey(Bitmap bitmap);

    int getSize(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap removeLast();

    void put(Bitmap bitmap);
}
