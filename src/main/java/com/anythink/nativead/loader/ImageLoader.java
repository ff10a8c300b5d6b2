package com.anythink.nativead.loader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.common.util.thread.TaskExecutor;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide loader. Bitmaps are cached by URL through soft references, which the garbage
 * collector may clear under memory pressure. The cache is synchronized, since download workers
 * fill it while the main thread reads it.
 */
public final class ImageLoader {
    private static ImageLoader instance;
    Handler mainHandler = new Handler(Looper.getMainLooper());
    Map<String, SoftReference<Bitmap>> bitmapCache = Collections.synchronizedMap(new HashMap<>());

    public interface ImageLoadCallback {
        void onSuccess(Bitmap bitmap);

        void onFailure();
    }

    public static ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public final void loadBitmap(String url, int maxSize, ImageLoadCallback listener) {
        SoftReference<Bitmap> pointer = this.bitmapCache.get(url);
        // A missing or cleared entry starts a new download. A cache hit calls back synchronously
        // on the calling thread.
        if (pointer == null || pointer.get() == null) {
            TaskExecutor.getInstance().execute(new BitmapDownloadTask(this, url, maxSize, listener));
        } else {
            listener.onSuccess(pointer.get());
        }
    }
}
