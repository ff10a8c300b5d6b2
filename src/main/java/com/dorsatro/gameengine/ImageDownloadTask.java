/*
 * Downloads one image on a background thread and hands the decoded Bitmap to a callback on the
 * main thread. Only the first URL is read. Any exception while opening or decoding is printed and
 * gives null, and the callback still receives that null.
 */
package com.dorsatro.gameengine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

public class ImageDownloadTask extends AsyncTask<String, Void, Bitmap> {

    private final BitmapCallback listener;

    public interface BitmapCallback {
        public void onBitmapReady(Bitmap icon);
    }

    public ImageDownloadTask(BitmapCallback listener) {
        this.listener = listener;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        Bitmap bitmap = null;
        try {
            try (InputStream in = new URL(urls[0]).openStream()) {
                // decodeStream also returns null when the bytes are not a decodable image.
                bitmap = BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        // With no listener the result is dropped.
        if (null != listener) {
            listener.onBitmapReady(result);
        }
    }
}
