package com.dorsatro.gameengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.adcolony.sdk.r;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.t;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.tapjoy.Tapjoy;
import com.unity3d.ads.metadata.MetaData;

import org.json.JSONException;
import org.junit.Test;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import a.b.b.b.h;
import a.g.c.X;

@Config(shadows = {ShadowCommonFunction.class, ConsentTest.ShadowAppEventQueue.class})
public class ConsentTest extends AppTestBase {
    /** Takes the events Facebook's logger queues for upload, so a test sees them and none is sent. */
    @Implements(className = "com.facebook.appevents.AppEventQueue")
    public static class ShadowAppEventQueue {
        /**
         * The list is static and never cleared. Tests read only its last element, so events from
         * earlier tests do not matter.
         */
        static final List<AppEvent> queued = new ArrayList<>();

        @Implementation
        protected static void add(@ClassName("com.facebook.appevents.AccessTokenAppIdPair") Object pair, AppEvent event) {
            // Because add is replaced here, the event is recorded and never reaches the upload
            // queue.
            queued.add(event);
        }
    }

    /** AdColony (a, c), AnyThink level, Facebook (a, b, c, applied), Firebase, ironSource, Tapjoy, Unity. */
    private String handedOn() {
        // The list's toString is the string the test compares, so the order here must match its
        // expected literals.
        return Arrays.asList(r.lastA, r.lastC, h.level, t.a, t.b, t.c, t.applied,
                FirebaseAnalytics.getInstance(activity).collectionEnabled, X.consent, Tapjoy.userConsent,
                MetaData.committed.get("gdpr.consent")).toString();
    }

    private static Bundle adMobExtras() {
        // A null result means the request carries no extras for AdMobAdapter.
        return AdMobManager.getInstance().createAdRequest().networkExtras.get(AdMobAdapter.class);
    }

    @Test
    public void consentReachesEachSdkOnlyAfterInit() {
        CommonFunction cf = CommonFunction.getInstance();
        // AppActivity turned crash collection on at start.
        assertTrue(FirebaseCrashlytics.getInstance().collectionEnabled);
        // This snapshot is taken before initUserConsent. Setting consent before init must change
        // no SDK value, must leave ConsentManager at false, and must keep npa at "1".
        String untouched = handedOn();
        cf.setUserConsent(true);
        assertEquals(untouched, handedOn());
        assertFalse(ConsentManager.getInstance().getConsent());
        assertEquals("1", adMobExtras().getString("npa"));

        // Only after initUserConsent does setUserConsent reach the SDKs. Both false and true then
        // rewrite all eleven values.
        cf.initUserConsent();
        cf.setUserConsent(false);
        assertEquals("[true, 0, 1, false, false, false, 1, false, false, 0, false]", handedOn());
        assertEquals("1", adMobExtras().getString("npa"));
        cf.setUserConsent(true);
        assertEquals("[false, 1, 0, true, true, true, 2, true, true, 1, true]", handedOn());
        // With consent given, the request carries no AdMob extras at all.
        assertNull(adMobExtras());
    }

    @Test
    public void achievedLevelIsLoggedThroughFacebookAppEvents() throws JSONException {
        // What the SDK's own start-up would do, with its background fetches kept from the network.
        FacebookSdk.setApplicationId("1");
        // This executor drops every task, so none of the SDK's background work runs.
        FacebookSdk.setExecutor(task -> { });
        FacebookSdk.sdkInitialize(activity.getApplicationContext());

        CommonFunction.getInstance().logAchieveLevelEvent("7");
        // The last queued event is the one logAchieveLevelEvent just produced.
        AppEvent event = ShadowAppEventQueue.queued.get(ShadowAppEventQueue.queued.size() - 1);
        assertEquals(AppEventsConstants.EVENT_NAME_ACHIEVED_LEVEL, event.getName());
        assertEquals("7", event.getJSONObject().getString(AppEventsConstants.EVENT_PARAM_LEVEL));
    }
}
