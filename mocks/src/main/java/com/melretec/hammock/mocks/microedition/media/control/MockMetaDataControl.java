/*
 * Stands in for a MetaDataControl. getKeys and getKeyValue pass their arguments through a
 * MethodInvocation to the inherited invocation handler and return its value, cast to String[] or
 * String, without a null check. Errors and runtime exceptions pass through, and other throwables
 * are wrapped in HammockException.
 */
package com.melretec.hammock.mocks.microedition.media.control;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IClassDefinitions;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import javax.microedition.media.control.MetaDataControl;

public class MockMetaDataControl extends AMockObject implements MetaDataControl, IClassDefinitions {

    public static final MockMethod MTHD_GET_KEYS =
        new MockMethod("MTHD_GET_KEYS", 0, OBJECT_CLASS, true); 
    public String[] getKeys() {
        try {
            // With no arguments, an empty array is still passed, so the invocation gets an
            // argument list of length 0.
            Object[] args = new Object[0];
            MethodInvocation h_invocation = new MethodInvocation(MTHD_GET_KEYS, this, args);
            getInvocationHandler().invoke(h_invocation);
            // Note we don't check the return value.
            return (String[])(String[])h_invocation.getReturnValue();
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

    public static final MockMethod MTHD_GET_KEY_VALUE_$_STRING =
        new MockMethod("MTHD_GET_KEY_VALUE_$_STRING", 1, OBJECT_CLASS, true); 
    public String getKeyValue(String p0) {
        try {
            Object[] args = new Object[1];
            // The key string goes to the handler unboxed, and a null key is passed along
            // unchanged.
            args[0] = p0;
            MethodInvocation h_invocation = new MethodInvocation(MTHD_GET_KEY_VALUE_$_STRING, this, args);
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
            throw new HammockException(h_e);
        } 
    }

    public MockMetaDataControl() {}
    public MockMetaDataControl(IInvocationHandler p_invocationHandler) {
        // Sets the handler that both methods call; the no-argument constructor sets none.
        setInvocationHandler(p_invocationHandler);
    }
}
