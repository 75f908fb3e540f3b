/*
 * Implements ksoap2's KvmSerializable entirely through the invocation handler inherited from
 * AMockObject, with no fallback behavior of its own. Each method boxes its arguments into an
 * array, builds a MethodInvocation from its static MockMethod descriptor, hands it to the handler
 * and returns whatever value the invocation then holds. Errors and runtime exceptions propagate
 * unchanged, while any checked throwable is wrapped in HammockException.
 */
package com.melretec.hammock.mocks.ksoap2.serialization;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IClassDefinitions;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class MockKvmSerializable extends AMockObject implements KvmSerializable, IClassDefinitions {

    public MockKvmSerializable() {
    }

    public MockKvmSerializable(IInvocationHandler handler) {
        setInvocationHandler(handler);
    }


    public Object getProperty(int arg0) {
        try {
            Object[] paramValues = new Object[1];
            // The int index is boxed, so an index of 5 reaches the handler as Integer 5 at
            // position 0.
            paramValues[0] = (new java.lang.Integer(arg0));
            MethodInvocation methodInvocation = new MethodInvocation(
                    MTHD_GET_PROPERTY_$_INT, this, paramValues);
            getInvocationHandler().invoke(methodInvocation);
            // There is no evaluated check as in the envelope; whatever return value the invocation
            // holds after the handler runs becomes the property.
            return methodInvocation.getReturnValue();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw((Error)t);
            }
            if (t instanceof RuntimeException) {
                throw((RuntimeException)t);
            }
            throw(new HammockException(t));
        }
    }

    /**
     * The count matches the packed arguments in every descriptor here: 1, 0, 3 and 2. The return
     * class is OBJECT_CLASS or INTEGER_CLASS for value-returning methods and null for void ones.
     */
    public static final MockMethod MTHD_GET_PROPERTY_$_INT = new MockMethod("MTHD_GET_PROPERTY_$_INT", 1, OBJECT_CLASS, true);

    public int getPropertyCount() {
        try {
            Object[] paramValues = new Object[0];
            MethodInvocation methodInvocation = new MethodInvocation(MTHD_GET_PROPERTY_COUNT, this, paramValues);
            getInvocationHandler().invoke(methodInvocation);
            Object retVal = methodInvocation.getReturnValue();
            assertReturnNotNull(MTHD_GET_PROPERTY_COUNT, retVal);
            // The value must be an Integer, so 3 unboxes to 3. Any other type makes the cast throw
            // ClassCastException, which the catch rethrows unchanged.
            return((Integer)retVal).intValue();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw((Error)t);
            }
            if (t instanceof RuntimeException) {
                throw((RuntimeException)t);
            }
            throw(new HammockException(t));
        }
    }

    public static final MockMethod MTHD_GET_PROPERTY_COUNT = new MockMethod("MTHD_GET_PROPERTY_COUNT", 0, INTEGER_CLASS, true);

    public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {
        try {
            Object[] paramValues = new Object[3];
            paramValues[0] = (new java.lang.Integer(arg0));
            paramValues[1] = (arg1);
            paramValues[2] = (arg2);
            MethodInvocation methodInvocation = new MethodInvocation(
                    MTHD_GET_PROPERTY_INFO_$_INT_HASHTABLE_PROPERTYINFO, this, paramValues);
            getInvocationHandler().invoke(methodInvocation);
            // The result is discarded because the method is void. The Hashtable and PropertyInfo
            // are stored in the array as the same references, so any filling in of the
            // PropertyInfo is up to the handler.
            methodInvocation.getReturnValue();
            return;
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw((Error)t);
            }
            if (t instanceof RuntimeException) {
                throw((RuntimeException)t);
            }
            throw(new HammockException(t));
        }
    }

    public static final MockMethod MTHD_GET_PROPERTY_INFO_$_INT_HASHTABLE_PROPERTYINFO = new MockMethod(
            "MTHD_GET_PROPERTY_INFO_$_INT_HASHTABLE_PROPERTYINFO", 3, null, true);

    public void setProperty(int arg0, Object arg1) {
        try {
            Object[] paramValues = new Object[2];
            paramValues[0] = (new java.lang.Integer(arg0));
            paramValues[1] = (arg1);
            MethodInvocation methodInvocation = new MethodInvocation(MTHD_SET_PROPERTY_$_INT_OBJECT, this, paramValues);
            getInvocationHandler().invoke(methodInvocation);
            methodInvocation.getReturnValue();
            return;
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw((Error)t);
            }
            if (t instanceof RuntimeException) {
                throw((RuntimeException)t);
            }
            throw(new HammockException(t));
        }
    }

    public static final MockMethod MTHD_SET_PROPERTY_$_INT_OBJECT = new MockMethod("MTHD_SET_PROPERTY_$_INT_OBJECT", 2, null, true);
}
