/*
 * Wraps ksoap2's HttpTransport so that tests can intercept its transport methods. Each override
 * packs its MockMethod descriptor, the receiver and its arguments into a MethodInvocation and
 * hands it to the invocation handler. If the handler marks the invocation evaluated, its return
 * value is used and the real HttpTransport code is skipped; otherwise the call falls through to
 * the superclass. All overrides on one instance share one handler, created lazily as a Hamspy when
 * none was supplied. Exceptions raised while consulting the handler keep their type when the real
 * method could throw it, and are otherwise wrapped in HammockException.
 */
package com.melretec.hammock.mocks.ksoap2.transport;

import com.melretec.hammock.HammockException;
import com.melretec.hammock.Hamspy;
import com.melretec.hammock.IClassDefinitions;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.IMockObject;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.io.InputStream;

import org.ksoap2.transport.HttpTransport;
import org.ksoap2.transport.ServiceConnection;

public class MockHttpTransport
    extends
    HttpTransport
    implements
    IMockObject,
    IClassDefinitions
{
    /**
     * Receives every intercepted call on this instance; it stays null until it is set explicitly
     * or first read through getInvocationHandler.
     */
    private IInvocationHandler handler;

    /**
     * Leaves the handler unset, so the first intercepted call installs a default Hamspy.
     */
    public MockHttpTransport(String url)
    {
        super(url);
    }

    public MockHttpTransport(String url, IInvocationHandler handler)
    {
        super(url);
        setInvocationHandler(handler);
    }

    /**
     * Rejects null so that, once set, the handler can never go back to null; replacing it
     * redirects all later intercepted calls on this instance.
     */
    public final void setInvocationHandler(IInvocationHandler handler)
    {
        if (handler == null)
        {
            throw new NullPointerException();
        }
        this.handler = handler;
    }

    /**
     * Lazily installs a Hamspy, so every override below gets a non-null handler even when the
     * one-argument constructor was used.
     */
    public final IInvocationHandler getInvocationHandler()
    {
        if (handler == null)
        {
            setInvocationHandler(new Hamspy());
        }
        return handler;
    }

    public void call(
        java.lang.String soapAction,
        org.ksoap2.SoapEnvelope envelope)
        throws
        java.io.IOException,
        org.xmlpull.v1.XmlPullParserException
    {
        try
        {
            // The argument array follows the parameter order of call, matching the count of 2 in
            // its descriptor.
            MethodInvocation invocation =
                new MethodInvocation(
                    MTHD_CALL_$_STRING_SOAPENVELOPE,
                    this,
                    new Object[]
                           {
                        soapAction,
                               envelope
                           });
            getInvocationHandler().invoke(invocation);
            // If the handler did not evaluate the invocation, control leaves the try block and
            // reaches the real HttpTransport.call below.
            if (invocation.isEvaluated())
            {
                // The value is discarded because call is void, but it is still fetched inside the
                // try, so anything getReturnValue raises goes through the same exception mapping.
                invocation.getReturnValue();
                return;
            }
        }
        catch (Throwable e)
        {
            // Errors, unchecked exceptions and the two checked types that call declares are
            // rethrown unchanged, so callers see the same exception types as from the real method.
            // Any other Throwable cannot pass through this signature and is wrapped in
            // HammockException. That class must be unchecked, since reset and setUrl throw it
            // without a throws clause.
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            else if (e instanceof RuntimeException)
            {
                throw (RuntimeException) e;
            }
            else if (e instanceof java.io.IOException)
            {
                throw (java.io.IOException) e;
            }
            else if (e instanceof org.xmlpull.v1.XmlPullParserException)
            {
                throw (org.xmlpull.v1.XmlPullParserException) e;
            }
            throw new HammockException(e);
        }
        // Sits outside the try, so exceptions from the real transport reach the caller directly
        // instead of passing through the mapping above.
        super.call(
            soapAction,
            envelope);
    }

    /**
     * Descriptor passed with every call invocation. Its arguments are the name, the parameter
     * count 2, null as the return class of a void method, and false, the value every descriptor in
     * this file uses.
     */
    public static final MockMethod MTHD_CALL_$_STRING_SOAPENVELOPE =
        new MockMethod(
            "MTHD_CALL_$_STRING_SOAPENVELOPE",
            2,
            null,
            false);

    public byte[] createRequestData(org.ksoap2.SoapEnvelope envelope)
        throws
        java.io.IOException
    {
        try
        {
            MethodInvocation invocation =
                new MethodInvocation(
                    MTHD_CREATE_REQUEST_DATA_$_SOAPENVELOPE,
                    this,
                    new Object[]
                           {
                        envelope
                           });
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated())
            {
                // A handler value that is not a byte[] makes the cast throw ClassCastException,
                // which the catch below rethrows unchanged as a RuntimeException; a null value is
                // returned as null.
                return (byte[])
                    ((byte[])
                        invocation.getReturnValue());
            }
        }
        catch (Throwable e)
        {
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            else if (e instanceof RuntimeException)
            {
                throw (RuntimeException) e;
            }
            else if (e instanceof java.io.IOException)
            {
                throw (java.io.IOException) e;
            }
            throw new HammockException(e);
        }
        return super.createRequestData(envelope);
    }

    /**
     * Uses OBJECT_CLASS as the return class for a byte[] result, as MTHD_GET_SERVICE_CONNECTION
     * does for ServiceConnection; null appears only on the void methods.
     */
    public static final MockMethod MTHD_CREATE_REQUEST_DATA_$_SOAPENVELOPE =
        new MockMethod(
            "MTHD_CREATE_REQUEST_DATA_$_SOAPENVELOPE",
            1,
            IClassDefinitions.OBJECT_CLASS,
            false);

    public ServiceConnection getServiceConnection()
        throws
        java.io.IOException
    {
        try
        {
            MethodInvocation invocation =
                new MethodInvocation(
                    MTHD_GET_SERVICE_CONNECTION,
                    this,
                    new Object[]
                           {
                           });
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated())
            {
                return (ServiceConnection)
                    ((ServiceConnection)
                        invocation.getReturnValue());
            }
        }
        catch (Throwable e)
        {
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            else if (e instanceof RuntimeException)
            {
                throw (RuntimeException) e;
            }
            else if (e instanceof java.io.IOException)
            {
                throw (java.io.IOException) e;
            }
            throw new HammockException(e);
        }
        // Reached only when the handler left the invocation unevaluated, so HttpTransport's own
        // getServiceConnection runs only in that case.
        return super.getServiceConnection();
    }

    public static final MockMethod MTHD_GET_SERVICE_CONNECTION =
        new MockMethod(
            "MTHD_GET_SERVICE_CONNECTION",
            0,
            IClassDefinitions.OBJECT_CLASS,
            false);

    public void parseResponse(
        org.ksoap2.SoapEnvelope envelope,
        InputStream is)
        throws
        org.xmlpull.v1.XmlPullParserException,
        java.io.IOException
    {
        try
        {
            MethodInvocation invocation =
                new MethodInvocation(
                    MTHD_PARSE_RESPONSE_$_SOAPENVELOPE_INPUTSTREAM,
                    this,
                    new Object[]
                           {
                        envelope,
                               is
                           });
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated())
            {
                invocation.getReturnValue();
                return;
            }
        }
        catch (Throwable e)
        {
            // XmlPullParserException is tested before IOException here and after it in call; each
            // branch rethrows the same object, so the order does not change the outcome.
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            else if (e instanceof RuntimeException)
            {
                throw (RuntimeException) e;
            }
            else if (e instanceof org.xmlpull.v1.XmlPullParserException)
            {
                throw (org.xmlpull.v1.XmlPullParserException) e;
            }
            else if (e instanceof java.io.IOException)
            {
                throw (java.io.IOException) e;
            }
            throw new HammockException(e);
        }
        super.parseResponse(
            envelope,
            is);
    }

    public static final MockMethod MTHD_PARSE_RESPONSE_$_SOAPENVELOPE_INPUTSTREAM =
        new MockMethod(
            "MTHD_PARSE_RESPONSE_$_SOAPENVELOPE_INPUTSTREAM",
            2,
            null,
            false);

    /**
     * Follows the same intercept-or-delegate pattern but declares no checked exceptions, so only
     * Error and RuntimeException pass through unchanged and everything else becomes
     * HammockException.
     */
    public void reset()
    {
        try
        {
            MethodInvocation invocation =
                new MethodInvocation(
                    MTHD_RESET,
                    this,
                    new Object[]
                           {
                           });
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated())
            {
                invocation.getReturnValue();
                return;
            }
        }
        catch (Throwable e)
        {
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            else if (e instanceof RuntimeException)
            {
                throw (RuntimeException) e;
            }
            throw new HammockException(e);
        }
        super.reset();
    }

    public static final MockMethod MTHD_RESET =
        new MockMethod(
            "MTHD_RESET",
            0,
            null,
            false);

    /**
     * Routed through the handler like the other methods, so a handler that evaluates the
     * invocation keeps HttpTransport.setUrl from running.
     */
    public void setUrl(java.lang.String urlString)
    {
        try
        {
            MethodInvocation invocation =
                new MethodInvocation(
                    MTHD_SET_URL_$_STRING,
                    this,
                    new Object[]
                           {
                        urlString
                           });
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated())
            {
                invocation.getReturnValue();
                return;
            }
        }
        catch (Throwable e)
        {
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            else if (e instanceof RuntimeException)
            {
                throw (RuntimeException) e;
            }
            throw new HammockException(e);
        }
        super.setUrl(
            urlString);
    }

    /**
     * Parameter count 1 matches the single urlString argument; the return class is null because
     * setUrl is void.
     */
    public static final MockMethod MTHD_SET_URL_$_STRING =
        new MockMethod(
            "MTHD_SET_URL_$_STRING",
            1,
            null,
            false);

    public void setXmlVersionTag(java.lang.String xmlVersionTag)
    {
        try
        {
            MethodInvocation invocation =
                new MethodInvocation(
                    MTHD_SET_XML_VERSION_TAG_$_STRING,
                    this,
                    new Object[]
                           {
                        xmlVersionTag
                           });
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated())
            {
                invocation.getReturnValue();
                return;
            }
        }
        catch (Throwable e)
        {
            if (e instanceof Error)
            {
                throw (Error) e;
            }
            else if (e instanceof RuntimeException)
            {
                throw (RuntimeException) e;
            }
            throw new HammockException(e);
        }
        super.setXmlVersionTag(
            xmlVersionTag);
    }

    public static final MockMethod MTHD_SET_XML_VERSION_TAG_$_STRING =
        new MockMethod(
            "MTHD_SET_XML_VERSION_TAG_$_STRING",
            1,
            null,
            false);

}
