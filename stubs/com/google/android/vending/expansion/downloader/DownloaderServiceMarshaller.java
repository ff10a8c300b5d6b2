/*
 * Stand-in for the expansion-file downloader library's service marshaller: the proxy tells the
 * service which messenger the client listens on.
 */
package com.google.android.vending.expansion.downloader;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public class DownloaderServiceMarshaller {
    public interface Proxy {
        void onClientUpdated(Messenger clientMessenger);
    }

    public static Proxy CreateProxy(final Messenger serviceMessenger) {
        return new Proxy() {
            @Override
            public void onClientUpdated(Messenger clientMessenger) {
                Message msg = Message.obtain(null, DownloaderService.MSG_CLIENT_UPDATED);
                msg.replyTo = clientMessenger;
                try {
                    serviceMessenger.send(msg);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        };
    }
}
