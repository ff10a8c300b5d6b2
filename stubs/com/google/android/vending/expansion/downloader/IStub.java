/*
 * Stand-in for the expansion-file downloader library's client stub: connect(Context) and
 * a(Context) bind it to the downloader service, b(Context) unbinds it.
 */
package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.os.Messenger;

public interface IStub {
    Messenger getMessenger();

    void connect(Context c);

    void a(Context c);

    void b(Context c);
}
