/*
 * Each test writes an envelope to bytes with MockTransport's real createRequestData, parses those
 * same bytes into a second envelope with parseResponse, and checks both the XML text and what the
 * reading envelope holds. The handlers take part in the writing or reading: one adds a header
 * element, one marshals a Date, one exposes the properties of a KvmSerializable. The shared
 * transport has no handler, so its methods run as in ksoap2.
 */
package com.melretec.hammock.mocks.ksoap2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.mocks.ksoap2.serialization.MockKvmSerializable;
import com.melretec.hammock.mocks.ksoap2.serialization.MockMarshal;
import com.melretec.hammock.mocks.ksoap2.serialization.MockSoapSerializationEnvelope;
import com.melretec.hammock.mocks.ksoap2.transport.MockTransport;

import java.io.ByteArrayInputStream;
import java.util.Date;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

import org.junit.Test;

/**
 * Envelopes written and parsed again through MockTransport's real createRequestData and
 * parseResponse.
 */
public class EnvelopeMocksTest {
    /**
     * One transport without a handler serves every test, since it only converts between envelopes
     * and bytes.
     */
    private final MockTransport transport = new MockTransport();

    /**
     * Returns the request decoded as UTF-8, for assertions on the XML text, after 'to' has been
     * filled from those bytes.
     */
    private String roundTrip(SoapEnvelope from, SoapEnvelope to) throws Exception {
        byte[] request = transport.createRequestData(from);
        transport.parseResponse(to, new ByteArrayInputStream(request));
        return new String(request, "UTF-8");
    }

    @Test
    public void envelopeSkipsHeaderAndKeepsBodyText() throws Exception {
        MockSoapEnvelope out = new MockSoapEnvelope(SoapEnvelope.VER11, new IInvocationHandler() {
            public void invoke(MethodInvocation invocation) throws Exception {
                // Only writeHeader is answered: the handler writes a token element with the
                // serializer it is passed, and the null return value marks the call evaluated, so
                // the real header writing is skipped while every other method runs for real.
                if (invocation.getMethod() == MockSoapEnvelope.MTHD_WRITE_HEADER_$_XMLSERIALIZER) {
                    XmlSerializer writer = (XmlSerializer) invocation.getArguments()[0];
                    writer.startTag(null, "token").text("t").endTag(null, "token");
                    invocation.setReturnValue(null);
                }
            }
        });
        // The string is expected to come back unchanged as the reading envelope's bodyIn.
        out.setOutputSoapObject("hello");
        MockSoapEnvelope in = new MockSoapEnvelope(SoapEnvelope.VER11);

        // The check uses > 0, since the token element cannot open the document.
        assertTrue(roundTrip(out, in).indexOf("<token>t</token>") > 0);
        assertEquals("hello", in.bodyIn);
    }

    @Test
    public void marshalWritesAndReadsItsInstance() throws Exception {
        MockMarshal marshal = new MockMarshal(new IInvocationHandler() {
            public void invoke(MethodInvocation invocation) throws Exception {
                Object[] args = invocation.getArguments();
                // writeInstance writes the Date as its milliseconds in text; readInstance reads
                // that element text with nextText and rebuilds the Date, so new Date(5) goes out
                // as 5 and comes back equal.
                if (invocation.getMethod() == MockMarshal.MTHD_WRITE_INSTANCE_$_XMLSERIALIZER_OBJECT) {
                    ((XmlSerializer) args[0]).text(String.valueOf(((Date) args[1]).getTime()));
                } else if (invocation.getMethod()
                        == MockMarshal.MTHD_READ_INSTANCE_$_XMLPULLPARSER_STRING_STRING_PROPERTYINFO) {
                    String text = ((XmlPullParser) args[0]).nextText();
                    invocation.setReturnValue(new Date(Long.parseLong(text)));
                }
            }
        });
        MockSoapSerializationEnvelope out = new MockSoapSerializationEnvelope(SoapEnvelope.VER11);
        MockSoapSerializationEnvelope in = new MockSoapSerializationEnvelope(SoapEnvelope.VER11);
        // Both envelopes map the element when in urn:test to Date with the same marshal, one to
        // write and one to read.
        out.addMapping("urn:test", "when", Date.class, marshal);
        in.addMapping("urn:test", "when", Date.class, marshal);
        out.setOutputSoapObject(new Date(5));

        // The >5</ pattern checks that the element text is exactly 5, the milliseconds of new
        // Date(5).
        assertTrue(roundTrip(out, in).indexOf(">5</") > 0);
        assertEquals(new Date(5), in.getResponse());
    }

    @Test
    public void kvmSerializableWrittenByPropertyAndReadByTemplate() throws Exception {
        MockKvmSerializable person = new MockKvmSerializable(new IInvocationHandler() {
            public void invoke(MethodInvocation invocation) {
                // The handler answers a property count of 1 and property 0 as "Ada"; every other
                // call is treated as getPropertyInfo, whose third argument is the PropertyInfo to
                // fill, and is given the property name "name".
                if (invocation.getMethod() == MockKvmSerializable.MTHD_GET_PROPERTY_COUNT) {
                    invocation.setReturnValue(new Integer(1));
                } else if (invocation.getMethod() == MockKvmSerializable.MTHD_GET_PROPERTY_$_INT) {
                    invocation.setReturnValue("Ada");
                } else {
                    ((PropertyInfo) invocation.getArguments()[2]).name = "name";
                }
            }
        });
        MockSoapSerializationEnvelope out = new MockSoapSerializationEnvelope(SoapEnvelope.VER11);
        // Mapping the mock class lets the writer name its element person in urn:test.
        out.addMapping("urn:test", "person", MockKvmSerializable.class);
        out.setOutputSoapObject(person);
        MockSoapSerializationEnvelope in = new MockSoapSerializationEnvelope(SoapEnvelope.VER11);
        // The reading envelope has no class mapping; the template is what the test expects to make
        // bodyIn a SoapObject named person with one name property.
        in.addTemplate(new SoapObject("urn:test", "person").addProperty("name", ""));

        assertTrue(roundTrip(out, in).indexOf("<name>Ada</name>") > 0);
        assertEquals("person", ((SoapObject) in.bodyIn).getName());
        // getResponse gives the value of that single property, the text Ada.
        assertEquals("Ada", in.getResponse());
    }
}
