package com.melretec.hammock;

import java.util.Vector;

/**
 * The default invocation handler. It records every invocation, in order, and evaluates none, so a
 * concrete mock runs the real method.
 */
public class Hamspy implements IInvocationHandler {
    /**
     * Vector is synchronized, so calls made from several threads are all recorded.
     */
    private final Vector invocations = new Vector();

    public void invoke(MethodInvocation invocation) {
        invocations.addElement(invocation);
    }

    /**
     * @return the invocations received so far, oldest first.
     */
    public MethodInvocation[] getInvocations() {
        MethodInvocation[] result = new MethodInvocation[invocations.size()];
        // A new array, so invocations recorded later don't change one already returned.
        invocations.copyInto(result);
        return result;
    }
}
