/*
 * Makes one Firebase instance-id call on a separate thread, started by disableNotifications. An
 * IOException from that call is printed and otherwise ignored.
 */
package com.dorsatro.gameengine;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

class ResetInstanceIdTask implements Runnable {
    final NotificationCenter notificationCenter;

    ResetInstanceIdTask(NotificationCenter notificationCenter) {
        this.notificationCenter = notificationCenter;
    }

    @Override
    public void run() {
        try {
            FirebaseInstanceId.c().a();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
