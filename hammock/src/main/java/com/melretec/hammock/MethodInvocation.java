package com.melretec.hammock;

/**
 * One call on a mock: the method, the mock and the arguments, and the handler's answer. The
 * invocation is evaluated once the handler has set a return value or a throwable.
 */
public class MethodInvocation {
    private final MockMethod method;
    private final Object mockObject;
    private final Object[] arguments;
    /**
     * Stays false when the handler only records the call, as Hamspy does.
     */
    private boolean evaluated;
    private Object returnValue;
    private Throwable throwable;

    public MethodInvocation(MockMethod method, Object mockObject, Object[] arguments) {
        this.method = method;
        this.mockObject = mockObject;
        this.arguments = arguments;
    }

    public MockMethod getMethod() {
        return method;
    }

    public Object getMockObject() {
        return mockObject;
    }

    /** The arguments in the order of the mocked signature, primitives boxed. */
    public Object[] getArguments() {
        // The array itself is returned. A handler can therefore write into an array argument, such
        // as the buffer of readFully, and the caller sees it.
        return arguments;
    }

    public boolean isEvaluated() {
        return evaluated;
    }

    /**
     * A null return value still marks the invocation as evaluated.
     */
    public void setReturnValue(Object returnValue) {
        this.returnValue = returnValue;
        evaluated = true;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
        evaluated = true;
    }

    /**
     * Throws the throwable the handler set, else returns the value set (null when none).
     */
    public Object getReturnValue() throws Throwable {
        // The throwable takes precedence even if a return value was set too.
        if (throwable != null) {
            throw throwable;
        }
        return returnValue;
    }
}
