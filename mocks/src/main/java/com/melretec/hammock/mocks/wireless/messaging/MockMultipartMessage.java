/*
 * Implements the MultipartMessage interface as a test double that does no messaging work of its
 * own: every interface method packs its arguments into an Object array, wraps them with a
 * per-method MockMethod descriptor and this instance in a MethodInvocation, passes that to the
 * installed IInvocationHandler, and then reads the outcome back from the invocation. The handler
 * must be set, through the second constructor or setInvocationHandler, before any interface method
 * is called. Results flow only through MethodInvocation.getReturnValue, and every method filters
 * failures the same way: Error and RuntimeException pass through unchanged, declared checked
 * exceptions keep their type, and anything else is wrapped in HammockException.
 */
package com.melretec.hammock.mocks.wireless.messaging;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IClassDefinitions;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import javax.wireless.messaging.MessagePart;
import javax.wireless.messaging.MultipartMessage;

/**
 * Holds no message state of its own, so repeated calls with the same arguments return whatever the
 * handler decides each time, not values remembered from earlier setter calls.
 */
public class MockMultipartMessage extends AMockObject implements MultipartMessage, IClassDefinitions {
    /**
     * One descriptor per interface method, shared by all instances because it is static. The
     * second constructor argument equals the method's parameter count (2 here for type and
     * address), and the third is BOOLEAN_CLASS for boolean results, OBJECT_CLASS for reference
     * results and null for void methods.
     */
    public static final MockMethod MTHD_ADD_ADDRESS_$_STRING_STRING = new MockMethod("MTHD_ADD_ADDRESS_$_STRING_STRING", 2, BOOLEAN_CLASS, true);
    /**
     * Null result class because addMessagePart is void; its descriptor name encodes the parameter
     * type so overloads stay distinguishable.
     */
    public static final MockMethod MTHD_ADD_MESSAGE_PART_$_MESSAGEPART = new MockMethod("MTHD_ADD_MESSAGE_PART_$_MESSAGEPART", 1, null, true);
    public static final MockMethod MTHD_GET_ADDRESS = new MockMethod("MTHD_GET_ADDRESS", 0, OBJECT_CLASS, true);
    public static final MockMethod MTHD_GET_ADDRESSES_$_STRING = new MockMethod("MTHD_GET_ADDRESSES_$_STRING", 1, OBJECT_CLASS, true);
    public static final MockMethod MTHD_GET_HEADER_$_STRING = new MockMethod("MTHD_GET_HEADER_$_STRING", 1, OBJECT_CLASS, true);
    public static final MockMethod MTHD_GET_MESSAGE_PARTS = new MockMethod("MTHD_GET_MESSAGE_PARTS", 0, OBJECT_CLASS, true);
    public static final MockMethod MTHD_GET_MESSAGE_PART_$_STRING = new MockMethod("MTHD_GET_MESSAGE_PART_$_STRING", 1, OBJECT_CLASS, true);
    public static final MockMethod MTHD_GET_START_CONTENT_ID = new MockMethod("MTHD_GET_START_CONTENT_ID", 0, OBJECT_CLASS, true);
    public static final MockMethod MTHD_GET_SUBJECT = new MockMethod("MTHD_GET_SUBJECT", 0, OBJECT_CLASS, true);
    public static final MockMethod MTHD_GET_TIMESTAMP = new MockMethod("MTHD_GET_TIMESTAMP", 0, OBJECT_CLASS, true);
    /**
     * Paired with MTHD_REMOVE_ADDRESSES_$_STRING below, so the two removeAddresses overloads reach
     * the handler under different descriptors even though they share a Java name.
     */
    public static final MockMethod MTHD_REMOVE_ADDRESSES = new MockMethod("MTHD_REMOVE_ADDRESSES", 0, null, true);
    public static final MockMethod MTHD_REMOVE_ADDRESSES_$_STRING = new MockMethod("MTHD_REMOVE_ADDRESSES_$_STRING", 1, null, true);
    public static final MockMethod MTHD_REMOVE_ADDRESS_$_STRING_STRING = new MockMethod("MTHD_REMOVE_ADDRESS_$_STRING_STRING", 2, BOOLEAN_CLASS, true);
    public static final MockMethod MTHD_REMOVE_MESSAGE_PART_$_MESSAGEPART = new MockMethod("MTHD_REMOVE_MESSAGE_PART_$_MESSAGEPART", 1, BOOLEAN_CLASS, true);
    public static final MockMethod MTHD_REMOVE_MESSAGE_PART_ID_$_STRING = new MockMethod("MTHD_REMOVE_MESSAGE_PART_ID_$_STRING", 1, BOOLEAN_CLASS, true);
    public static final MockMethod MTHD_REMOVE_MESSAGE_PART_LOCATION_$_STRING = new MockMethod("MTHD_REMOVE_MESSAGE_PART_LOCATION_$_STRING", 1, BOOLEAN_CLASS, true);
    public static final MockMethod MTHD_SET_ADDRESS_$_STRING = new MockMethod("MTHD_SET_ADDRESS_$_STRING", 1, null, true);
    public static final MockMethod MTHD_SET_HEADER_$_STRING_STRING = new MockMethod("MTHD_SET_HEADER_$_STRING_STRING", 2, null, true);
    public static final MockMethod MTHD_SET_START_CONTENT_ID_$_STRING = new MockMethod("MTHD_SET_START_CONTENT_ID_$_STRING", 1, null, true);
    public static final MockMethod MTHD_SET_SUBJECT_$_STRING = new MockMethod("MTHD_SET_SUBJECT_$_STRING", 1, null, true);

    /**
     * Leaves the invocation handler unset; callers must install one before invoking any interface
     * method.
     */
    public MockMultipartMessage() {}

    /**
     * Installs the handler that answers every call made on this instance.
     */
    public MockMultipartMessage(IInvocationHandler invocationHandler) {
        this.setInvocationHandler(invocationHandler);
    }

    /**
     * Returns the handler's answer as a primitive, for example a handler that stores Boolean.TRUE
     * on the invocation makes addAddress("sms", x) return true.
     */
    public boolean addAddress(String type, String address) {
        try {
            
            // Arguments are stored in declaration order, so index 0 is type and index 1 is address
            // when the handler inspects them.
            Object[] __h__arguments = { type, address };
            final MethodInvocation __h__mthdInvoc = new MethodInvocation(MTHD_ADD_ADDRESS_$_STRING_STRING, this, __h__arguments);
            // Blocks until the handler has processed the invocation; the handler is expected to
            // record the result or failure on the invocation before getReturnValue is read.
            this.getInvocationHandler().invoke(__h__mthdInvoc);
            final Object __h__retVal = __h__mthdInvoc.getReturnValue();
            // Checked before the cast because unboxing a null Object to boolean would otherwise
            // fail with a bare NullPointerException; whatever this check throws still goes through
            // the catch block below.
            assertReturnNotNull(MTHD_ADD_ADDRESS_$_STRING_STRING, __h__retVal);
            // Casts Object to Boolean and unboxes it, so a non-Boolean value from the handler
            // raises ClassCastException, which is rethrown unchanged as a RuntimeException.
            return (boolean)__h__retVal;
        } catch (final Throwable __h__t) {
            // Errors are rethrown with their own type instead of being wrapped, so they reach the
            // caller unchanged.
            if (__h__t instanceof java.lang.Error) {
                throw (java.lang.Error)__h__t;
            }
            // Unchecked exceptions, including a NullPointerException when no handler has been
            // installed, reach the caller as they were thrown.
            if (__h__t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)__h__t;
            }
            // Any remaining checked Throwable cannot be declared by the interface method, so it is
            // wrapped; HammockException must therefore be unchecked for this line to compile.
            throw new HammockException(__h__t);
        }
    }
    
    /**
     * Void method that still routes through the handler, so a handler can record the added part or
     * make the call fail with SizeExceededException.
     */
    public void addMessagePart(MessagePart part) throws javax.wireless.messaging.SizeExceededException {
        try {
            
            Object[] __h__arguments = { part };
            final MethodInvocation __h__mthdInvoc = new MethodInvocation(MTHD_ADD_MESSAGE_PART_$_MESSAGEPART, this, __h__arguments);
            this.getInvocationHandler().invoke(__h__mthdInvoc);
            // The value itself is discarded; the call is still made so anything getReturnValue
            // throws reaches the catch block exactly as it does for methods with results.
            __h__mthdInvoc.getReturnValue();
            return;
        } catch (final Throwable __h__t) {
            if (__h__t instanceof java.lang.Error) {
                throw (java.lang.Error)__h__t;
            }
            if (__h__t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)__h__t;
            }
            // The declared checked exception keeps its type so callers can catch
            // SizeExceededException directly; only undeclared checked exceptions fall through to
            // the wrapper below.
            if (__h__t instanceof javax.wireless.messaging.SizeExceededException) {
                throw (javax.wireless.messaging.SizeExceededException)__h__t;
            }
            throw new HammockException(__h__t);
        }
    }
    
    /**
     * No null check here: a reference result may legitimately be null, and a null from the handler
     * is returned as null.
     */
    public java.lang.String getAddress() {
        try {
            
            // Empty array because the method has no parameters; the descriptor's parameter count
            // is 0 to match.
            Object[] __h__arguments = {  };
            final MethodInvocation __h__mthdInvoc = new MethodInvocation(MTHD_GET_ADDRESS, this, __h__arguments);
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
     * A null array from the handler is returned as null; a value of another type fails the cast
     * with ClassCastException, which passes through unchanged.
     */
    public java.lang.String[] getAddresses(String type) {
        try {
            
            Object[] __h__arguments = { type };
            final MethodInvocation __h__mthdInvoc = new MethodInvocation(MTHD_GET_ADDRESSES_$_STRING, this, __h__arguments);
            this.getInvocationHandler().invoke(__h__mthdInvoc);
            return (java.lang.String[])__h__mthdInvoc.getReturnValue();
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
     * The headerField argument is forwarded as is, so any per-header answers are chosen by the
     * handler.
     */
    public java.lang.String getHeader(String headerField) {
        try {
            
            Object[] __h__arguments = { headerField };
            final MethodInvocation __h__mthdInvoc = new MethodInvocation(MTHD_GET_HEADER_$_STRING, this, __h__arguments);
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
     * Returns exactly the array the handler supplied, or null if none was supplied.
     */
    public javax.wireless.messaging.MessagePart[] getMessageParts() {
        try {
            
            Object[] __h__arguments = {  };
            final MethodInvocation __h__mthdInvoc = new MethodInvocation(MTHD_GET_MESSAGE_PARTS, this, __h__arguments);
            this.getInvocationHandler().invoke(__h__mthdInvoc);
            return (javax.wireless.messaging.MessagePart[])__h__mthdInvoc.getReturnValue();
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
     * Looks up nothing itself; the handler decides which part, if any, corresponds to contentId.
     */
    public javax.wireless.messaging.MessagePart getMessagePart(String contentId) {
        try {
            
            Object[] __h__arguments = { contentId };
            final MethodInvocation __h__mthdInvoc = new MethodInvocation(MTHD_GET_MESSAGE_PART_$_STRING, this, __h__arguments);
            this.getInvocationHandler().invoke(__h__mthdInvoc);
            return (javax.wireless.messaging.MessagePart)__h__mthdInvoc.getReturnValue();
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
     * Returns the handler's value unchanged; no link to setStartContentId exists in this class.
     */
    public java.lang.String getStartContentId() {
        try {
            
            Object[] __h__arguments = {  };
            final MethodInvocation __h__mthdInvoc = new MethodInvocation(MTHD_GET_START_CONTENT_ID, this, __h__arguments);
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
     * Returns the handler's value; a value set through setSubject is only seen again if the
     * handler keeps and returns it.
     */
    public java.lang.String getSubject() {
        try {
            
            Object[] __h__arguments = {  };
            final MethodInvocation __h__mthdInvoc = new MethodInvocation(MTHD_GET_SUBJECT, this, __h__arguments);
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
     * The result is cast to java.util.Date, so the handler must supply a Date or null.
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
     * Parameterless overload, dispatched with MTHD_REMOVE_ADDRESSES and an empty argument array.
     */
    public void removeAddresses() {
        try {
            
            Object[] __h__arguments = {  };
            final MethodInvocation __h__mthdInvoc = new MethodInvocation(MTHD_REMOVE_ADDRESSES, this, __h__arguments);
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
            throw new HammockException(__h__t);
        }
    }
    
    /**
     * Single-argument overload, dispatched with its own descriptor so the handler can tell it
     * apart from removeAddresses().
     */
    public void removeAddresses(String type) {
        try {
            
            Object[] __h__arguments = { type };
            final MethodInvocation __h__mthdInvoc = new MethodInvocation(MTHD_REMOVE_ADDRESSES_$_STRING, this, __h__arguments);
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
            throw new HammockException(__h__t);
        }
    }
    
    /**
     * Same boolean path as addAddress: a null result is rejected by assertReturnNotNull before
     * unboxing.
     */
    public boolean removeAddress(String type, String address) {
        try {
            
            Object[] __h__arguments = { type, address };
            final MethodInvocation __h__mthdInvoc = new MethodInvocation(MTHD_REMOVE_ADDRESS_$_STRING_STRING, this, __h__arguments);
            this.getInvocationHandler().invoke(__h__mthdInvoc);
            final Object __h__retVal = __h__mthdInvoc.getReturnValue();
            assertReturnNotNull(MTHD_REMOVE_ADDRESS_$_STRING_STRING, __h__retVal);
            return (boolean)__h__retVal;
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
     * The part reference itself is placed in the argument array, so the handler receives the
     * caller's object rather than an identifier.
     */
    public boolean removeMessagePart(MessagePart part) {
        try {
            
            Object[] __h__arguments = { part };
            final MethodInvocation __h__mthdInvoc = new MethodInvocation(MTHD_REMOVE_MESSAGE_PART_$_MESSAGEPART, this, __h__arguments);
            this.getInvocationHandler().invoke(__h__mthdInvoc);
            final Object __h__retVal = __h__mthdInvoc.getReturnValue();
            // Without this check a handler that returns nothing would cause an unboxing
            // NullPointerException instead of the descriptor-specific failure from
            // assertReturnNotNull.
            assertReturnNotNull(MTHD_REMOVE_MESSAGE_PART_$_MESSAGEPART, __h__retVal);
            return (boolean)__h__retVal;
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
     * Boolean result taken from the handler; removal by content id is not performed by this class.
     */
    public boolean removeMessagePartId(String contentId) {
        try {
            
            Object[] __h__arguments = { contentId };
            final MethodInvocation __h__mthdInvoc = new MethodInvocation(MTHD_REMOVE_MESSAGE_PART_ID_$_STRING, this, __h__arguments);
            this.getInvocationHandler().invoke(__h__mthdInvoc);
            final Object __h__retVal = __h__mthdInvoc.getReturnValue();
            assertReturnNotNull(MTHD_REMOVE_MESSAGE_PART_ID_$_STRING, __h__retVal);
            return (boolean)__h__retVal;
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
     * Boolean result taken from the handler under a descriptor distinct from the other
     * removeMessagePart variants, even though two of them take a single String.
     */
    public boolean removeMessagePartLocation(String contentLocation) {
        try {
            
            Object[] __h__arguments = { contentLocation };
            final MethodInvocation __h__mthdInvoc = new MethodInvocation(MTHD_REMOVE_MESSAGE_PART_LOCATION_$_STRING, this, __h__arguments);
            this.getInvocationHandler().invoke(__h__mthdInvoc);
            final Object __h__retVal = __h__mthdInvoc.getReturnValue();
            assertReturnNotNull(MTHD_REMOVE_MESSAGE_PART_LOCATION_$_STRING, __h__retVal);
            return (boolean)__h__retVal;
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
     * Forwards the address to the handler and returns nothing; no field is written.
     */
    public void setAddress(String address) {
        try {
            
            Object[] __h__arguments = { address };
            final MethodInvocation __h__mthdInvoc = new MethodInvocation(MTHD_SET_ADDRESS_$_STRING, this, __h__arguments);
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
            throw new HammockException(__h__t);
        }
    }
    
    /**
     * Both strings are passed in order, headerField at index 0 and headerValue at index 1.
     */
    public void setHeader(String headerField, String headerValue) {
        try {
            
            Object[] __h__arguments = { headerField, headerValue };
            final MethodInvocation __h__mthdInvoc = new MethodInvocation(MTHD_SET_HEADER_$_STRING_STRING, this, __h__arguments);
            this.getInvocationHandler().invoke(__h__mthdInvoc);
            // Read and ignored, matching the other void methods so failures surface at the same
            // point.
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
     * Forwards contentId only; getStartContentId does not see it unless the handler returns it.
     */
    public void setStartContentId(String contentId) {
        try {
            
            Object[] __h__arguments = { contentId };
            final MethodInvocation __h__mthdInvoc = new MethodInvocation(MTHD_SET_START_CONTENT_ID_$_STRING, this, __h__arguments);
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
            throw new HammockException(__h__t);
        }
    }
    
    /**
     * Forwards the subject to the handler; failures follow the same filtering as the other
     * methods.
     */
    public void setSubject(String subject) {
        try {
            
            Object[] __h__arguments = { subject };
            final MethodInvocation __h__mthdInvoc = new MethodInvocation(MTHD_SET_SUBJECT_$_STRING, this, __h__arguments);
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
            throw new HammockException(__h__t);
        }
    }
    
}
