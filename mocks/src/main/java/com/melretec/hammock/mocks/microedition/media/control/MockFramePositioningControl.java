/*
 * Stands in for a FramePositioningControl. Each of the four interface methods boxes its argument
 * into an Object array and puts it, with its MockMethod constant and this mock, into a
 * MethodInvocation. It then hands that invocation to the invocation handler inherited from
 * AMockObject, and the handler decides the outcome. Afterwards the method reads the invocation's
 * return value, passes it to assertReturnNotNull and unboxes it to the primitive return type.
 * Errors and runtime exceptions on this path pass through unchanged, and any other Throwable is
 * wrapped in HammockException.
 */
package com.melretec.hammock.mocks.microedition.media.control;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IClassDefinitions;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import javax.microedition.media.control.FramePositioningControl;

public class MockFramePositioningControl extends AMockObject implements FramePositioningControl, IClassDefinitions {

    /**
     * The count 1 matches the length of the argument array built below, and LONG_CLASS matches the
     * long return type, so both must change together with the signature.
     */
    public static final MockMethod MTHD_MAP_FRAME_TO_TIME_$_INT =
        new MockMethod("MTHD_MAP_FRAME_TO_TIME_$_INT", 1, LONG_CLASS, true); 
    public long mapFrameToTime(int p0) {
        try {
            Object[] args = new Object[1];
            // Primitive arguments are boxed, so a handler sees an Integer at index 0 rather than
            // an int.
            args[0] = new Integer(p0);
            MethodInvocation h_invocation = new MethodInvocation(MTHD_MAP_FRAME_TO_TIME_$_INT, this, args);
            getInvocationHandler().invoke(h_invocation);
            Object h_retValue = h_invocation.getReturnValue();
            assertReturnNotNull(MTHD_MAP_FRAME_TO_TIME_$_INT, h_retValue);
            // The cast relies on the handler supplying a Long. An Integer here would raise a
            // ClassCastException, which the catch below rethrows unchanged as a RuntimeException.
            return ((Long)h_retValue).longValue();
        } catch (Throwable h_e) {
            if (h_e instanceof Error) {
                throw (Error)h_e;
            }
            else if (h_e instanceof RuntimeException) {
                throw (RuntimeException)h_e;
            }
            // The method declares no checked exceptions, so HammockException must be unchecked for
            // this to compile, and a checked exception raised by the handler reaches the caller
            // wrapped in it.
            throw new HammockException(h_e);
        } 
    }

    public static final MockMethod MTHD_MAP_TIME_TO_FRAME_$_LONG =
        new MockMethod("MTHD_MAP_TIME_TO_FRAME_$_LONG", 1, INTEGER_CLASS, true); 
    public int mapTimeToFrame(long p0) {
        try {
            Object[] args = new Object[1];
            // Boxed as a Long, so the handler receives the full 64-bit time value.
            args[0] = new Long(p0);
            MethodInvocation h_invocation = new MethodInvocation(MTHD_MAP_TIME_TO_FRAME_$_LONG, this, args);
            getInvocationHandler().invoke(h_invocation);
            Object h_retValue = h_invocation.getReturnValue();
            assertReturnNotNull(MTHD_MAP_TIME_TO_FRAME_$_LONG, h_retValue);
            // Here the handler must supply an Integer, not a Long, even though the argument was a
            // Long.
            return ((Integer)h_retValue).intValue();
        } catch (Throwable h_e) {
            if (h_e instanceof Error) {
                throw (Error)h_e;
            }
            else if (h_e instanceof RuntimeException) {
                throw (RuntimeException)h_e;
            }
            throw new HammockException(h_e);
        } 
    }

    public static final MockMethod MTHD_SEEK_$_INT =
        new MockMethod("MTHD_SEEK_$_INT", 1, INTEGER_CLASS, true); 
    public int seek(int p0) {
        try {
            Object[] args = new Object[1];
            args[0] = new Integer(p0);
            MethodInvocation h_invocation = new MethodInvocation(MTHD_SEEK_$_INT, this, args);
            getInvocationHandler().invoke(h_invocation);
            Object h_retValue = h_invocation.getReturnValue();
            assertReturnNotNull(MTHD_SEEK_$_INT, h_retValue);
            return ((Integer)h_retValue).intValue();
        } catch (Throwable h_e) {
            if (h_e instanceof Error) {
                throw (Error)h_e;
            }
            else if (h_e instanceof RuntimeException) {
                throw (RuntimeException)h_e;
            }
            throw new HammockException(h_e);
        } 
    }

    public static final MockMethod MTHD_SKIP_$_INT =
        new MockMethod("MTHD_SKIP_$_INT", 1, INTEGER_CLASS, true); 
    public int skip(int p0) {
        try {
            Object[] args = new Object[1];
            args[0] = new Integer(p0);
            MethodInvocation h_invocation = new MethodInvocation(MTHD_SKIP_$_INT, this, args);
            getInvocationHandler().invoke(h_invocation);
            Object h_retValue = h_invocation.getReturnValue();
            assertReturnNotNull(MTHD_SKIP_$_INT, h_retValue);
            return ((Integer)h_retValue).intValue();
        } catch (Throwable h_e) {
            if (h_e instanceof Error) {
                throw (Error)h_e;
            }
            else if (h_e instanceof RuntimeException) {
                throw (RuntimeException)h_e;
            }
            throw new HammockException(h_e);
        } 
    }

    public MockFramePositioningControl() {}
    /**
     * Installs the handler that every method calls through getInvocationHandler; the no-argument
     * constructor sets none itself.
     */
    public MockFramePositioningControl(IInvocationHandler p_invocationHandler) {
        setInvocationHandler(p_invocationHandler);
    }
}
