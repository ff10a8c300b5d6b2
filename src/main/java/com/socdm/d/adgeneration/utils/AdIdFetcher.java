/*
 * Reads the advertising ID info through Google Play services and stores the ID and the
 * limit-ad-tracking flag in AdIDUtils. Each caught error goes to AdIDUtils.traceFromException.
 * AdIDUtils.access$2500(true) runs in every case, whether the read succeeded or failed.
 */
package com.socdm.d.adgeneration.utils;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

final class AdIdFetcher implements Runnable
{
    private Context context;

    AdIdFetcher(final Context context) {
        super();
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            // This must run off the main thread: getAdvertisingIdInfo blocks and rejects calls
            // made on the main thread.
            final AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
            // An empty ID leaves the stored ID unchanged, but the tracking flag is still updated.
            // A null ID throws NullPointerException, which is caught below.
            if (advertisingIdInfo.getId().length() > 0) {
                AdIDUtils.setAdvertisingId(advertisingIdInfo.getId());
            }
            AdIDUtils.limitAdTrackingEnabled = advertisingIdInfo.isLimitAdTrackingEnabled();
        }
        catch (NoClassDefFoundError noClassDefFoundError) {
            AdIDUtils.traceFromException(noClassDefFoundError);
        }
        catch (IOException ex) {
            AdIDUtils.traceFromException(ex);
        }
        catch (GooglePlayServicesRepairableException ex2) {
            AdIDUtils.traceFromException(ex2);
        }
        catch (GooglePlayServicesNotAvailableException ex3) {
            AdIDUtils.traceFromException(ex3);
        }
        catch (SecurityException ex4) {
            AdIDUtils.traceFromException(ex4);
        }
        catch (NullPointerException ex5) {
            AdIDUtils.traceFromException(ex5);
        }
        finally {
            AdIDUtils.access$2500(true);
        }
    }
}
