/*
 * Stands in for a LayerManager in tests by passing each overridden call to an IInvocationHandler,
 * which can either answer the call or let the real LayerManager handle it. Each method boxes its
 * arguments in call order and wraps them, with its MockMethod constant and this object, in a
 * MethodInvocation for the handler. If the handler marks the invocation evaluated, the method
 * returns the handler's value or simply returns for void methods. Otherwise control leaves the try
 * and the matching LayerManager method runs. The handler field is the only state;
 * getInvocationHandler installs a Hamspy on first use when no handler was given. Errors and
 * unchecked exceptions from the handler pass through unchanged, while checked ones are wrapped in
 * HammockException.
 */
package com.melretec.hammock.mocks.microedition.lcdui.game;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.Hamspy;
import com.melretec.hammock.IClassDefinitions;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.IMockObject;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.LayerManager;

/**
 * MockLayerManager is a mock version of the
 * javax.microedition.lcdui.game.LayerManager class.
 * 
 */
public class MockLayerManager extends LayerManager implements IMockObject,
        IClassDefinitions {

    // A handler for LayerManager's methods.
    private IInvocationHandler handler;

    // Constants for LayerManager's methods' MockMethod objects.
    public static final MockMethod MTHD_APPEND_$_LAYER = new MockMethod(
            "MTHD_APPEND_$_LAYER", 1, null, false);
    /**
     * Declares Object as its return class, so getLayerAt casts whatever the handler returns to
     * Layer.
     */
    public static final MockMethod MTHD_GET_LAYER_AT_$_INT = new MockMethod(
            "MTHD_GET_LAYER_AT_$_INT", 1, OBJECT_CLASS, false);
    /**
     * The only constant declared with INTEGER_CLASS, matching getSize, the one method here that
     * unboxes its result.
     */
    public static final MockMethod MTHD_GET_SIZE = new MockMethod(
            "MTHD_GET_SIZE", 0, INTEGER_CLASS, false);
    public static final MockMethod MTHD_INSERT_$_LAYER_INT = new MockMethod(
            "MTHD_INSERT_$_LAYER_INT", 2, null, false);
    public static final MockMethod MTHD_PAINT_$_GRAPHICS_INT_INT = new MockMethod(
            "MTHD_PAINT_$_GRAPHICS_INT_INT", 3, null, false);
    public static final MockMethod MTHD_REMOVE_$_LAYER = new MockMethod(
            "MTHD_REMOVE_$_LAYER", 1, null, false);
    public static final MockMethod MTHD_SET_VIEW_WINDOW_$_INT_INT_INT_INT = new MockMethod(
            "MTHD_SET_VIEW_WINDOW_$_INT_INT_INT_INT", 4, null, false);
  

    // Sets the object that is responsible for invoking the mocked methods.
    public final void setInvocationHandler(final IInvocationHandler h) {
        // Rejecting null keeps the lazy default in getInvocationHandler as the only way the field
        // gets filled implicitly.
        if (h == null) {
            throw new NullPointerException();
        } else {
            this.handler = h;
        }

    }

    // Fetches the object that is responsible for invoking the mocked methods.
    public final IInvocationHandler getInvocationHandler() {

        // A mock made with the no-argument constructor gets its Hamspy here, on the first mocked
        // call, and keeps it afterwards.
        if (this.handler == null) {
            setInvocationHandler(new Hamspy());
        }
        return this.handler;
    }

    // Creates a mock of LayerManager. Without a handler, a Hamspy is used.
    public MockLayerManager() {
    }

    public MockLayerManager(final IInvocationHandler h) {
        super();
        // Passing null here throws a NullPointerException during construction.
        this.setInvocationHandler(h);
    }

    // Mocked versions of LayerManager's methods.

    public void append(Layer l) {
        try {
            Object[] parms = new Object[1];
            parms[0] = l;
            MethodInvocation mtInv = new MethodInvocation(
                    MTHD_APPEND_$_LAYER, this, parms);
            this.getInvocationHandler().invoke(mtInv);
            // When evaluated, the real append is skipped, so the underlying LayerManager never
            // sees the layer.
            if (mtInv.isEvaluated()) {
                mtInv.getReturnValue();
                return;

            }
        } catch (Throwable ex) {
            // This ordering matters: an Error or RuntimeException must not reach the last branch,
            // or it would be wrapped and lose its type.
            if (ex instanceof Error) {
                throw (Error) ex;
            } else if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new HammockException(ex);
            }
        }
        // Outside the try, so exceptions from the real append are not wrapped.
        super.append(l);

    }

    public Layer getLayerAt(int index) {
        try {
            Object[] parms = new Object[1];

            parms[0] = new Integer(index);
            MethodInvocation mtInv = new MethodInvocation(
                    MTHD_GET_LAYER_AT_$_INT, this, parms);
            this.getInvocationHandler().invoke(mtInv);
            if (mtInv.isEvaluated()) {
                // A handler value that is not a Layer makes this cast throw ClassCastException,
                // which the catch rethrows unchanged as a RuntimeException; null passes through as
                // a null Layer.
                return (Layer) mtInv.getReturnValue();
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
        // Used only when the handler left the call unevaluated, so the real layer list answers.
        return super.getLayerAt(index);
    }

    public int getSize() {
        try {
            // An empty array still goes to the handler, matching the zero declared in
            // MTHD_GET_SIZE.
            Object[] parms = new Object[0];
            MethodInvocation mtInv = new MethodInvocation(
                    MTHD_GET_SIZE, this, parms);
            this.getInvocationHandler().invoke(mtInv);
            if (mtInv.isEvaluated()) {
                Object rtnValue = mtInv.getReturnValue();
                // Checks the value before the cast and unboxing below, which would otherwise fail
                // on null.
                AMockObject.assertReturnNotNull(MTHD_GET_SIZE, rtnValue);
                // For example, a handler that returns Integer 4 makes getSize return 4 without
                // consulting the real layer list.
                return ((Integer) rtnValue).intValue();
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
        // Reached only if the handler did not evaluate the call, giving the real count of appended
        // and inserted layers.
        return super.getSize();
    }

    public void insert(Layer l, int index) {
        try {
            Object[] parms = new Object[2];
            parms[0] = l;
            // Arguments keep call order, so insert(l, 2) produces {l, 2}.
            parms[1] = new Integer(index);
            MethodInvocation mtInv = new MethodInvocation(
                    MTHD_INSERT_$_LAYER_INT, this, parms);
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
        // The real insert runs only for an unevaluated invocation, so in that case the layer
        // really joins the list.
        super.insert(l, index);
    }

    public void paint(Graphics g, int x, int y) {
        try {
            Object[] parms = new Object[3];
            parms[0] = g;
            parms[1] = new Integer(x);
            parms[2] = new Integer(y);
            MethodInvocation mtInv = new MethodInvocation(
                    MTHD_PAINT_$_GRAPHICS_INT_INT, this, parms);
            this.getInvocationHandler().invoke(mtInv);
            // When evaluated, nothing is drawn to g; the real paint below runs only otherwise.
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
        // Outside the try: failures in the real painting propagate unwrapped.
        super.paint(g, x, y);
    }

    public void remove(Layer l) {
        try {
            Object[] parms = new Object[1];
            parms[0] = l;
            MethodInvocation mtInv = new MethodInvocation(
                    MTHD_REMOVE_$_LAYER, this, parms);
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
        // The real removal is skipped whenever the handler evaluated the call.
        super.remove(l);
    }

   

    public void setViewWindow(int x, int y, int width, int height) {
        try {
            Object[] parms = new Object[4];

            // Boxed in call order, so setViewWindow(0, 0, 176, 208) gives {0, 0, 176, 208}.
            parms[0] = new Integer(x);
            parms[1] = new Integer(y);
            parms[2] = new Integer(width);
            parms[3] = new Integer(height);
            MethodInvocation mtInv = new MethodInvocation(
                    MTHD_SET_VIEW_WINDOW_$_INT_INT_INT_INT, this, parms);
            this.getInvocationHandler().invoke(mtInv);
            // An evaluated invocation leaves the real view window unchanged.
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
        // Applied only when the handler passed the call through, and any exception from it is not
        // wrapped.
        super.setViewWindow(x, y, width, height);
    }


}
