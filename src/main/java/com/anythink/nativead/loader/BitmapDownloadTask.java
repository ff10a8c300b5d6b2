/*
 * Downloads an image URL in the background and reads the whole HTTP body into memory. It decodes
 * the bytes once for bounds to pick a sample size, then decodes the scaled bitmap. The result is
 * cached by URL as a soft reference, and success is posted to the main handler. A non-200 response
 * or any thrown error posts a failure instead. The stream and the connection are closed on every
 * path.
 */
package com.anythink.nativead.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.anythink.nativead.loader.util.SampleSizeUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;

final class BitmapDownloadTask implements Runnable {
    final ImageLoader loader;
    final String url;
    final int maxSize;
    final ImageLoader.ImageLoadCallback callback;

    BitmapDownloadTask(ImageLoader loader, String url, int maxSize, ImageLoader.ImageLoadCallback callback) {
        this.loader = loader;
        this.url = url;
        this.maxSize = maxSize;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Stays true unless the whole success path finishes, so a non-200 status or any exception
        // ends in a failure post.
        boolean networkHasError = true;
        InputStream in = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(this.url).openConnection();
            connection.setRequestMethod("GET");
            connection.setReadTimeout(30000);
            connection.setConnectTimeout(30000);
            connection.connect();
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                in = connection.getInputStream();
                byte[] buffer = new byte[2048];
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                while (true) {
                    int length = in.read(buffer);
                    if (length == -1) {
                        break;
                    }
                    out.write(buffer, 0, length);
                }
                buffer = out.toByteArray();
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // The first pass decodes only the image dimensions into opts, without allocating
                // pixels. Those dimensions set the sample size for a maxSize by maxSize target.
                opts.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(buffer, 0, buffer.length, opts);
                opts.inSampleSize = SampleSizeUtil.calculateInSampleSize(opts, maxSize, maxSize);
                opts.inJustDecodeBounds = false;

                Bitmap bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length, opts);
                SoftReference<Bitmap> bitmapRef = new SoftReference<>(bitmap);
                this.loader.bitmapCache.put(this.url, bitmapRef);
                // The result is posted to mainHandler, so the callback runs on the main thread,
                // not on this worker.
                this.loader.mainHandler.post(
                        new BitmapDeliverTask(
                                this,
                                bitmapRef));
                out.close();
                // Cleared only after caching and posting, so an exception thrown before this point
                // still leads to a failure post.
                networkHasError = false;
            }
        } catch (Throwable throwable) {
            // any error is reported as a failure below
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (networkHasError) {
            this.loader.mainHandler.post(new FailureDeliverTask(this));
        }
    }
}
