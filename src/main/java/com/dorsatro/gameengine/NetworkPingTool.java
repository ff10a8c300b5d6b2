package com.dorsatro.gameengine;

import android.util.Log;

/**
 * Checks connectivity by resolving a host name and reports the result to
 * {@link CommonFunction#onNetworkConnection} when a callback is registered.
 */
public class NetworkPingTool {
    private static NetworkPingTool instance;

    private boolean initialized = false;

    /**
     * Lazily created singleton, guarded by the class lock.
     */
    public static synchronized NetworkPingTool getInstance() {
        if (instance == null)
            instance = new NetworkPingTool();
        return instance;
    }

    public synchronized void markInitialized() {
        if (initialized)
            return;

        initialized = true;
    }

    /**
     * Resolves the given host name on a background task and waits for the answer.
     */
    public void checkHostName(String host_name) {

        String ip = null;
        try {
            ip = new DnsLookupTask().execute(host_name).get();
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean isOnline = false;

        // Any resolved address counts as online. A lookup exception and an unresolved name both
        // count as offline.
        if (ip != null) {
            Log.d("NetworkPingTool", "Host name resolve success!");
            isOnline = true;
        } else {
            Log.d("NetworkPingTool", "Host name resolve failed.");
            isOnline = false;
        }

        // The result is reported only when a network callback has been registered.
        if (CommonFunction.getInstance().getNetworkCallback() == true) {
            CommonFunction.onNetworkConnection(isOnline, host_name);
        }
    }
}
