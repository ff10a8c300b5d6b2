/*
 * Stand-in for the expansion-file downloader library's DownloaderService. Before downloading it
 * asks Google Play's licence check; the licence stand-in always refuses, so the service ends in
 * the library's not-licensed state (15) and tells its client so. State numbers are the library's.
 */
package com.google.android.vending.expansion.downloader;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.android.vending.licensing.LicenseChecker;

public abstract class DownloaderService extends Service {
    static final int MSG_CLIENT_UPDATED = 1;
    static final int MSG_STATE_CHANGED = 10;
    static final int STATE_IDLE = 1;
    static final int STATE_CONNECTING = 2;
    static final int STATE_FAILED_UNLICENSED = 15;

    private int state = STATE_IDLE;
    private Messenger client;
    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_CLIENT_UPDATED) {
                client = msg.replyTo;
                sendState();
            }
        }
    });

    /**
     * Downloads nothing here; the real service fetches the expansion files once licensed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        setState(STATE_CONNECTING);
        new LicenseChecker().checkAccess(new LicenseChecker.Callback() {
            @Override
            public void dontAllow(int reason) {
                setState(STATE_FAILED_UNLICENSED);
                stopSelf();
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    private void setState(int newState) {
        state = newState;
        sendState();
    }

    private void sendState() {
        if (client == null) {
            return;
        }
        try {
            client.send(Message.obtain(null, MSG_STATE_CHANGED, state, 0));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
