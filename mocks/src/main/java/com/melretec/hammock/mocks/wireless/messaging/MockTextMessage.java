/*
 * Implements the TextMessage interface as a test double: each interface method packs its arguments
 * into an Object array, builds a MethodInvocation from its MockMethod descriptor and this
 * instance, hands it to the installed IInvocationHandler and reads the result back from the
 * invocation. No message state is kept, so getters return only what the handler supplies. Error
 * and RuntimeException pass through unchanged and any other Throwable is wrapped in
 * HammockException.
 */
package com.melretec.hammock.mocks.wireless.messaging;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IClassDefinitions;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import javax.wireless.messaging.TextMessage;

/**
 * None of its methods returns a primitive, so no result is null-checked before being returned.
 */
public class MockTextMessage extends AMockObject implements TextMessage, IClassDefinitions {
    /**
     * Distinct from the MockMultipartMessage constant of the same name; handlers distinguish them
     * by object or by the invoked class.
     */
    public static final MockMethod MTHD_GET_ADDRESS = new MockMethod("MTHD_GET_ADDRESS", 0, OBJECT_CLASS, true);
    public static final MockMethod MTHD_GET_PAYLOAD_TEXT = new MockMethod("MTHD_GET_PAYLOAD_TEXT", 0, OBJECT_CLASS, true);
    public static final MockMethod MTHD_GET_TIMESTAMP = new MockMethod("MTHD_GET_TIMESTAMP", 0, OBJECT_CLASS, true);
    public static final MockMethod MTHD_SET_ADDRESS_$_STRING = new MockMethod("MTHD_SET_ADDRESS_$_STRING", 1, null, true);
    public static final MockMethod MTHD_SET_PAYLOAD_TEXT_$_STRING = new MockMethod("MTHD_SET_PAYLOAD_TEXT_$_STRING", 1, null, true);

    /**
     * The handler stays unset until setInvocationHandler is called.
     */
    public MockTextMessage() {}

    public MockTextMessage(IInvocationHandler invocationHandler) {
        this.setInvocationHandler(invocationHandler);
    }

    public java.lang.String getAddress() {
        try {
            
            Object[] __h__arguments = {  };
            final MethodInvocation __h__mthdInvoc = new MethodInvocation(MTHD_GET_ADDRESS, this, __h__arguments);
            this.getInvocationHandler().invoke(__h__mthdInvoc);
            // A null result is returned as null; a non-String value fails the cast with
            // ClassCastException, which passes through unchanged.
            return (java.lang.String)__h__mthdInvoc.getReturnValue();
        } catch (final Throwable __h__t) {
            if (__h__t instanceof java.lang.Error) {
                throw (java.lang.Error)__h__t;
            }
            if (__h__t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)__h__t;
            }
            throw new HammockException(__h__t);
        }
    }
    
    /**
     * Returns the handler's text; setPayloadText does not feed this getter directly.
     */
    public java.lang.String getPayloadText() {
        try {
            
            Object[] __h__arguments = {  };
            final MethodInvocation __h__mthdInvoc = new MethodInvocation(MTHD_GET_PAYLOAD_TEXT, this, __h__arguments);
            this.getInvocationHandler().invoke(__h__mthdInvoc);
            return (java.lang.String)__h__mthdInvoc.getReturnValue();
        } catch (final Throwable __h__t) {
            if (__h__t instanceof java.lang.Error) {
                throw (java.lang.Error)__h__t;
            }
            if (__h__t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)__h__t;
            }
            throw new HammockException(__h__t);
        }
    }
    
    /**
     * The handler must supply a java.util.Date or null.
     */
    public java.util.Date getTimestamp() {
        try {
            
            Object[] __h__arguments = {  };
            final MethodInvocation __h__mthdInvoc = new MethodInvocation(MTHD_GET_TIMESTAMP, this, __h__arguments);
            this.getInvocationHandler().invoke(__h__mthdInvoc);
            return (java.util.Date)__h__mthdInvoc.getReturnValue();
        } catch (final Throwable __h__t) {
            if (__h__t instanceof java.lang.Error) {
                throw (java.lang.Error)__h__t;
            }
            if (__h__t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)__h__t;
            }
            throw new HammockException(__h__t);
        }
    }
    
    /**
     * Sends the address to the handler as the single argument.
     */
    public void setAddress(String address) {
        try {
            
            Object[] __h__arguments = { address };
            final MethodInvocation __h__mthdInvoc = new MethodInvocation(MTHD_SET_ADDRESS_$_STRING, this, __h__arguments);
            this.getInvocationHandler().invoke(__h__mthdInvoc);
            // Discarded, but still read so failures surface here like in the other methods.
            __h__mthdInvoc.getReturnValue();
            return;
        } catch (final Throwable __h__t) {
            if (__h__t instanceof java.lang.Error) {
                throw (java.lang.Error)__h__t;
            }
            if (__h__t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)__h__t;
            }
            throw new HammockException(__h__t);
        }
    }
    
    /**
     * The text is forwarded unchanged, including null.
     */
    public void setPayloadText(String text) {
        try {
            
            Object[] __h__arguments = { text };
            final MethodInvocation __h__mthdInvoc = new MethodInvocation(MTHD_SET_PAYLOAD_TEXT_$_STRING, this, __h__arguments);
            this.getInvocationHandler().invoke(__h__mthdInvoc);
            __h__mthdInvoc.getReturnValue();
            return;
        } catch (final Throwable __h__t) {
            if (__h__t instanceof java.lang.Error) {
                throw (java.lang.Error)__h__t;
            }
            if (__h__t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)__h__t;
            }
            // Any checked Throwable is wrapped because setPayloadText declares none.
            throw new HammockException(__h__t);
        }
    }
    
}
