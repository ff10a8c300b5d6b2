package com.dorsatro.gameengine;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import java.net.InetAddress;
import java.util.List;

/**
 * Finds the DNS servers of the device's active network.
 */
public class DnsServerFinder {
    private final Context context;

    public DnsServerFinder(Context context) {
        this.context = context;
    }

    /**
     * Returns the servers' addresses as text, or an empty array when there are none.
     */
    public String[] getServers() {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager, active network or link properties each give an empty array, never
        // null.
        Network network = manager != null ? manager.getActiveNetwork() : null;
        LinkProperties properties = network != null ? manager.getLinkProperties(network) : null;
        if (properties == null) {
            return new String[0];
        }
        List<InetAddress> servers = properties.getDnsServers();
        String[] addresses = new String[servers.size()];
        for (int i = 0; i < addresses.length; i++) {
            // The returned order follows getDnsServers. Each entry is the address in text form.
            addresses[i] = servers.get(i).getHostAddress();
        }
        return addresses;
    }
}
