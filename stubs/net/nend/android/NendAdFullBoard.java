/* Stand-in for the nend SDK's full-board ad. Not the real SDK. */
package net.nend.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * A show reports onShowAd, then onDismissAd, posted to the main looper.
 */
public class NendAdFullBoard {
    public interface FullBoardAdListener {
        void onShowAd(NendAdFullBoard board);

        void onDismissAd(NendAdFullBoard board);

        void onClickAd(NendAdFullBoard board);
    }

    private FullBoardAdListener listener;

    NendAdFullBoard() {
    }

    public void setAdListener(FullBoardAdListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onShowAd(this);
            listener.onDismissAd(this);
        });
    }
}
