package com.melretec.hammock.mocks.util;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.Hamspy;
import com.melretec.hammock.IClassDefinitions;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.IMockObject;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.util.Date;

/**
 * Mock class for the "java.util.Date" class.
 */
public class MockDate extends Date implements IMockObject, IClassDefinitions {
    /**
     * The invocation handler for this class.
     */
    private IInvocationHandler handler;

    /**
     * Method object for the "getTime()" method.
     */
    public static final MockMethod MTHD_GET_TIME;

    /**
     * Method object for the "setTime(long)" method.
     */
    public static final MockMethod MTHD_SET_TIME_$_LONG;

    static {
        // Argument counts 0 and 1 match the Object[] each method passes. Both use false as the
        // last flag, as every method here falls back to the real Date implementation.
        MTHD_GET_TIME = new MockMethod("MTHD_GET_TIME", 0,
                IClassDefinitions.LONG_CLASS, false);
        MTHD_SET_TIME_$_LONG = new MockMethod("MTHD_SET_TIME_$_LONG", 1,
                null, false);
    }

    /**
     * Sets the invocation handler. The invocation handler defines how mocked methods are
     * evaluated.
     *
     * @param handler the invocation handler for this mock object.
     */
    public final void setInvocationHandler(IInvocationHandler handler) {
        if (handler == null) {
            throw new NullPointerException();
        }

        this.handler = handler;
    }

    /**
     * Gets the invocation handler. The invocation handler defines how mocked methods
     * are evaluated.
     *
     * @return the invocation handler for this mock object.
     */
    public final IInvocationHandler getInvocationHandler() {
        // Lazy default, so mocks built without a handler still work on their first mocked call.
        if (handler == null) {
            setInvocationHandler(new Hamspy());
        }

        return handler;
    }

    /**
     * Mock implementation of the "getTime()" method.
     *
     * @return A long value.
     */
    public long getTime() {
        try {
            MethodInvocation methodInvocation = new MethodInvocation(MTHD_GET_TIME,
                    this, new Object[] {});
            getInvocationHandler().invoke(methodInvocation);

            // An unevaluated invocation means the handler did not mock the call, and execution
            // continues to super.getTime().
            if (methodInvocation.isEvaluated()) {
                Object result = methodInvocation.getReturnValue();

                AMockObject.assertReturnNotNull(MTHD_GET_TIME, result);

                return ((Long) result).longValue();
            }
        } catch (Throwable t) {
            if (t instanceof Error) {
                // Re-throw errors, e.g. java.lang.StackOverflowError
                throw (Error) t;
            }

            if (t instanceof RuntimeException) {
                // Re-throw unchecked exceptions.
                throw (RuntimeException) t;
            }

            // getTime declares no checked exceptions, so any other Throwable must be wrapped.
            throw new HammockException(t);
        }

        return super.getTime();
    }

    /**
     * Mock implementation of the "setTime(long)" method.
     *
     * @param time The time argument.
     *
     */
    public void setTime(long time) {
        try {
            MethodInvocation methodInvocation = new MethodInvocation(MTHD_SET_TIME_$_LONG,
                    this, new Object[] {new Long(time)});
            getInvocationHandler().invoke(methodInvocation);

            // An evaluated call returns before super.setTime, so the stored date does not change.
            if (methodInvocation.isEvaluated()) {
                methodInvocation.getReturnValue();

                return;
            }
        } catch (Throwable t) {
            if (t instanceof Error) {
                // Re-throw errors, e.g. java.lang.StackOverflowError
                throw (Error) t;
            }

            if (t instanceof RuntimeException) {
                // Re-throw unchecked exceptions.
                throw (RuntimeException) t;
            }

            throw new HammockException(t);
        }

        super.setTime(time);
    }

    /**
     * No handler is stored until the first mocked call installs a Hamspy.
     */
    public MockDate(long date) {
        super(date);
    }

    /**
     * The date is set by super first. A null handler then throws NullPointerException.
     */
    public MockDate(long date, IInvocationHandler handler) {
        super(date);
        setInvocationHandler(handler);
    }

    /**
     * Default constructor.
     */
    public MockDate() {
    }

    public MockDate(IInvocationHandler handler) {
        setInvocationHandler(handler);
    }
}
