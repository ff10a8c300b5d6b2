package com.anythink.nativead.loader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.anythink.nativead.adapter.BaseNativeAdapter;
import com.anythink.nativead.adapter.NativeAdLoadCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import sdk.core.common.offer.Offer;

@RunWith(RobolectricTestRunner.class)
public class NativeAdLoadTaskTest {
    @Test
    public void aSlotWithNoAdConfigStillReachesTheAdapter() {
        List<Map<String, Object>> loads = new ArrayList<>();
        BaseNativeAdapter adapter = new BaseNativeAdapter() {
            @Override
            public void loadNativeAd(Context context, NativeAdLoadCallback listener,
                                     Map<String, Object> serviceExtras, Map<String, Object> localExtras) {
                loads.add(serviceExtras);
            }
        };
        // An empty OfferSlot with a null last argument must still reach the adapter exactly once.
        new NativeAdLoadTask(0, 0, new Offer.OfferSlot(), null)
                .loadAd(RuntimeEnvironment.getApplication(), 0, adapter);
        // Idling the main looper runs anything the load posted there before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loads.size());
    }
}
