/*
 * Stands in for a Layer in tests by passing each overridden Layer call to an IInvocationHandler
 * before, or instead of, the real behaviour. Every mocked method packs its arguments into an
 * Object array and wraps them, its MockMethod constant and this object in a MethodInvocation. It
 * then hands that invocation to the handler returned by getInvocationHandler. If the handler marks
 * the invocation evaluated, the method stops there; otherwise it falls back to the Layer
 * implementation, except paint, which has none. The handler field is the only state, and a Hamspy
 * fills it lazily when no handler was supplied.
 */
package com.melretec.hammock.mocks.microedition.lcdui.game;

import com.melretec.hammock.HammockException;
import com.melretec.hammock.Hamspy;
import com.melretec.hammock.IClassDefinitions;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.IMockObject;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Layer;

/**
 * MockLayer is a mock version of the javax.microedition.lcdui.game.Layer class.
 * 
 */
public class MockLayer extends Layer implements IMockObject, IClassDefinitions {

    // A handler for Layer's methods.
    private IInvocationHandler handler;

    // Constants for Layer's methods' MockMethod objects.
    public static final MockMethod MTHD_MOVE_$_INT_INT = new MockMethod(
            "MTHD_MOVE_$_INT_INT", 2, null, false);
    /**
     * Unlike the other three constants, this one passes true as its last argument, and paint is
     * the only method below that does not check isEvaluated.
     */
    public static final MockMethod MTHD_PAINT_$_GRAPHICS = new MockMethod(
            "MTHD_PAINT_$_GRAPHICS", 1, null, true);
    public static final MockMethod MTHD_SET_POSITION_$_INT_INT = new MockMethod(
            "MTHD_SET_POSITION_$_INT_INT", 2, null, false);
    public static final MockMethod MTHD_SET_VISIBLE_$_BOOLEAN = new MockMethod(
            "MTHD_SET_VISIBLE_$_BOOLEAN", 1, null, false);

    // Sets the object that is responsible for invoking the mocked methods.
    public final void setInvocationHandler(final IInvocationHandler h) {
        // Null is refused, so once a handler is set the field cannot go back to null, and
        // getInvocationHandler never returns null.
        if (h == null) {
            throw new NullPointerException();
        } else {
            this.handler = h;
        }

    }

    // Fetches the object that is responsible for invoking the mocked methods.
    public final IInvocationHandler getInvocationHandler() {

        // A mock built with the no-argument constructor reaches here with no handler, so its first
        // mocked call installs a Hamspy that every later call then shares.
        if (this.handler == null) {
            setInvocationHandler(new Hamspy());
        }
        return this.handler;
    }

    // Creates a mock of Layer. Without a handler, a Hamspy is used.
    public MockLayer() {
    }

    public MockLayer(final IInvocationHandler h) {
        super();
        // Going through the setter means passing null fails here with a NullPointerException
        // rather than on the first mocked call.
        this.setInvocationHandler(h);
    }

    // Mocked versions of Layer's methods.

    public void move(int dx, int dy) {
        try {
            Object[] parms = new Object[2];
            // Primitives are boxed because the parameters travel as Objects; move(3, -2) yields
            // the array {3, -2} in argument order.
            parms[0] = new Integer(dx);
            parms[1] = new Integer(dy);
            MethodInvocation mtInv = new MethodInvocation(
                    MTHD_MOVE_$_INT_INT, this, parms);
            this.getInvocationHandler().invoke(mtInv);
            // An evaluated invocation means the handler took over the call, so the real Layer.move
            // is skipped; the return value is still fetched even though move is void.
            if (mtInv.isEvaluated()) {
                mtInv.getReturnValue();
                return;

            }
        } catch (Throwable ex) {
            // Errors and unchecked exceptions are rethrown with their exact type; only checked
            // exceptions, which move cannot declare, are wrapped in HammockException.
            if (ex instanceof Error) {
                throw (Error) ex;
            } else if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new HammockException(ex);
            }
        }
        // Reached only when the handler left the invocation unevaluated; this call sits outside
        // the try, so anything the real Layer throws is not wrapped.
        super.move(dx, dy);
    }

    public void paint(Graphics g) {
        try {
            Object[] parms = new Object[1];
            parms[0] = g;
            MethodInvocation mtInv = new MethodInvocation(
                    MTHD_PAINT_$_GRAPHICS, this, parms);
            this.getInvocationHandler().invoke(mtInv);
            // With no real implementation to run, the return value is fetched whether or not the
            // handler evaluated the call.
            mtInv.getReturnValue();
            // paint() is abstract in Layer, so there is no super
            // implementation to fall back to.
        } catch (Throwable ex) {
            if (ex instanceof Error) {
                throw (Error) ex;
            } else if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new HammockException(ex);
            }
        }
    }

    public void setPosition(int x, int y) {
        try {
            Object[] parms = new Object[2];
            parms[0] = new Integer(x);
            parms[1] = new Integer(y);
            MethodInvocation mtInv = new MethodInvocation(
                    MTHD_SET_POSITION_$_INT_INT, this, parms);
            this.getInvocationHandler().invoke(mtInv);
            if (mtInv.isEvaluated()) {
                mtInv.getReturnValue();
                return;
            }
        } catch (Throwable ex) {
            if (ex instanceof Error) {
                throw (Error) ex;
            } else if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new HammockException(ex);
            }
        }
        // Same fall-through as move: the real position update happens only if the handler did not
        // evaluate the call.
        super.setPosition(x, y);
    }

    public void setVisible(boolean visible) {
        try {
            Object[] parms = new Object[1];
            // The flag is boxed as a Boolean so it fits the Object array.
            parms[0] = new Boolean(visible);
            MethodInvocation mtInv = new MethodInvocation(
                    MTHD_SET_VISIBLE_$_BOOLEAN, this, parms);
            this.getInvocationHandler().invoke(mtInv);
            if (mtInv.isEvaluated()) {
                mtInv.getReturnValue();
                return;
            }
        } catch (Throwable ex) {
            if (ex instanceof Error) {
                throw (Error) ex;
            } else if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new HammockException(ex);
            }
        }
        super.setVisible(visible);
    }

}
