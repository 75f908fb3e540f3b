/*
 * Stands in for a MIDIControl. Each method packs its arguments into an Object array, boxing
 * primitives, places them with its MockMethod constant in a MethodInvocation and lets the
 * inherited invocation handler decide the result. Methods returning int or boolean check the
 * handler's value with assertReturnNotNull and unbox it, while those returning arrays or strings
 * cast it without a check. The three void methods read the value and discard it. The five methods
 * that declare MediaException rethrow it unchanged, and in every method errors and runtime
 * exceptions pass through while any other Throwable is wrapped in HammockException.
 */
package com.melretec.hammock.mocks.microedition.media.control;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IClassDefinitions;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import javax.microedition.media.MediaException;
import javax.microedition.media.control.MIDIControl;

public class MockMIDIControl extends AMockObject implements MIDIControl, IClassDefinitions {

    /**
     * Array results are declared with OBJECT_CLASS, as are the String results below, and the count
     * 1 matches the single boolean argument.
     */
    public static final MockMethod MTHD_GET_BANK_LIST_$_BOOLEAN =
        new MockMethod("MTHD_GET_BANK_LIST_$_BOOLEAN", 1, OBJECT_CLASS, true); 
    public int[] getBankList(boolean p0) throws MediaException {
        try {
            Object[] args = new Object[1];
            // The flag reaches the handler boxed as a Boolean.
            args[0] = new Boolean(p0);
            MethodInvocation h_invocation = new MethodInvocation(MTHD_GET_BANK_LIST_$_BOOLEAN, this, args);
            getInvocationHandler().invoke(h_invocation);
            // Note we don't check the return value.
            return (int[])(int[])h_invocation.getReturnValue();
        } catch (Throwable h_e) {
            if (h_e instanceof Error) {
                throw (Error)h_e;
            }
            else if (h_e instanceof RuntimeException) {
                throw (RuntimeException)h_e;
            }
            else if (h_e instanceof MediaException) {
                throw (MediaException)h_e;
            }
            // Only a checked exception that the signature does not allow gets this far, and it
            // leaves wrapped.
            throw new HammockException(h_e);
        } 
    }

    public static final MockMethod MTHD_GET_CHANNEL_VOLUME_$_INT =
        new MockMethod("MTHD_GET_CHANNEL_VOLUME_$_INT", 1, INTEGER_CLASS, true); 
    public int getChannelVolume(int p0) {
        try {
            Object[] args = new Object[1];
            args[0] = new Integer(p0);
            MethodInvocation h_invocation = new MethodInvocation(MTHD_GET_CHANNEL_VOLUME_$_INT, this, args);
            getInvocationHandler().invoke(h_invocation);
            Object h_retValue = h_invocation.getReturnValue();
            // The check must come before the unboxing, because a null return would otherwise fail
            // with a NullPointerException at intValue.
            assertReturnNotNull(MTHD_GET_CHANNEL_VOLUME_$_INT, h_retValue);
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
     * Three int arguments, so the count is 3 and the array below has three slots, each filled with
     * a boxed Integer in argument order.
     */
    public static final MockMethod MTHD_GET_KEY_NAME_$_INT_INT_INT =
        new MockMethod("MTHD_GET_KEY_NAME_$_INT_INT_INT", 3, OBJECT_CLASS, true); 
    public String getKeyName(int p0, int p1, int p2) throws MediaException {
        try {
            Object[] args = new Object[3];
            args[0] = new Integer(p0);
            args[1] = new Integer(p1);
            args[2] = new Integer(p2);
            MethodInvocation h_invocation = new MethodInvocation(MTHD_GET_KEY_NAME_$_INT_INT_INT, this, args);
            getInvocationHandler().invoke(h_invocation);
            // Note we don't check the return value.
            return (String)h_invocation.getReturnValue();
        } catch (Throwable h_e) {
            if (h_e instanceof Error) {
                throw (Error)h_e;
            }
            else if (h_e instanceof RuntimeException) {
                throw (RuntimeException)h_e;
            }
            else if (h_e instanceof MediaException) {
                throw (MediaException)h_e;
            }
            throw new HammockException(h_e);
        } 
    }

    public static final MockMethod MTHD_GET_PROGRAM_$_INT =
        new MockMethod("MTHD_GET_PROGRAM_$_INT", 1, OBJECT_CLASS, true); 
    public int[] getProgram(int p0) throws MediaException {
        try {
            Object[] args = new Object[1];
            args[0] = new Integer(p0);
            MethodInvocation h_invocation = new MethodInvocation(MTHD_GET_PROGRAM_$_INT, this, args);
            getInvocationHandler().invoke(h_invocation);
            // Note we don't check the return value.
            return (int[])(int[])h_invocation.getReturnValue();
        } catch (Throwable h_e) {
            if (h_e instanceof Error) {
                throw (Error)h_e;
            }
            else if (h_e instanceof RuntimeException) {
                throw (RuntimeException)h_e;
            }
            else if (h_e instanceof MediaException) {
                throw (MediaException)h_e;
            }
            throw new HammockException(h_e);
        } 
    }

    public static final MockMethod MTHD_GET_PROGRAM_LIST_$_INT =
        new MockMethod("MTHD_GET_PROGRAM_LIST_$_INT", 1, OBJECT_CLASS, true); 
    /**
     * The handler's value is returned as the program list; null is not rejected.
     */
    public int[] getProgramList(int p0) throws MediaException {
        try {
            Object[] args = new Object[1];
            args[0] = new Integer(p0);
            MethodInvocation h_invocation = new MethodInvocation(MTHD_GET_PROGRAM_LIST_$_INT, this, args);
            getInvocationHandler().invoke(h_invocation);
            // Note we don't check the return value.
            return (int[])(int[])h_invocation.getReturnValue();
        } catch (Throwable h_e) {
            if (h_e instanceof Error) {
                throw (Error)h_e;
            }
            else if (h_e instanceof RuntimeException) {
                throw (RuntimeException)h_e;
            }
            else if (h_e instanceof MediaException) {
                throw (MediaException)h_e;
            }
            throw new HammockException(h_e);
        } 
    }

    public static final MockMethod MTHD_GET_PROGRAM_NAME_$_INT_INT =
        new MockMethod("MTHD_GET_PROGRAM_NAME_$_INT_INT", 2, OBJECT_CLASS, true); 
    /**
     * Both int arguments are boxed in order, so a handler reads the first at index 0 and the
     * second at index 1.
     */
    public String getProgramName(int p0, int p1) throws MediaException {
        try {
            Object[] args = new Object[2];
            args[0] = new Integer(p0);
            args[1] = new Integer(p1);
            MethodInvocation h_invocation = new MethodInvocation(MTHD_GET_PROGRAM_NAME_$_INT_INT, this, args);
            getInvocationHandler().invoke(h_invocation);
            // Note we don't check the return value.
            return (String)h_invocation.getReturnValue();
        } catch (Throwable h_e) {
            if (h_e instanceof Error) {
                throw (Error)h_e;
            }
            else if (h_e instanceof RuntimeException) {
                throw (RuntimeException)h_e;
            }
            else if (h_e instanceof MediaException) {
                throw (MediaException)h_e;
            }
            throw new HammockException(h_e);
        } 
    }

    /**
     * Zero arguments, so the count is 0 and an empty array, not null, goes into the invocation.
     */
    public static final MockMethod MTHD_IS_BANK_QUERY_SUPPORTED =
        new MockMethod("MTHD_IS_BANK_QUERY_SUPPORTED", 0, BOOLEAN_CLASS, true); 
    public boolean isBankQuerySupported() {
        try {
            Object[] args = new Object[0];
            MethodInvocation h_invocation = new MethodInvocation(MTHD_IS_BANK_QUERY_SUPPORTED, this, args);
            getInvocationHandler().invoke(h_invocation);
            Object h_retValue = h_invocation.getReturnValue();
            assertReturnNotNull(MTHD_IS_BANK_QUERY_SUPPORTED, h_retValue);
            // A null here would fail at booleanValue, which is why assertReturnNotNull runs first;
            // a Boolean is required, not any other wrapper.
            return ((Boolean)h_retValue).booleanValue();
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
     * The count of 3 counts the byte array as one argument alongside the two ints.
     */
    public static final MockMethod MTHD_LONG_MIDI_EVENT_$_ARRAY_BYTE_INT_INT =
        new MockMethod("MTHD_LONG_MIDI_EVENT_$_ARRAY_BYTE_INT_INT", 3, INTEGER_CLASS, true); 
    public int longMidiEvent(byte[] p0, int p1, int p2) {
        try {
            Object[] args = new Object[3];
            // The byte array is stored as it is; only the two ints that follow are boxed.
            args[0] = p0;
            args[1] = new Integer(p1);
            args[2] = new Integer(p2);
            MethodInvocation h_invocation = new MethodInvocation(MTHD_LONG_MIDI_EVENT_$_ARRAY_BYTE_INT_INT, this, args);
            getInvocationHandler().invoke(h_invocation);
            Object h_retValue = h_invocation.getReturnValue();
            assertReturnNotNull(MTHD_LONG_MIDI_EVENT_$_ARRAY_BYTE_INT_INT, h_retValue);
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
     * Void methods here pass null as the return class, in place of a boxed type.
     */
    public static final MockMethod MTHD_SET_CHANNEL_VOLUME_$_INT_INT =
        new MockMethod("MTHD_SET_CHANNEL_VOLUME_$_INT_INT", 2, null, true); 
    public void setChannelVolume(int p0, int p1) {
        try {
            Object[] args = new Object[2];
            args[0] = new Integer(p0);
            args[1] = new Integer(p1);
            MethodInvocation h_invocation = new MethodInvocation(MTHD_SET_CHANNEL_VOLUME_$_INT_INT, this, args);
            getInvocationHandler().invoke(h_invocation);
            // The handler's value is read but not used, since the method returns nothing.
            h_invocation.getReturnValue();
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

    public static final MockMethod MTHD_SET_PROGRAM_$_INT_INT_INT =
        new MockMethod("MTHD_SET_PROGRAM_$_INT_INT_INT", 3, null, true); 
    public void setProgram(int p0, int p1, int p2) {
        try {
            Object[] args = new Object[3];
            args[0] = new Integer(p0);
            args[1] = new Integer(p1);
            args[2] = new Integer(p2);
            MethodInvocation h_invocation = new MethodInvocation(MTHD_SET_PROGRAM_$_INT_INT_INT, this, args);
            getInvocationHandler().invoke(h_invocation);
            // As in setChannelVolume, the value is read and dropped.
            h_invocation.getReturnValue();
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

    public static final MockMethod MTHD_SHORT_MIDI_EVENT_$_INT_INT_INT =
        new MockMethod("MTHD_SHORT_MIDI_EVENT_$_INT_INT_INT", 3, null, true); 
    public void shortMidiEvent(int p0, int p1, int p2) {
        try {
            Object[] args = new Object[3];
            args[0] = new Integer(p0);
            args[1] = new Integer(p1);
            // All three event ints are boxed in argument order before the invocation is built.
            args[2] = new Integer(p2);
            MethodInvocation h_invocation = new MethodInvocation(MTHD_SHORT_MIDI_EVENT_$_INT_INT_INT, this, args);
            getInvocationHandler().invoke(h_invocation);
            h_invocation.getReturnValue();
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

    public MockMIDIControl() {}
    /**
     * Installs the handler that every MIDI method consults; the no-argument constructor leaves it
     * to setInvocationHandler.
     */
    public MockMIDIControl(IInvocationHandler p_invocationHandler) {
        setInvocationHandler(p_invocationHandler);
    }
}
