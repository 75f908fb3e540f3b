package com.melretec.hammock;

/**
 * Decides how a mocked method is evaluated. A mock hands every call to its handler as a
 * MethodInvocation; the handler may set a return value or a throwable on it, or leave it
 * unevaluated so that a concrete mock runs the real method.
 */
public interface IInvocationHandler {
    /**
     * Handles one call on a mock. Anything thrown here is translated by the calling mock.
     */
    void invoke(MethodInvocation invocation) throws Throwable;
}
