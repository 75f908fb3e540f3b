package com.melretec.hammock;

/**
 * A mock object: every mocked method goes through its invocation handler.
 */
public interface IMockObject {
    void setInvocationHandler(IInvocationHandler handler);

    /**
     * AMockObject never returns null here; it installs a Hamspy first.
     */
    IInvocationHandler getInvocationHandler();
}
