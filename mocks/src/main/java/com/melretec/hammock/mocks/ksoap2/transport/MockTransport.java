/*
 * Wraps ksoap2's abstract Transport so that tests can intercept its methods through a
 * MethodInvocation handed to a per-instance invocation handler, which defaults lazily to a Hamspy.
 * For createRequestData, parseResponse, reset, setUrl and setXmlVersionTag, an evaluated
 * invocation supplies the result and an unevaluated one falls through to Transport's own code.
 * call has no superclass implementation, so it always returns once the handler has run. Exceptions
 * from the handler keep their type when the method's signature allows it, and are otherwise
 * wrapped in HammockException.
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

import org.ksoap2.transport.Transport;

public class MockTransport
    extends
    Transport
    implements
    IMockObject,
    IClassDefinitions
{
    /**
     * Shared by every intercepted method; it stays null until it is set or first read through
     * getInvocationHandler.
     */
    private IInvocationHandler handler;

    /**
     * Uses Transport's no-argument constructor and leaves the handler unset, so a Hamspy is
     * installed on the first intercepted call.
     */
    public MockTransport()
    {
    }

    public MockTransport(String url)
    {
        super(url);
    }

    /**
     * Installs the handler without a URL; a null handler fails with NullPointerException during
     * construction.
     */
    public MockTransport(IInvocationHandler handler)
    {
        setInvocationHandler(handler);
    }

    public MockTransport(String url, IInvocationHandler handler)
    {
        super(url);
        setInvocationHandler(handler);
    }

    /**
     * Null is rejected, so the handler field stays non-null once it has been assigned.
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
     * Because of the lazy default, even the constructors that take no handler produce a usable
     * mock.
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
            MethodInvocation invocation =
                new MethodInvocation(
                    MTHD_CALL_$_STRING_SOAPENVELOPE,
                    this,
                    new Object[]
                           {
                        soapAction,
                               envelope
                           });
            // Unlike the other overrides, there is no isEvaluated check, so the method returns
            // after the handler has run whether or not it evaluated the invocation.
            getInvocationHandler().invoke(invocation);
            // Abstract in the superclass, so there is no real implementation to fall back to
            invocation.getReturnValue();
            return;
        }
        catch (Throwable e)
        {
            // Error, RuntimeException, IOException and XmlPullParserException pass through
            // unchanged to match the signature of call; any other Throwable becomes
            // HammockException.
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
    }

    /**
     * The last argument is true only on this descriptor, for the one method here without a
     * superclass implementation; every other descriptor in this file passes false.
     */
    public static final MockMethod MTHD_CALL_$_STRING_SOAPENVELOPE =
        new MockMethod(
            "MTHD_CALL_$_STRING_SOAPENVELOPE",
            2,
            null,
            true);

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
            // When the invocation is unevaluated, control skips to Transport.createRequestData
            // below, which is outside the try, so its IOException reaches the caller unwrapped.
            if (invocation.isEvaluated())
            {
                // The handler's value must be a byte[] or null; anything else raises
                // ClassCastException, which the catch rethrows as a RuntimeException.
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
     * Parameter count 1 and OBJECT_CLASS as the return class; the void methods in this file pass
     * null instead.
     */
    public static final MockMethod MTHD_CREATE_REQUEST_DATA_$_SOAPENVELOPE =
        new MockMethod(
            "MTHD_CREATE_REQUEST_DATA_$_SOAPENVELOPE",
            1,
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
            // An evaluated invocation replaces Transport.parseResponse entirely, so the real
            // parser is never given the stream.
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
        // Runs only for an unevaluated invocation; because it is outside the try, its
        // XmlPullParserException or IOException is not routed through the mapping above.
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
     * Declares no checked exceptions, so the catch can only pass through Error and
     * RuntimeException and wraps every other Throwable.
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
     * An evaluated invocation suppresses Transport.setUrl, so whatever the handler does stands in
     * for it.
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
        // Delegates to Transport.setXmlVersionTag only when the handler left the invocation
        // unevaluated.
        super.setXmlVersionTag(
            xmlVersionTag);
    }

    /**
     * Parameter count 1 matches the single xmlVersionTag argument.
     */
    public static final MockMethod MTHD_SET_XML_VERSION_TAG_$_STRING =
        new MockMethod(
            "MTHD_SET_XML_VERSION_TAG_$_STRING",
            1,
            null,
            false);

}
