/*
 * Implements the kSOAP2 ServiceConnection interface as a mock whose every operation is answered by
 * a pluggable invocation handler instead of a real network connection. Each interface method packs
 * its arguments into an Object array, wraps them with its static MockMethod descriptor in a
 * MethodInvocation, and passes that to the handler from getInvocationHandler(). It then reads the
 * invocation's return value, casting it to the interface's return type for non-void methods.
 * Failures are rethrown unchanged when the interface signature allows it, and otherwise wrapped in
 * HammockException.
 */
package com.melretec.hammock.mocks.ksoap2.transport;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.ksoap2.transport.ServiceConnection;

/**
 * Mock kSOAP2 connection; tests configure its behaviour through the invocation handler inherited
 * from AMockObject, keyed by the MTHD_ descriptors below.
 */
public class MockServiceConnection extends AMockObject implements ServiceConnection {

    public void connect() throws IOException
    {
        try {
            // Connect takes no arguments, so the invocation carries an empty parameter array
            // rather than null.
            Object[] methodParms = new Object[0];
            MethodInvocation methodInv = new MethodInvocation(MTHD_CONNECT, this, methodParms);
            getInvocationHandler().invoke(methodInv);
            // The value is read but discarded because connect is void; the call still runs after
            // the handler returns.
            methodInv.getReturnValue();
            return;
        }
        catch (Throwable e) {
            // Error and RuntimeException pass through untouched, and IOException is rethrown as
            // the checked exception connect declares. Any other checked Throwable becomes a
            // HammockException, so the interface signature holds. That wrapper must be unchecked,
            // since getErrorStream throws it without declaring it.
            if (e instanceof Error) {
                throw (Error)e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof IOException) {
                throw (IOException)e;
            }
            throw new HammockException(e);
        }
    }

    public void disconnect() throws IOException
    {
        try {
            Object[] methodParms = new Object[0];
            MethodInvocation methodInv = new MethodInvocation(MTHD_DISCONNECT, this, methodParms);
            getInvocationHandler().invoke(methodInv);
            // As in connect, the return value is fetched only for its side effects, since
            // disconnect is void.
            methodInv.getReturnValue();
            return;
        }
        catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof IOException) {
                throw (IOException)e;
            }
            throw new HammockException(e);
        }
    }

    /**
     * Unlike the other stream methods, the interface declares no IOException here, so the catch
     * block below has no IOException branch.
     */
    public InputStream getErrorStream()
    {
        try {
            Object[] methodParms = new Object[0];
            MethodInvocation methodInv = new MethodInvocation(MTHD_GET_ERROR_STREAM, this, methodParms);
            getInvocationHandler().invoke(methodInv);
            Object retValue = methodInv.getReturnValue();
            // A null return value passes through as null. A value of the wrong type raises
            // ClassCastException inside the try, which the RuntimeException branch rethrows
            // unchanged.
            return ((java.io.InputStream)retValue);
        }
        catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            // An IOException raised by the handler lands here and is wrapped, because this method
            // cannot throw it directly.
            throw new HammockException(e);
        }
    }

    public InputStream openInputStream() throws IOException
    {
        try {
            Object[] methodParms = new Object[0];
            MethodInvocation methodInv = new MethodInvocation(MTHD_OPEN_INPUT_STREAM, this, methodParms);
            getInvocationHandler().invoke(methodInv);
            Object retValue = methodInv.getReturnValue();
            // The handler's configured value is returned as the stream the caller reads, for
            // example a canned SOAP response.
            return ((java.io.InputStream)retValue);
        }
        catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof IOException) {
                throw (IOException)e;
            }
            throw new HammockException(e);
        }
    }

    public OutputStream openOutputStream() throws IOException
    {
        try {
            Object[] methodParms = new Object[0];
            MethodInvocation methodInv = new MethodInvocation(MTHD_OPEN_OUTPUT_STREAM, this, methodParms);
            getInvocationHandler().invoke(methodInv);
            Object retValue = methodInv.getReturnValue();
            // The caller writes the request body into whatever OutputStream the handler supplies.
            return ((java.io.OutputStream)retValue);
        }
        catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof IOException) {
                throw (IOException)e;
            }
            throw new HammockException(e);
        }
    }

    public void setRequestMethod(java.lang.String method) throws IOException
    {
        try {
            Object[] methodParms = new Object[1];
            // The argument is stored at index 0, matching the single String in the descriptor's
            // parameter types; setRequestMethod("POST") yields the array {"POST"}.
            methodParms[0] = method;
            MethodInvocation methodInv = new MethodInvocation(MTHD_SET_REQUEST_METHOD_$_STRING, this, methodParms);
            getInvocationHandler().invoke(methodInv);
            methodInv.getReturnValue();
            return;
        }
        catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof IOException) {
                throw (IOException)e;
            }
            throw new HammockException(e);
        }
    }

    public void setRequestProperty(java.lang.String key, java.lang.String value) throws IOException
    {
        try {
            // Arguments keep their declared order, key then value, so
            // setRequestProperty("SOAPAction", "x") yields {"SOAPAction", "x"}.
            Object[] methodParms = new Object[2];
            methodParms[0] = key;
            methodParms[1] = value;
            MethodInvocation methodInv = new MethodInvocation(MTHD_SET_REQUEST_PROPERTY_$_STRING_STRING, this, methodParms);
            getInvocationHandler().invoke(methodInv);
            methodInv.getReturnValue();
            return;
        }
        catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof IOException) {
                throw (IOException)e;
            }
            throw new HammockException(e);
        }
    }

    /**
     * Each descriptor records its owning class, its field name as a string, its parameter types,
     * its declared exception types and its return type, with null for void methods. Keep all of
     * them in step with the matching delegating method when either changes.
     */
    public static final MockMethod MTHD_CONNECT =
        new MockMethod(
            MockServiceConnection.class,
            "MTHD_CONNECT",
            new Class[] {
            },
            new Class[]{
                IOException.class
            },
            null,
            true);
    public static final MockMethod MTHD_DISCONNECT =
        new MockMethod(
            MockServiceConnection.class,
            "MTHD_DISCONNECT",
            new Class[] {
            },
            new Class[]{
                IOException.class
            },
            null,
            true);
    /**
     * The exception list is empty, matching getErrorStream's signature, which declares no checked
     * exceptions.
     */
    public static final MockMethod MTHD_GET_ERROR_STREAM =
        new MockMethod(
            MockServiceConnection.class,
            "MTHD_GET_ERROR_STREAM",
            new Class[] {
            },
            new Class[]{
            },
            InputStream.class,
            true);
    public static final MockMethod MTHD_OPEN_INPUT_STREAM =
        new MockMethod(
            MockServiceConnection.class,
            "MTHD_OPEN_INPUT_STREAM",
            new Class[] {
            },
            new Class[]{
                IOException.class
            },
            InputStream.class,
            true);
    public static final MockMethod MTHD_OPEN_OUTPUT_STREAM =
        new MockMethod(
            MockServiceConnection.class,
            "MTHD_OPEN_OUTPUT_STREAM",
            new Class[] {
            },
            new Class[]{
                IOException.class
            },
            OutputStream.class,
            true);
    public static final MockMethod MTHD_SET_REQUEST_METHOD_$_STRING =
        new MockMethod(
            MockServiceConnection.class,
            "MTHD_SET_REQUEST_METHOD_$_STRING",
            new Class[] {
                String.class
            },
            new Class[]{
                IOException.class
            },
            null,
            true);
    /**
     * The parameter types list two Strings, matching the two-element array built in
     * setRequestProperty.
     */
    public static final MockMethod MTHD_SET_REQUEST_PROPERTY_$_STRING_STRING =
        new MockMethod(
            MockServiceConnection.class,
            "MTHD_SET_REQUEST_PROPERTY_$_STRING_STRING",
            new Class[] {
                String.class,
                String.class
            },
            new Class[]{
                IOException.class
            },
            null,
            true);

    /**
     * Constructs the MockServiceConnection.
     */
    public MockServiceConnection()
    {
        // Leaves the invocation handler as AMockObject provides it; tests using this constructor
        // supply the handler separately before exercising the connection.
        super();
    }

    /**
     * Constructs the MockServiceConnection using the supplied invocation handler.
     *
     * @param handler  The method invocation handler.
     */
    public MockServiceConnection(IInvocationHandler handler)
    {
        // Installs the given handler, so every delegating method above routes its MethodInvocation
        // to it through getInvocationHandler().
        setInvocationHandler(handler);
    }

}
