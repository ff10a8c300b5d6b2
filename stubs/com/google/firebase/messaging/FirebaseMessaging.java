/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging: a() is the instance, a(boolean) the
 * auto-init switch, kept in autoInitEnabled.
 */
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    public boolean autoInitEnabled = true;

    public static FirebaseMessaging a() {
        return instance;
    }

    public void a(boolean enabled) {
        autoInitEnabled = enabled;
    }
}
