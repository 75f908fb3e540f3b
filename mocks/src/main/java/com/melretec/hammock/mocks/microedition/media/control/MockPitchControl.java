/*
 * Stands in for a PitchControl. Each of its four methods sends a MethodInvocation, carrying its
 * MockMethod constant and any boxed argument, to the inherited invocation handler. It then checks
 * the handler's return value with assertReturnNotNull and unboxes it as an Integer. The class
 * keeps no pitch of its own, so setPitch followed by getPitch returns only what the handler gives
 * for each call, not the value set. Errors and runtime exceptions pass through unchanged, and any
 * other Throwable is wrapped in HammockException.
 */
package com.melretec.hammock.mocks.microedition.media.control;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IClassDefinitions;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import javax.microedition.media.control.PitchControl;

public class MockPitchControl extends AMockObject implements PitchControl, IClassDefinitions {

    /**
     * The getters take no arguments, so the count is 0 and the array below is empty.
     */
    public static final MockMethod MTHD_GET_MAX_PITCH =
        new MockMethod("MTHD_GET_MAX_PITCH", 0, INTEGER_CLASS, true); 
    public int getMaxPitch() {
        try {
            Object[] args = new Object[0];
            MethodInvocation h_invocation = new MethodInvocation(MTHD_GET_MAX_PITCH, this, args);
            getInvocationHandler().invoke(h_invocation);
            Object h_retValue = h_invocation.getReturnValue();
            assertReturnNotNull(MTHD_GET_MAX_PITCH, h_retValue);
            // The handler must set an Integer. A Long, for example, would fail this cast with a
            // ClassCastException that reaches the caller unchanged.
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

    public static final MockMethod MTHD_GET_MIN_PITCH =
        new MockMethod("MTHD_GET_MIN_PITCH", 0, INTEGER_CLASS, true); 
    public int getMinPitch() {
        try {
            Object[] args = new Object[0];
            MethodInvocation h_invocation = new MethodInvocation(MTHD_GET_MIN_PITCH, this, args);
            getInvocationHandler().invoke(h_invocation);
            Object h_retValue = h_invocation.getReturnValue();
            assertReturnNotNull(MTHD_GET_MIN_PITCH, h_retValue);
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

    public static final MockMethod MTHD_GET_PITCH =
        new MockMethod("MTHD_GET_PITCH", 0, INTEGER_CLASS, true); 
    public int getPitch() {
        try {
            Object[] args = new Object[0];
            MethodInvocation h_invocation = new MethodInvocation(MTHD_GET_PITCH, this, args);
            getInvocationHandler().invoke(h_invocation);
            Object h_retValue = h_invocation.getReturnValue();
            assertReturnNotNull(MTHD_GET_PITCH, h_retValue);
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

    /**
     * setPitch returns an int, so its return class is INTEGER_CLASS and its result goes through
     * the same null check and unboxing as the getters.
     */
    public static final MockMethod MTHD_SET_PITCH_$_INT =
        new MockMethod("MTHD_SET_PITCH_$_INT", 1, INTEGER_CLASS, true); 
    public int setPitch(int p0) {
        try {
            Object[] args = new Object[1];
            // Boxed so that a call such as setPitch(-1000) reaches the handler as an Integer
            // holding -1000.
            args[0] = new Integer(p0);
            MethodInvocation h_invocation = new MethodInvocation(MTHD_SET_PITCH_$_INT, this, args);
            getInvocationHandler().invoke(h_invocation);
            Object h_retValue = h_invocation.getReturnValue();
            assertReturnNotNull(MTHD_SET_PITCH_$_INT, h_retValue);
            return ((Integer)h_retValue).intValue();
        } catch (Throwable h_e) {
            if (h_e instanceof Error) {
                throw (Error)h_e;
            }
            else if (h_e instanceof RuntimeException) {
                throw (RuntimeException)h_e;
            }
            // setPitch declares no checked exceptions, so a checked one from the handler can only
            // leave as HammockException.
            throw new HammockException(h_e);
        } 
    }

    public MockPitchControl() {}
    /**
     * Installs the handler that all four methods call; the no-argument constructor sets none
     * itself.
     */
    public MockPitchControl(IInvocationHandler p_invocationHandler) {
        setInvocationHandler(p_invocationHandler);
    }
}
