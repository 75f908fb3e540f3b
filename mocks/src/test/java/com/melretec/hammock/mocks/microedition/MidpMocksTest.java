/*
 * Checks lcdui screen and game mocks, with MicroEmulator started once for the class before any
 * screen is built. Without a handler the real MIDP classes do the work; with one, an answered call
 * replaces the real method and leaves its state untouched.
 */
package com.melretec.hammock.mocks.microedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.mocks.microedition.lcdui.MockForm;
import com.melretec.hammock.mocks.microedition.lcdui.MockList;
import com.melretec.hammock.mocks.microedition.lcdui.game.MockLayer;
import com.melretec.hammock.mocks.microedition.lcdui.game.MockLayerManager;

import javax.microedition.lcdui.Choice;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

public class MidpMocksTest {

    @BeforeClass
    public static void setUpDevice() {
        // Starts the emulator with no midlet named.
        Headless.main(new String[0]);
    }

    @Test
    public void screenMocksRunRealScreenOrHandler() {
        MockForm form = new MockForm("real");
        // The real append returns the index of the new item, 0 for the first.
        assertEquals(0, form.append("a"));
        assertEquals(1, form.size());

        MockForm answered = new MockForm("answered", new IInvocationHandler() {
            public void invoke(MethodInvocation invocation) {
                if (invocation.getMethod() == MockForm.MTHD_APPEND_$_STRING) {
                    invocation.setReturnValue(new Integer(7));
                }
            }
        });
        // The answer 7 is returned and the real append does not run, so the form stays empty.
        assertEquals(7, answered.append("a"));
        assertEquals(0, answered.size());

        MockList list = new MockList("list", Choice.IMPLICIT);
        list.append("x", null);
        assertEquals("x", list.getString(0));
    }

    @Test
    public void gameMocksWithoutHandlerMoveAndHoldLayers() {
        // Without a handler the real Layer.move runs, which adds to the position: from 0,0 to 2,3.
        MockLayer layer = new MockLayer();
        layer.move(2, 3);
        layer.setVisible(false);
        assertEquals(2, layer.getX());
        assertEquals(3, layer.getY());
        assertFalse(layer.isVisible());

        MockLayerManager manager = new MockLayerManager();
        // The real LayerManager holds the mock like any layer: size 1 and the same object at index
        // 0.
        manager.append(layer);
        assertEquals(1, manager.getSize());
        assertSame(layer, manager.getLayerAt(0));
    }
}
