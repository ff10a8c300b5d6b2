/*
 * Stand-in for Firebase Analytics: a(boolean) is the collection switch, kept in collectionEnabled.
 */
package com.google.firebase.analytics;

import android.content.Context;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();
    public boolean collectionEnabled = true;

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    public void a(boolean enabled) {
        collectionEnabled = enabled;
    }
}
