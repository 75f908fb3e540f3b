/*
 * Implements java.io.DataInput with no real data source: each read method records the call as a
 * MethodInvocation and lets the invocation handler decide the outcome. Each method packs its
 * arguments into an Object array and pairs them with its static MockMethod descriptor and this
 * object. It passes the invocation to the handler from this.getInvocationHandler(), then reads
 * back the return value and unboxes it to the primitive or String type the interface requires.
 * Void methods discard that value. Exceptions raised anywhere on that path are sorted so the
 * interface's IOException contract holds, and other checked throwables are wrapped in
 * HammockException. No method falls back to real reading behaviour, so every outcome comes from
 * the handler.
 */
package com.melretec.hammock.mocks.io;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IClassDefinitions;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.io.DataInput;
import java.io.IOException;

/**
 * Extends AMockObject, which supplies the getInvocationHandler, setInvocationHandler and
 * assertReturnNotNull calls used below. The unqualified class constants such as BOOLEAN_CLASS come
 * from the inherited types.
 */
public class MockDataInput extends AMockObject implements DataInput,
        IClassDefinitions {
    /**
     * The handler's result must be a Boolean. The null check runs before the cast and unboxing,
     * because calling booleanValue() on a null reference would otherwise fail with a
     * NullPointerException.
     */
    public boolean readBoolean() throws IOException {
        // The whole path from building the invocation to unboxing sits inside one try. A
        // ClassCastException from a wrongly typed result is a RuntimeException, so it reaches the
        // caller unchanged.
        try {            // Create the invocation object
            // No arguments, so an empty array, whose length matches the 0 given to
            // MTHD_READ_BOOLEAN.
            final Object[] args = new Object[0];
            final MethodInvocation invocation =
                    new MethodInvocation(MTHD_READ_BOOLEAN, this, args);
            // Invoke the stub method
            final IInvocationHandler handler = this.getInvocationHandler();
            // The handler decides the outcome, and anything it throws, of any Throwable type,
            // lands in the catch below.
            handler.invoke(invocation);
            // Get the returned value
            final Object returnValue = invocation.getReturnValue();
            assertReturnNotNull(MTHD_READ_BOOLEAN, returnValue);
            // Convert the return value to the appropriate Java type
            return  ((Boolean) returnValue).booleanValue();
        } catch (Throwable ex) {
            // Errors and unchecked exceptions are rethrown as they are, and IOException is allowed
            // by the signature. Any other checked Throwable cannot be declared here, so it is
            // wrapped in HammockException. For example, a handler that throws EOFException reaches
            // the caller as that same EOFException, since it is an IOException.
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
    }
    /**
     * Same path as readBoolean, but the result must be exactly a Byte. An Integer holding 5 is not
     * narrowed; it fails the cast with ClassCastException.
     */
    public byte readByte() throws IOException {
        try {            // Create the invocation object
            final Object[] args = new Object[0];
            final MethodInvocation invocation =
                    new MethodInvocation(MTHD_READ_BYTE, this, args);
            // Invoke the stub method
            final IInvocationHandler handler = this.getInvocationHandler();
            handler.invoke(invocation);
            // Get the returned value
            final Object returnValue = invocation.getReturnValue();
            assertReturnNotNull(MTHD_READ_BYTE, returnValue);
            // Convert the return value to the appropriate Java type
            return  ((Byte) returnValue).byteValue();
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
    }
    /**
     * Expects a Character result and unboxes it with charValue(). Nothing is consumed from any
     * source, so each call yields only what the handler supplies.
     */
    public char readChar() throws IOException {
        try {            // Create the invocation object
            final Object[] args = new Object[0];
            final MethodInvocation invocation =
                    new MethodInvocation(MTHD_READ_CHAR, this, args);
            // Invoke the stub method
            final IInvocationHandler handler = this.getInvocationHandler();
            handler.invoke(invocation);
            // Get the returned value
            final Object returnValue = invocation.getReturnValue();
            assertReturnNotNull(MTHD_READ_CHAR, returnValue);
            // Convert the return value to the appropriate Java type
            return  ((Character) returnValue).charValue();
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
    }
    /**
     * Passes the caller's array as the single argument. The descriptor declares null as its return
     * class because nothing is returned.
     */
    public void readFully(byte[] b) throws IOException {
        try {            // Create the invocation object
            final Object[] args = new Object[] { b };
            final MethodInvocation invocation =
                    new MethodInvocation(MTHD_READ_FULLY_$_ARRAY_BYTE, this, args);
            // Invoke the stub method
            final IInvocationHandler handler = this.getInvocationHandler();
            // getReturnValue is still called after the handler runs, but its result is discarded.
            // No null check applies because the method is void.
            handler.invoke(invocation);
            // Get the returned value
            invocation.getReturnValue();
            // Void method
            return;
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
    }
    /**
     * off and len are boxed as Integer objects so all three arguments fit one Object array in
     * declaration order b, off, len. The descriptor's count of 3 matches that length.
     */
    public void readFully(byte[] b, int off, int len) throws IOException {
        try {            // Create the invocation object
            final Object[] args = new Object[] { b,
                    new Integer(off),
                    new Integer(len)
            };
            final MethodInvocation invocation =
                    new MethodInvocation(MTHD_READ_FULLY_$_ARRAY_BYTE_INT_INT, this, args);
            // Invoke the stub method
            final IInvocationHandler handler = this.getInvocationHandler();
            handler.invoke(invocation);
            // Get the returned value
            invocation.getReturnValue();
            // Void method
            return;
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
    }
    /**
     * Expects an Integer result and returns its int value. The same Integer class is also required
     * by readUnsignedByte, readUnsignedShort and skipBytes.
     */
    public int readInt() throws IOException {
        try {            // Create the invocation object
            final Object[] args = new Object[0];
            final MethodInvocation invocation =
                    new MethodInvocation(MTHD_READ_INT, this, args);
            // Invoke the stub method
            final IInvocationHandler handler = this.getInvocationHandler();
            handler.invoke(invocation);
            // Get the returned value
            final Object returnValue = invocation.getReturnValue();
            assertReturnNotNull(MTHD_READ_INT, returnValue);
            // Convert the return value to the appropriate Java type
            return  ((Integer) returnValue).intValue();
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
    }
    /**
     * There is no null check here, because a String result may legitimately be null. The cast
     * passes null through, so a handler result of null makes readLine return null.
     */
    public String readLine() throws IOException {
        try {            // Create the invocation object
            final Object[] args = new Object[0];
            final MethodInvocation invocation =
                    new MethodInvocation(MTHD_READ_LINE, this, args);
            // Invoke the stub method
            final IInvocationHandler handler = this.getInvocationHandler();
            handler.invoke(invocation);
            // Get the returned value
            final Object returnValue = invocation.getReturnValue();
            // Convert the return value to the appropriate Java type
            return (String) returnValue;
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
    }
    /**
     * Expects a Long. A result of Integer 7 is not widened; it fails the cast with
     * ClassCastException, which passes through the RuntimeException branch unchanged.
     */
    public long readLong() throws IOException {
        try {            // Create the invocation object
            final Object[] args = new Object[0];
            final MethodInvocation invocation =
                    new MethodInvocation(MTHD_READ_LONG, this, args);
            // Invoke the stub method
            final IInvocationHandler handler = this.getInvocationHandler();
            handler.invoke(invocation);
            // Get the returned value
            final Object returnValue = invocation.getReturnValue();
            assertReturnNotNull(MTHD_READ_LONG, returnValue);
            // Convert the return value to the appropriate Java type
            return  ((Long) returnValue).longValue();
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
    }
    /**
     * Expects a Short result and unboxes it with shortValue().
     */
    public short readShort() throws IOException {
        try {            // Create the invocation object
            final Object[] args = new Object[0];
            final MethodInvocation invocation =
                    new MethodInvocation(MTHD_READ_SHORT, this, args);
            // Invoke the stub method
            final IInvocationHandler handler = this.getInvocationHandler();
            handler.invoke(invocation);
            // Get the returned value
            final Object returnValue = invocation.getReturnValue();
            assertReturnNotNull(MTHD_READ_SHORT, returnValue);
            // Convert the return value to the appropriate Java type
            return  ((Short) returnValue).shortValue();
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
    }
    /**
     * The result type is Integer, not Byte, because the method returns an int in the range 0 to
     * 255. To yield 200 the handler must supply Integer 200, since a Byte holds only -128 to 127.
     */
    public int readUnsignedByte() throws IOException {
        try {            // Create the invocation object
            final Object[] args = new Object[0];
            final MethodInvocation invocation =
                    new MethodInvocation(MTHD_READ_UNSIGNED_BYTE, this, args);
            // Invoke the stub method
            final IInvocationHandler handler = this.getInvocationHandler();
            handler.invoke(invocation);
            // Get the returned value
            final Object returnValue = invocation.getReturnValue();
            assertReturnNotNull(MTHD_READ_UNSIGNED_BYTE, returnValue);
            // Convert the return value to the appropriate Java type
            return  ((Integer) returnValue).intValue();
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
    }
    /**
     * Likewise takes an Integer, so a result such as 40000 can be supplied even though it lies
     * outside Short's range of -32768 to 32767.
     */
    public int readUnsignedShort() throws IOException {
        try {            // Create the invocation object
            final Object[] args = new Object[0];
            final MethodInvocation invocation =
                    new MethodInvocation(MTHD_READ_UNSIGNED_SHORT, this, args);
            // Invoke the stub method
            final IInvocationHandler handler = this.getInvocationHandler();
            handler.invoke(invocation);
            // Get the returned value
            final Object returnValue = invocation.getReturnValue();
            assertReturnNotNull(MTHD_READ_UNSIGNED_SHORT, returnValue);
            // Convert the return value to the appropriate Java type
            return  ((Integer) returnValue).intValue();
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
    }
    /**
     * Like readLine, returns the String result unchecked, so null is passed through to the caller.
     */
    public String readUTF() throws IOException {
        try {            // Create the invocation object
            final Object[] args = new Object[0];
            final MethodInvocation invocation =
                    new MethodInvocation(MTHD_READ_UTF, this, args);
            // Invoke the stub method
            final IInvocationHandler handler = this.getInvocationHandler();
            handler.invoke(invocation);
            // Get the returned value
            final Object returnValue = invocation.getReturnValue();
            // Convert the return value to the appropriate Java type
            return (String) returnValue;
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
    }
    /**
     * n is boxed as the only argument, and the Integer result is returned as the count skipped. No
     * relation between the two is enforced: skipBytes(10) returns 3, 10 or 99, whatever the
     * handler supplies.
     */
    public int skipBytes(int n) throws IOException {
        try {            // Create the invocation object
            final Object[] args = new Object[] { new Integer(n) };
            final MethodInvocation invocation =
                    new MethodInvocation(MTHD_SKIP_BYTES_$_INT, this, args);
            // Invoke the stub method
            final IInvocationHandler handler = this.getInvocationHandler();
            handler.invoke(invocation);
            // Get the returned value
            final Object returnValue = invocation.getReturnValue();
            assertReturnNotNull(MTHD_SKIP_BYTES_$_INT, returnValue);
            // Convert the return value to the appropriate Java type
            return  ((Integer) returnValue).intValue();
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
    }
    /**
     * Expects a Float result; a Double supplied instead fails the cast with ClassCastException.
     */
    public float readFloat() throws IOException {
        try {            // Create the invocation object
            final Object[] args = new Object[0];
            final MethodInvocation invocation =
                    new MethodInvocation(MTHD_READ_FLOAT, this, args);
            // Invoke the stub method
            final IInvocationHandler handler = this.getInvocationHandler();
            handler.invoke(invocation);
            // Get the returned value
            final Object returnValue = invocation.getReturnValue();
            assertReturnNotNull(MTHD_READ_FLOAT, returnValue);
            // Convert the return value to the appropriate Java type
            return  ((Float) returnValue).floatValue();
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
    }
    /**
     * Expects a Double result and unboxes it with doubleValue().
     */
    public double readDouble() throws IOException {
        try {            // Create the invocation object
            final Object[] args = new Object[0];
            final MethodInvocation invocation =
                    new MethodInvocation(MTHD_READ_DOUBLE, this, args);
            // Invoke the stub method
            final IInvocationHandler handler = this.getInvocationHandler();
            handler.invoke(invocation);
            // Get the returned value
            final Object returnValue = invocation.getReturnValue();
            assertReturnNotNull(MTHD_READ_DOUBLE, returnValue);
            // Convert the return value to the appropriate Java type
            return  ((Double) returnValue).doubleValue();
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
    }
    /**
     * Sets no handler, so which handler getInvocationHandler later returns is left to AMockObject.
     */
    public MockDataInput() {
        super();
    }
    /**
     * Installs the given handler through the inherited setInvocationHandler right after the
     * superclass constructor has run.
     */
    public MockDataInput(IInvocationHandler handler) {
        super();
        setInvocationHandler(handler);
    }
    // Mocked methods
    public static final MockMethod MTHD_READ_BOOLEAN =
            new MockMethod("MTHD_READ_BOOLEAN", 0, BOOLEAN_CLASS, true);
    /**
     * Each descriptor takes four values. The first is a name equal to its field name. The second
     * is the number of arguments its method packs into the args array. The third is the wrapper
     * class its method casts the result to, null for void methods and OBJECT_CLASS for the
     * String-returning ones. The last is a flag that is true for every descriptor in this class.
     * The fields are static, so all instances share them.
     */
    public static final MockMethod MTHD_READ_BYTE =
            new MockMethod("MTHD_READ_BYTE", 0, BYTE_CLASS, true);
    public static final MockMethod MTHD_READ_CHAR =
            new MockMethod("MTHD_READ_CHAR", 0, CHARACTER_CLASS, true);
    public static final MockMethod MTHD_READ_FLOAT =
            new MockMethod("MTHD_READ_FLOAT", 0, FLOAT_CLASS, true);
    public static final MockMethod MTHD_READ_DOUBLE =
            new MockMethod("MTHD_READ_DOUBLE", 0, DOUBLE_CLASS, true);
    /**
     * Void, hence a null return class; one argument, the byte array.
     */
    public static final MockMethod MTHD_READ_FULLY_$_ARRAY_BYTE =
            new MockMethod("MTHD_READ_FULLY_$_ARRAY_BYTE", 1, null, true);
    /**
     * Three arguments, matching b, off and len.
     */
    public static final MockMethod MTHD_READ_FULLY_$_ARRAY_BYTE_INT_INT =
            new MockMethod("MTHD_READ_FULLY_$_ARRAY_BYTE_INT_INT", 3, null, true);
    public static final MockMethod MTHD_READ_INT =
            new MockMethod("MTHD_READ_INT", 0, INTEGER_CLASS, true);
    /**
     * readLine returns a String, yet its descriptor names OBJECT_CLASS, the same as readUTF.
     */
    public static final MockMethod MTHD_READ_LINE =
            new MockMethod("MTHD_READ_LINE", 0, OBJECT_CLASS, true);
    public static final MockMethod MTHD_READ_LONG =
            new MockMethod("MTHD_READ_LONG", 0, LONG_CLASS, true);
    public static final MockMethod MTHD_READ_SHORT =
            new MockMethod("MTHD_READ_SHORT", 0, SHORT_CLASS, true);
    /**
     * Integer rather than Byte, matching the cast in readUnsignedByte.
     */
    public static final MockMethod MTHD_READ_UNSIGNED_BYTE =
            new MockMethod("MTHD_READ_UNSIGNED_BYTE", 0, INTEGER_CLASS, true);
    public static final MockMethod MTHD_READ_UNSIGNED_SHORT =
            new MockMethod("MTHD_READ_UNSIGNED_SHORT", 0, INTEGER_CLASS, true);
    public static final MockMethod MTHD_READ_UTF =
            new MockMethod("MTHD_READ_UTF", 0, OBJECT_CLASS, true);
    /**
     * One argument, the boxed n, and an Integer result.
     */
    public static final MockMethod MTHD_SKIP_BYTES_$_INT =
            new MockMethod("MTHD_SKIP_BYTES_$_INT", 1, INTEGER_CLASS, true);
}
