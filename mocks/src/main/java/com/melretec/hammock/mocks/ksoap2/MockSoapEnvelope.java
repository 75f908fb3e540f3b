/*
 * Subclasses the ksoap2 SoapEnvelope so that each overridden parse and write method first reports
 * the call to an invocation handler. Every override packs its argument into a one-element array,
 * wraps it in a MethodInvocation together with its MockMethod descriptor and this envelope, and
 * hands it to the handler. When the handler marks the invocation as evaluated, the override
 * returns at once. Otherwise it falls through to the inherited SoapEnvelope code, so a call the
 * handler does not answer behaves like a real envelope. The only instance state is the handler,
 * which is created on first use if none was supplied.
 */
package com.melretec.hammock.mocks.ksoap2;

import com.melretec.hammock.HammockException;
import com.melretec.hammock.Hamspy;
import com.melretec.hammock.IClassDefinitions;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.IMockObject;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class MockSoapEnvelope extends SoapEnvelope implements IMockObject,
        IClassDefinitions {

    /**
     * Stays null until it is set or first requested; the setter refuses null, so once assigned it
     * is never cleared.
     */
    private IInvocationHandler handler = null;

    /**
     * Final, so subclasses cannot bypass the null check; passing null throws NullPointerException
     * and keeps the current handler.
     */
    public final void setInvocationHandler(IInvocationHandler handler) {
        if (handler == null) {
            throw new NullPointerException();
        }
        this.handler = handler;
    }

    /**
     * Every override reaches the handler through this getter rather than the field. An envelope
     * built without a handler gets a Hamspy on its first intercepted call and reuses that same
     * instance afterwards.
     */
    public final IInvocationHandler getInvocationHandler() {
        if (handler == null) {
            setInvocationHandler(new Hamspy());
        }
        return handler;
    }

    public MockSoapEnvelope(int version) {
        super(version);
    }

    /**
     * The handler is set only after the superclass constructor has finished; a null handler makes
     * construction fail with NullPointerException.
     */
    public MockSoapEnvelope(int version, IInvocationHandler handler) {
        super(version);
        setInvocationHandler(handler);
    }

    public void parse(XmlPullParser parser) throws IOException,
            XmlPullParserException {
        try {
            // The parser is the only entry, matching the parameter count of 1 in this method's
            // descriptor.
            Object[] paramValues = new Object[1];
            paramValues[0] = (parser);
            MethodInvocation methodInvocation = new MethodInvocation(
                    MTHD_PARSE_$_XMLPULLPARSER, this, paramValues);
            getInvocationHandler().invoke(methodInvocation);
            // Only an evaluated invocation skips the real parse; the return value is read but
            // discarded because the method is void.
            if (methodInvocation.isEvaluated()) {
                methodInvocation.getReturnValue();
                return;
            }
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw((Error)t);
            }
            if (t instanceof RuntimeException) {
                throw((RuntimeException)t);
            }
            if (t instanceof IOException) {
                throw((IOException)t);
            }
            if (t instanceof XmlPullParserException) {
                throw((XmlPullParserException)t);
            }
            throw(new HammockException(t));
        }
        // Reached only when the handler threw nothing and did not evaluate the call, so the
        // inherited ksoap2 parsing runs on the same parser.
        super.parse(parser);
    }

    /**
     * Static descriptors are initialized when the class loads, before any instance exists, so
     * declaring them after the methods that use them is harmless. The 1 matches the single packed
     * argument, and the return class is null for this void method.
     */
    public static final MockMethod MTHD_PARSE_$_XMLPULLPARSER = new MockMethod(
            "MTHD_PARSE_$_XMLPULLPARSER", 1, null, false);

    /**
     * Same intercept-then-fall-through sequence as parse, but with its own descriptor, so the
     * invocation identifies this method.
     */
    public void parseBody(XmlPullParser parser) throws IOException,
            XmlPullParserException {
        try {
            Object[] paramValues = new Object[1];
            paramValues[0] = (parser);
            MethodInvocation methodInvocation = new MethodInvocation(
                    MTHD_PARSE_BODY_$_XMLPULLPARSER, this, paramValues);
            getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated()) {
                methodInvocation.getReturnValue();
                return;
            }
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw((Error)t);
            }
            if (t instanceof RuntimeException) {
                throw((RuntimeException)t);
            }
            if (t instanceof IOException) {
                throw((IOException)t);
            }
            if (t instanceof XmlPullParserException) {
                throw((XmlPullParserException)t);
            }
            throw(new HammockException(t));
        }
        super.parseBody(parser);
    }

    public static final MockMethod MTHD_PARSE_BODY_$_XMLPULLPARSER = new MockMethod(
            "MTHD_PARSE_BODY_$_XMLPULLPARSER", 1, null, false);

    /**
     * Follows the same sequence for the header, falling back to the inherited header parsing.
     */
    public void parseHeader(XmlPullParser parser) throws IOException,
            XmlPullParserException {
        try {
            Object[] paramValues = new Object[1];
            paramValues[0] = (parser);
            MethodInvocation methodInvocation = new MethodInvocation(
                    MTHD_PARSE_HEADER_$_XMLPULLPARSER, this, paramValues);
            getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated()) {
                methodInvocation.getReturnValue();
                return;
            }
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw((Error)t);
            }
            if (t instanceof RuntimeException) {
                throw((RuntimeException)t);
            }
            if (t instanceof IOException) {
                throw((IOException)t);
            }
            if (t instanceof XmlPullParserException) {
                throw((XmlPullParserException)t);
            }
            throw(new HammockException(t));
        }
        super.parseHeader(parser);
    }

    public static final MockMethod MTHD_PARSE_HEADER_$_XMLPULLPARSER = new MockMethod(
            "MTHD_PARSE_HEADER_$_XMLPULLPARSER", 1, null, false);

    public void setOutputSoapObject(Object object) {

        try {
            Object[] paramValues = new Object[1];
            paramValues[0] = (object);
            MethodInvocation methodInvocation = new MethodInvocation(
                    MTHD_SET_OUTPUT_SOAP_OBJECT_$_OBJECT, this, paramValues);
            getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated()) {
                methodInvocation.getReturnValue();
                return;
            }
        } catch (Throwable t) {
            // This method declares no checked exceptions, so only Error and RuntimeException pass
            // through unchanged; every checked throwable from the handler arrives wrapped in
            // HammockException.
            if (t instanceof Error) {
                throw((Error)t);
            }
            if (t instanceof RuntimeException) {
                throw((RuntimeException)t);
            }
            throw(new HammockException(t));
        }
        // The object, null included, is passed as is, first to the handler and then, if the call
        // is unevaluated, to the superclass.
        super.setOutputSoapObject(object);
    }

    public static final MockMethod MTHD_SET_OUTPUT_SOAP_OBJECT_$_OBJECT = new MockMethod(
            "MTHD_SET_OUTPUT_SOAP_OBJECT_$_OBJECT", 1, null, false);

    public void write(XmlSerializer writer) throws IOException {
        try {
            Object[] paramValues = new Object[1];
            paramValues[0] = (writer);
            MethodInvocation methodInvocation = new MethodInvocation(
                    MTHD_WRITE_$_XMLSERIALIZER, this, paramValues);
            getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated()) {
                methodInvocation.getReturnValue();
                return;
            }
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw((Error)t);
            }
            if (t instanceof RuntimeException) {
                throw((RuntimeException)t);
            }
            // Only IOException is declared here, so an XmlPullParserException from the handler is
            // wrapped rather than rethrown.
            if (t instanceof IOException) {
                throw((IOException)t);
            }
            throw(new HammockException(t));
        }
        super.write(writer);
    }

    public static final MockMethod MTHD_WRITE_$_XMLSERIALIZER = new MockMethod(
            "MTHD_WRITE_$_XMLSERIALIZER", 1, null, false);

    public void writeBody(XmlSerializer writer) throws IOException {
        try {
            Object[] paramValues = new Object[1];
            paramValues[0] = (writer);
            MethodInvocation methodInvocation = new MethodInvocation(
                    MTHD_WRITE_BODY_$_XMLSERIALIZER, this, paramValues);
            getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated()) {
                methodInvocation.getReturnValue();
                return;
            }
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw((Error)t);
            }
            if (t instanceof RuntimeException) {
                throw((RuntimeException)t);
            }
            if (t instanceof IOException) {
                throw((IOException)t);
            }
            throw(new HammockException(t));
        }
        super.writeBody(writer);
    }

    public static final MockMethod MTHD_WRITE_BODY_$_XMLSERIALIZER = new MockMethod(
            "MTHD_WRITE_BODY_$_XMLSERIALIZER", 1, null, false);

    /**
     * The same interception as write, limited to the header, with IOException as the only checked
     * type passed through.
     */
    public void writeHeader(XmlSerializer writer) throws IOException {
        try {
            Object[] paramValues = new Object[1];
            paramValues[0] = (writer);
            MethodInvocation methodInvocation = new MethodInvocation(
                    MTHD_WRITE_HEADER_$_XMLSERIALIZER, this, paramValues);
            getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated()) {
                methodInvocation.getReturnValue();
                return;
            }
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw((Error)t);
            }
            if (t instanceof RuntimeException) {
                throw((RuntimeException)t);
            }
            if (t instanceof IOException) {
                throw((IOException)t);
            }
            throw(new HammockException(t));
        }
        // Falls back to the inherited header writer with the same serializer when the handler
        // leaves the call unevaluated.
        super.writeHeader(writer);
    }

    public static final MockMethod MTHD_WRITE_HEADER_$_XMLSERIALIZER = new MockMethod(
            "MTHD_WRITE_HEADER_$_XMLSERIALIZER", 1, null, false);

}
