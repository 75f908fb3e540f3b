/*
 * Stands in for a GUIControl with one method, initDisplayMode. It packs its int and Object
 * arguments into a MethodInvocation, passes it to the inherited invocation handler and returns
 * whatever value the handler set. Errors and runtime exceptions pass through, and other throwables
 * are wrapped in HammockException.
 */
package com.melretec.hammock.mocks.microedition.media.control;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IClassDefinitions;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import javax.microedition.media.control.GUIControl;

public class MockGUIControl extends AMockObject implements GUIControl, IClassDefinitions {

    public static final MockMethod MTHD_INIT_DISPLAY_MODE_$_INT_OBJECT =
        new MockMethod("MTHD_INIT_DISPLAY_MODE_$_INT_OBJECT", 2, OBJECT_CLASS, true); 
    public Object initDisplayMode(int p0, Object p1) {
        try {
            Object[] args = new Object[2];
            args[0] = new Integer(p0);
            args[1] = p1;
            MethodInvocation h_invocation = new MethodInvocation(MTHD_INIT_DISPLAY_MODE_$_INT_OBJECT, this, args);
            getInvocationHandler().invoke(h_invocation);
            Object h_retValue = h_invocation.getReturnValue();
            // Unlike the mocks that return primitives, there is no null check or cast, so null or
            // an object of any type from the handler reaches the caller as is.
            return h_retValue;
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

    public MockGUIControl() {}
    public MockGUIControl(IInvocationHandler p_invocationHandler) {
        setInvocationHandler(p_invocationHandler);
    }
}
