/*
 * Keeps one process-wide consent flag and pushes it to the ad and analytics SDKs. Until
 * initialize() has run, getConsent() reports false and setConsent() does nothing. After that, each
 * setConsent() call stores the value and reapplies it to every SDK right away. initialize() does
 * not apply the flag itself.
 */
package com.dorsatro.gameengine;

import com.dorsatro.secretmsg.SmartApplication;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tapjoy.Tapjoy;
import com.unity3d.ads.metadata.MetaData;

public class ConsentManager {
    private static ConsentManager instance = null;
    private boolean initialized = false;
    /**
     * Starts as true, so before any setConsent() call the SDKs would see consent as granted.
     */
    private boolean consent = true;

    private ConsentManager() {
    }

    public static synchronized ConsentManager getInstance() {
        if (instance == null)
            instance = new ConsentManager();
        return instance;
    }

    // Passes the consent state on to the ad and analytics SDKs
    private void applyConsent() {
        if (initialized == false)
            return;

        SmartApplication app = SmartApplication.getInstance();

        // AdColony
        com.adcolony.sdk.r info = new com.adcolony.sdk.r();
        // The flag goes in inverted here and as a string below, so consent true gives false and
        // "1".
        info.a(!consent);
        info.c(consent ? "1" : "0");

        // Also inverted: consent true passes 0 and false passes 1.
        a.b.b.b.h.a(app, !consent ? 1 : 0);

        // Facebook
        com.facebook.t.b(consent);
        com.facebook.t.c(consent);
        com.facebook.t.a(consent);
        com.facebook.t.c();

        // Firebase Analytics
        FirebaseAnalytics.getInstance(app).a(consent);
        a.g.c.X.a(consent);

        // Tapjoy
        Tapjoy.setUserConsent(consent ? "1" : "0");

        // Unity
        MetaData consentMetaData = new MetaData(app);
        // The Unity key takes the flag as it is, unlike the inverted values above.
        consentMetaData.set("gdpr.consent", consent);
        consentMetaData.commit();
    }

    public boolean getConsent() {
        if (initialized == false)
            return false;
        return consent;
    }

    public synchronized void initialize() {
        if (initialized == true)
            return;

        initialized = true;
    }

    public void setConsent(boolean consent) {
        if (initialized == false)
            return;

        this.consent = consent;
        applyConsent();
    }
}
