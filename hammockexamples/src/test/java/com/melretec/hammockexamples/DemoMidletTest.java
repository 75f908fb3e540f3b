/*
 * Starts the name server once for the class, on a free loopback port, and checks two clients
 * against it: NameQuery over HttpClient called directly, and DemoMidlet run inside a headless
 * MicroEmulator that reaches the server through the http proxy properties. Both tests rely on the
 * names file giving a name for id 1234 and none for id 1.
 */
package com.melretec.hammockexamples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import com.melretec.hammockexamples.example4.HttpClient;
import com.melretec.hammockexamples.example4.NameQuery;
import com.sun.net.httpserver.HttpServer;

import demo.example.NameServer;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * DemoMidlet and example4 against the name server that stands in for demo.example.
 */
public class DemoMidletTest {
    private static HttpServer server;
    private static String serverHost;

    @BeforeClass
    public static void startNameServer() throws IOException {
        // Port 0 makes the server take any free port, and the names path is resolved against the
        // working directory.
        server = NameServer.start(0, "../stubs/names.properties");
        serverHost = server.getAddress().getHostString();
    }

    @AfterClass
    public static void stopNameServer() {
        // A delay of 0 stops the server at once, without waiting for open exchanges to finish.
        server.stop(0);
    }

    @Test
    public void nameQueryFetchesNameOrFails() throws IOException {
        // The port is read back from the server because port 0 was asked for, so it is not known
        // in advance.
        String host = serverHost + ":" + server.getAddress().getPort();
        assertEquals("Ada Lovelace", new NameQuery(new HttpClient(host)).fetchName(1234));
        try {
            // The server answers 404 for an id it has no name for, and the test expects fetchName
            // to turn that into an IOException; fail() is reached only if a value comes back.
            new NameQuery(new HttpClient(host)).fetchName(1);
            fail();
        } catch (IOException expected) {
        }
    }

    @Test
    public void demoMidletShowsTheNameOfUser1234AndExits() throws InterruptedException {
        // The setting that sends demo.example to the name server.
        System.setProperty("http.proxyHost", serverHost);
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        // The midlet runs in the emulator's own threads, so its form appears only after its
        // request completes, which is why the loop below polls.
        Headless.main(new String[] {DemoMidlet.class.getName()});

        Form form = null;
        // Polls every 100 ms for at most 100 rounds, about ten seconds, until the current
        // displayable is a Form holding at least one item.
        for (int i = 0; i < 100 && (form == null || form.size() == 0); i++) {
            Thread.sleep(100);
            form = (Form) MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent();
        }
        assertEquals("Http Connection Reader", form.getTitle());
        assertEquals("Ada Lovelace", ((StringItem) form.get(0)).getText());

        String demo = DemoMidlet.class.getName();
        assertEquals(demo, MIDletBridge.getCurrentMIDlet().getClass().getName());
        // An EXIT command on the shown form should end the midlet, so afterwards the current
        // midlet is no longer DemoMidlet.
        MIDletBridge.getMIDletAccess().getDisplayAccess()
                .commandAction(new Command("Exit", Command.EXIT, 0), form);
        assertNotEquals(demo, MIDletBridge.getCurrentMIDlet().getClass().getName());
    }
}
