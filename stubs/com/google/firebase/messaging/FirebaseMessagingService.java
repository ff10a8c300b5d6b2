/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (an outside service, not
 * rebuilt): a plain service whose message and token callbacks do nothing until overridden.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}
