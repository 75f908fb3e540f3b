/*
 * Shows a form with an Exit command and, on the first start, fetches the name for user id 1234 on
 * a background thread. The result, or the exception text, is appended to the form. startApp shows
 * the form before launching the fetch, and commandAction ends the MIDlet.
 */
package com.melretec.hammockexamples;

import com.melretec.hammockexamples.example4.HttpClient;
import com.melretec.hammockexamples.example4.NameQuery;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

/**
 * An example to demonstrate Hammock.
 */
public class DemoMidlet
    extends MIDlet
    implements CommandListener
{
    /**
     * Built in the constructor and shared with the fetch thread, which appends to it.
     */
    private Form form;
    private boolean fetchStarted;
    
    /**
     * Constructor.
     */
    public DemoMidlet() {
        super();
        form = new Form("Http Connection Reader");
        // This is the only command added, so commandAction does not check which command fired.
        form.addCommand(new Command("Exit", Command.EXIT, 0));
        form.setCommandListener(this);
    }
    
    /**
     * Destroys the Midlet.
     */
    protected void destroyApp(boolean arg0) throws MIDletStateChangeException {
        // No action needed.
    }

    /**
     * Pauses the Midlet.
     */
    protected void pauseApp() {
        // No action needed.
    }

    /**
     * Starts the Midlet.
     */
    protected void startApp() throws MIDletStateChangeException {
        Display.getDisplay(this).setCurrent(form);
        // A resume after pauseApp calls startApp again; the name is fetched only once.
        if (fetchStarted) {
            return;
        }
        fetchStarted = true;
        (new Thread(new Runnable() {
            public final void run() {
                HttpClient httpClient = new HttpClient("demo.example");
                NameQuery nameQuery = new NameQuery(httpClient);
                try {
                    form.append(nameQuery.fetchName(1234));
                } catch (Exception e) {
                    // getMessage() can be null, so toString() is used instead.
                    form.append(e.getMessage() != null ? e.getMessage() : e.toString());
                }
            }

        })).start();
    }

    /**
     * Handles the exit command.
     */
    public void commandAction(Command c, Displayable d) {
        notifyDestroyed();
    }
}
