/* Stand-in for the nend SDK's full-board loader: a network that fills. Not the real SDK. */
package net.nend.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A load reports onSuccess with a new board, posted to the main looper. Tests set failLoad to
 * get onFailure instead.
 */
public class NendAdFullBoardLoader {
    public static boolean failLoad;

    public interface Callback {
        void onSuccess(NendAdFullBoard board);

        void onFailure(FullBoardAdError error);
    }

    public enum FullBoardAdError {
        LOAD_FAILED
    }

    /**
     * Ids ignored here; nend requests that spot's ad.
     */
    public NendAdFullBoardLoader(Context context, int spotId, String apiKey) {
    }

    public void loadAd(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failLoad) callback.onFailure(FullBoardAdError.LOAD_FAILED);
            else callback.onSuccess(new NendAdFullBoard());
        });
    }
}
