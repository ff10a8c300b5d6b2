/*
 * Stand-in for Google Play's licence check (the licence server is an outside service): it always
 * refuses.
 */
package com.google.android.vending.licensing;

public class LicenseChecker {
    public static final int NOT_LICENSED = 0x0231;

    public interface Callback {
        void dontAllow(int reason);
    }

    public void checkAccess(Callback callback) {
        callback.dontAllow(NOT_LICENSED);
    }
}
