/*
 * Implements ksoap2's Marshal interface by routing every method to the invocation handler
 * inherited from AMockObject; no reading, writing or registration happens here. Each method packs
 * its arguments in signature order into an array, wraps them in a MethodInvocation with its static
 * descriptor and calls the handler. readInstance returns the invocation's value, while the void
 * methods read that value and discard it.
 */
package com.melretec.hammock.mocks.ksoap2.serialization;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IClassDefinitions;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.io.IOException;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class MockMarshal extends AMockObject implements Marshal, IClassDefinitions {

    public MockMarshal() {
    }

    public MockMarshal(IInvocationHandler handler) {
        setInvocationHandler(handler);
    }


    public Object readInstance(XmlPullParser arg0, String arg1, String arg2, PropertyInfo arg3) throws IOException
            , XmlPullParserException {
        try {
            // The parser, the two strings and the PropertyInfo go to indexes 0 to 3 in signature
            // order, with nulls stored as is.
            Object[] paramValues = new Object[4];
            paramValues[0] = (arg0);
            paramValues[1] = (arg1);
            paramValues[2] = (arg2);
            paramValues[3] = (arg3);
            MethodInvocation methodInvocation = new MethodInvocation(
                    MTHD_READ_INSTANCE_$_XMLPULLPARSER_STRING_STRING_PROPERTYINFO, this, paramValues);
            getInvocationHandler().invoke(methodInvocation);
            return methodInvocation.getReturnValue();
        } catch (Throwable t) {
            // readInstance declares both IOException and XmlPullParserException, so those are
            // rethrown unchanged along with unchecked throwables; anything else is wrapped in
            // HammockException.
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
    }

    /**
     * A count of 4 matches the four packed arguments, and OBJECT_CLASS is given because
     * readInstance returns Object.
     */
    public static final MockMethod MTHD_READ_INSTANCE_$_XMLPULLPARSER_STRING_STRING_PROPERTYINFO = new MockMethod(
            "MTHD_READ_INSTANCE_$_XMLPULLPARSER_STRING_STRING_PROPERTYINFO", 4, OBJECT_CLASS, true);

    public void register(SoapSerializationEnvelope arg0) {
        try {
            Object[] paramValues = new Object[1];
            // Nothing here registers anything with the envelope; it only reaches the handler as
            // argument 0.
            paramValues[0] = (arg0);
            MethodInvocation methodInvocation = new MethodInvocation(MTHD_REGISTER_$_SOAPSERIALIZATIONENVELOPE, this,
                    paramValues);
            getInvocationHandler().invoke(methodInvocation);
            methodInvocation.getReturnValue();
            return;
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw((Error)t);
            }
            if (t instanceof RuntimeException) {
                throw((RuntimeException)t);
            }
            throw(new HammockException(t));
        }
    }

    public static final MockMethod MTHD_REGISTER_$_SOAPSERIALIZATIONENVELOPE = new MockMethod(
            "MTHD_REGISTER_$_SOAPSERIALIZATIONENVELOPE", 1, null, true);

    public void writeInstance(XmlSerializer arg0, Object arg1) throws IOException {
        try {
            Object[] paramValues = new Object[2];
            paramValues[0] = (arg0);
            paramValues[1] = (arg1);
            MethodInvocation methodInvocation = new MethodInvocation(MTHD_WRITE_INSTANCE_$_XMLSERIALIZER_OBJECT, this,
                    paramValues);
            getInvocationHandler().invoke(methodInvocation);
            methodInvocation.getReturnValue();
            return;
        } catch (Throwable t) {
            // Only IOException is declared, so an XmlPullParserException or any other checked
            // throwable from the handler arrives wrapped in HammockException.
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
    }

    /**
     * A count of 2 covers the serializer and the value, and the return class is null because
     * writeInstance is void.
     */
    public static final MockMethod MTHD_WRITE_INSTANCE_$_XMLSERIALIZER_OBJECT = new MockMethod(
            "MTHD_WRITE_INSTANCE_$_XMLSERIALIZER_OBJECT", 2, null, true);
}
