package com.dorsatro.gameengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.xbill.DNS.ARecord;
import org.xbill.DNS.DClass;
import org.xbill.DNS.Flags;
import org.xbill.DNS.Lookup;
import org.xbill.DNS.Message;
import org.xbill.DNS.Name;
import org.xbill.DNS.Rcode;
import org.xbill.DNS.Section;
import org.xbill.DNS.SimpleResolver;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

/**
 * checkNetworkConnection against a DNS responder on 127.0.0.1 that knows one name; no query
 * leaves the machine.
 */
public class NetworkCheckTest extends AppTestBase {
    private DatagramSocket responder;

    /**
     * This is set up before the app starts, so any lookup made during start-up already goes to the
     * local responder.
     */
    @Override
    protected void beforeStart() {
        try {
            // Port 0 takes any free port, and the resolver is pointed at whichever port was given.
            responder = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
            SimpleResolver local = new SimpleResolver("127.0.0.1");
            local.setPort(responder.getLocalPort());
            // The timeout is 2 seconds, which keeps a lookup against the closed responder short.
            local.setTimeout(2);
            Lookup.setDefaultResolver(local);
        } catch (Exception e) {
            // beforeStart declares no checked exception, so the failure is rethrown as an
            // AssertionError.
            throw new AssertionError(e);
        }
        // The responder runs on its own thread because the lookups block the test thread while
        // they wait for replies.
        new Thread(this::answer).start();
    }

    /** Answers an A record for game.example., NXDOMAIN for anything else. */
    private void answer() {
        // 512 bytes is the plain UDP DNS message limit.
        byte[] buffer = new byte[512];
        try {
            while (true) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                responder.receive(packet);
                // Only the bytes actually received are parsed, not the whole buffer.
                Message query = new Message(Arrays.copyOf(buffer, packet.getLength()));
                // The reply keeps the query's id and sets QR, so the resolver accepts it as the
                // answer to its query.
                Message reply = new Message(query.getHeader().getID());
                reply.getHeader().setFlag(Flags.QR);
                reply.addRecord(query.getQuestion(), Section.QUESTION);
                Name name = query.getQuestion().getName();
                if (name.equals(Name.fromString("game.example."))) {
                    reply.addRecord(new ARecord(name, DClass.IN, 3600,
                            InetAddress.getByName("127.0.0.1")), Section.ANSWER);
                } else {
                    reply.getHeader().setRcode(Rcode.NXDOMAIN);
                }
                byte[] wire = reply.toWire();
                responder.send(new DatagramPacket(wire, wire.length, packet.getSocketAddress()));
            }
        } catch (Exception closed) {
            // The test closed the responder.
        }
    }

    @After
    public void restoreResolver() {
        // Closing the socket makes receive throw, which ends the answering thread.
        responder.close();
        // dnsjava's own resolver, search path and an empty cache again.
        Lookup.refreshDefault();
    }

    @Test
    public void reportsWhetherTheHostResolvesWhileTheNetworkIsUp() {
        CommonFunction.getInstance().initNetworkTools();
        CommonFunction.getInstance().setNetworkCallback(true);
        CommonFunction.getInstance().checkNetworkConnection("game.example");
        CommonFunction.getInstance().checkNetworkConnection("missing.example");
        // The network goes: an answer from before must not stand in for it.
        responder.close();
        CommonFunction.getInstance().checkNetworkConnection("game.example");
        assertEquals(Arrays.asList("onNetworkConnection true game.example",
                "onNetworkConnection false missing.example",
                "onNetworkConnection false game.example"), ShadowCommonFunction.calls);
    }

    @Test
    public void reportsNothingWhileTheCallbackIsOff() {
        CommonFunction.getInstance().initNetworkTools();
        CommonFunction.getInstance().checkNetworkConnection("game.example");
        // setNetworkCallback was never called, so the result reaches no native.
        assertTrue(ShadowCommonFunction.calls.isEmpty());
    }
}
