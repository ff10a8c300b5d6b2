package com.dorsatro.gameengine;

import android.os.AsyncTask;
import android.util.Log;

import com.dorsatro.secretmsg.SmartApplication;

import org.xbill.DNS.ARecord;
import org.xbill.DNS.ExtendedResolver;
import org.xbill.DNS.Lookup;
import org.xbill.DNS.Record;
import org.xbill.DNS.Type;

import java.io.IOException;

/**
 * Resolves a host's first A record and returns its address text, or null.
 */
public class DnsLookupTask extends AsyncTask<String, Integer, String> {

    @Override
    protected String doInBackground(String... host_name) {
        Record[] records = null;

        try {
            String[] servers = new DnsServerFinder(SmartApplication.getInstance()).getServers();

            for (String server : servers) {
                Log.d("Ping", "resolved " + server);
            }

            Lookup lookup = new Lookup(host_name[0], Type.A);
            // The servers found answer the lookup; with none, dnsjava's default resolver does.
            if (servers.length > 0) {
                lookup.setResolver(new ExtendedResolver(servers));
            }
            // A fresh cache each time, so an earlier answer can't stand in for the network.
            lookup.setCache(null);

            // run() returns null when nothing resolves. Only IOException (a bad name or server
            // address) is caught here, so other exceptions propagate out of the task.
            records = lookup.run();
        } catch (IOException e) {
            e.printStackTrace();
        }

        String ip = null;
        if (records != null) {
            // Only the first record is read. The cast assumes an A lookup returns ARecords.
            ARecord aRecord = (ARecord) records[0];
            ip = aRecord.getAddress().getHostAddress();
        }

        return ip;
    }

}
