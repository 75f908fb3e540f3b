/*
 * Wraps a real InputStream in a DataInputStream whose overridable stream methods first consult an
 * invocation handler, and fall back to real behaviour when the handler leaves the call
 * unevaluated. available, close, mark, markSupported, read, reset and skip each build a
 * MethodInvocation from a static MockMethod descriptor, this object and the boxed arguments, then
 * pass it to the handler. If isEvaluated() is true, the method returns the unboxed result, or
 * simply returns for void methods; otherwise it calls the superclass method. The handler is
 * per-instance state held in this class and created lazily as a Hamspy when none was set.
 */
package com.melretec.hammock.mocks.io;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.Hamspy;
import com.melretec.hammock.IClassDefinitions;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.IMockObject;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Because it already extends DataInputStream, Java's single inheritance rules out extending
 * AMockObject. It therefore implements IMockObject itself, keeps its own handler field, and calls
 * AMockObject.assertReturnNotNull statically.
 */
public class MockDataInputStream extends DataInputStream implements IMockObject,
        IClassDefinitions {
    public int available() throws IOException {
        try {
            // Create the invocation object
            final Object[] args = new Object[0];
            final MethodInvocation invocation =
                    new MethodInvocation(MTHD_AVAILABLE, this, args);
            // Invoke the stub method
            final IInvocationHandler handler = this.getInvocationHandler();
            handler.invoke(invocation);
            // Get the returned value
            if (invocation.isEvaluated()) {
                // Only an evaluated call reaches here, so the handler's Integer is checked for
                // null before unboxing.
                final Object returnValue = invocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_AVAILABLE, returnValue);
                // Convert the return value to the appropriate Java type
                return ((Integer) returnValue).intValue();
            }
        } catch (Throwable ex) {
            if (ex instanceof Error) {
                throw (Error) ex;
            } else if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else if (ex instanceof IOException) {
                throw (IOException) ex;
            } else {
                throw new HammockException(ex);
            }
        }
        // Reached only when the handler left the call unevaluated. This super call sits outside
        // the try, so its IOException goes straight to the caller instead of through the sorting
        // catch.
        return super.available();
    }
    /**
     * If the handler evaluates the call, the method returns before super.close(), so the wrapped
     * stream stays open. Only an unevaluated call closes it.
     */
    public void close() throws IOException {
        try {
            // Create the invocation object
            final Object[] args = new Object[0];
            final MethodInvocation invocation =
                    new MethodInvocation(MTHD_CLOSE, this, args);
            // Invoke the stub method
            final IInvocationHandler handler = this.getInvocationHandler();
            handler.invoke(invocation);
            // Get the returned value
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                // Void method
                return;
            }
        } catch (Throwable ex) {
            if (ex instanceof Error) {
                throw (Error) ex;
            } else if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else if (ex instanceof IOException) {
                throw (IOException) ex;
            } else {
                throw new HammockException(ex);
            }
        }
        super.close();
    }
    /**
     * mark declares no checked exception, so its catch has no IOException branch. An IOException
     * from the handler is wrapped in HammockException here, whereas the same exception in read
     * passes through unchanged.
     */
    public void mark(int readlimit) {
        try {
            // Create the invocation object
            final Object[] args = new Object[] { new Integer(readlimit) };
            final MethodInvocation invocation =
                    new MethodInvocation(MTHD_MARK_$_INT, this, args);
            // Invoke the stub method
            final IInvocationHandler handler = this.getInvocationHandler();
            handler.invoke(invocation);
            // Get the returned value
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                // Void method
                return;
            }
        } catch (Throwable ex) {
            if (ex instanceof Error) {
                throw (Error) ex;
            } else if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new HammockException(ex);
            }
        }
        super.mark(readlimit);
    }
    /**
     * Returns the Boolean result when evaluated; otherwise it returns the superclass answer, which
     * for a filter stream comes from the wrapped stream.
     */
    public boolean markSupported() {
        try {
            // Create the invocation object
            final Object[] args = new Object[0];
            final MethodInvocation invocation =
                    new MethodInvocation(MTHD_MARK_SUPPORTED, this, args);
            // Invoke the stub method
            final IInvocationHandler handler = this.getInvocationHandler();
            handler.invoke(invocation);
            // Get the returned value
            if (invocation.isEvaluated()) {
                final Object returnValue = invocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_MARK_SUPPORTED, returnValue);
                // Convert the return value to the appropriate Java type
                return ((Boolean) returnValue).booleanValue();
            }
        } catch (Throwable ex) {
            if (ex instanceof Error) {
                throw (Error) ex;
            } else if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new HammockException(ex);
            }
        }
        return super.markSupported();
    }
    /**
     * For example, with a handler that evaluates the call to Integer 65, read() returns 65 and
     * takes nothing from the wrapped stream. If the call is not evaluated, it returns super.read()
     * instead.
     */
    public int read() throws IOException {
        try {
            // Create the invocation object
            final Object[] args = new Object[0];
            final MethodInvocation invocation =
                    new MethodInvocation(MTHD_READ, this, args);
            // Invoke the stub method
            final IInvocationHandler handler = this.getInvocationHandler();
            handler.invoke(invocation);
            // Get the returned value
            if (invocation.isEvaluated()) {
                final Object returnValue = invocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_READ, returnValue);
                // Convert the return value to the appropriate Java type
                return ((Integer) returnValue).intValue();
            }
        } catch (Throwable ex) {
            if (ex instanceof Error) {
                throw (Error) ex;
            } else if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else if (ex instanceof IOException) {
                throw (IOException) ex;
            } else {
                throw new HammockException(ex);
            }
        }
        return super.read();
    }
    /**
     * As with close, an evaluated call skips super.reset(), so the wrapped stream's position is
     * left untouched.
     */
    public void reset() throws IOException {
        try {
            // Create the invocation object
            final Object[] args = new Object[0];
            final MethodInvocation invocation =
                    new MethodInvocation(MTHD_RESET, this, args);
            // Invoke the stub method
            final IInvocationHandler handler = this.getInvocationHandler();
            handler.invoke(invocation);
            // Get the returned value
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                // Void method
                return;
            }
        } catch (Throwable ex) {
            if (ex instanceof Error) {
                throw (Error) ex;
            } else if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else if (ex instanceof IOException) {
                throw (IOException) ex;
            } else {
                throw new HammockException(ex);
            }
        }
        super.reset();
    }
    /**
     * The count is boxed as a Long, and the result must be a Long too; an Integer result fails the
     * cast with ClassCastException.
     */
    public long skip(long n) throws IOException {
        try {
            // Create the invocation object
            final Object[] args = new Object[] { new Long(n) };
            final MethodInvocation invocation =
                    new MethodInvocation(MTHD_SKIP_$_LONG, this, args);
            // Invoke the stub method
            final IInvocationHandler handler = this.getInvocationHandler();
            handler.invoke(invocation);
            // Get the returned value
            if (invocation.isEvaluated()) {
                final Object returnValue = invocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_SKIP_$_LONG, returnValue);
                // Convert the return value to the appropriate Java type
                return ((Long) returnValue).longValue();
            }
        } catch (Throwable ex) {
            if (ex instanceof Error) {
                throw (Error) ex;
            } else if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else if (ex instanceof IOException) {
                throw (IOException) ex;
            } else {
                throw new HammockException(ex);
            }
        }
        return super.skip(n);
    }
    /**
     * Sets no handler, so the first call to getInvocationHandler installs a Hamspy.
     */
    public MockDataInputStream(InputStream in) {
        super(in);
    }
    /**
     * A null handler makes setInvocationHandler throw NullPointerException, after super(in) has
     * already stored the wrapped stream.
     */
    public MockDataInputStream(InputStream in, IInvocationHandler handler) {
        super(in);
        setInvocationHandler(handler);
    }
    // IMockObject methods
    public final void setInvocationHandler(IInvocationHandler handler) {
        // Rejecting null means that once a handler is set the field never returns to null. Both
        // accessors are final, so subclasses cannot bypass this.
        if (handler == null) {
            throw new NullPointerException();
        }
        this.handler = handler;
    }
    /**
     * Installs a new Hamspy on first use when no handler was given, so every mocked method has a
     * handler to call. Later calls return that same instance.
     */
    public final IInvocationHandler getInvocationHandler() {
        if (this.handler == null) {
            // Use the default Hamspy handler
            setInvocationHandler(new Hamspy());
        }
        return handler;
    }
    /**
     * Null only until the first getInvocationHandler call or an explicit set.
     */
    private IInvocationHandler handler;
    // Mocked methods
    public static final MockMethod MTHD_AVAILABLE =
            new MockMethod("MTHD_AVAILABLE", 0, INTEGER_CLASS, false);
    /**
     * Same descriptor layout as in MockDataInput, except that the last argument is false for every
     * descriptor here. A null return class marks the void methods close, mark and reset.
     */
    public static final MockMethod MTHD_CLOSE =
            new MockMethod("MTHD_CLOSE", 0, null, false);
    /**
     * One argument, the boxed readlimit.
     */
    public static final MockMethod MTHD_MARK_$_INT =
            new MockMethod("MTHD_MARK_$_INT", 1, null, false);
    public static final MockMethod MTHD_MARK_SUPPORTED =
            new MockMethod("MTHD_MARK_SUPPORTED", 0, BOOLEAN_CLASS, false);
    public static final MockMethod MTHD_READ =
            new MockMethod("MTHD_READ", 0, INTEGER_CLASS, false);
    public static final MockMethod MTHD_RESET =
            new MockMethod("MTHD_RESET", 0, null, false);
    /**
     * One argument, the boxed long, and a Long result.
     */
    public static final MockMethod MTHD_SKIP_$_LONG =
            new MockMethod("MTHD_SKIP_$_LONG", 1, LONG_CLASS, false);
}
