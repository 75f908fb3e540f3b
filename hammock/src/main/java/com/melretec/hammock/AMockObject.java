package com.melretec.hammock;

/**
 * Base class of the mocks of interfaces. It holds the invocation handler: null is refused, and a
 * mock without a handler gets a Hamspy on first use and keeps it.
 */
public abstract class AMockObject implements IMockObject {
    private IInvocationHandler handler;

    public final void setInvocationHandler(IInvocationHandler handler) {
        if (handler == null) {
            // Refused here so that getInvocationHandler, which only fills a null field, never
            // returns null.
            throw new NullPointerException();
        }
        this.handler = handler;
    }

    public final IInvocationHandler getInvocationHandler() {
        if (handler == null) {
            // Once installed, this Hamspy stays until replaced and records every later call on
            // this mock.
            setInvocationHandler(new Hamspy());
        }
        return handler;
    }

    /**
     * Rejects a null answer for a method with a primitive result, which cannot be unboxed.
     */
    public static void assertReturnNotNull(MockMethod method, Object returnValue) {
        if (returnValue == null) {
            throw new HammockException("Null return value for " + method.getName());
        }
    }
}
