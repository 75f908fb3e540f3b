/*
 * Runs ksoap2's real HttpTransport.call against a MockServiceConnection, and checks how a
 * SoapFault reaches the caller of getResponse. The connection handler records the last argument of
 * each call under its MockMethod name, hands out an in-memory output stream for the request and a
 * fixed SOAP reply for the response, so the test can check what was sent and what was parsed with
 * no network.
 */
package com.melretec.hammock.mocks.ksoap2.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.mocks.ksoap2.serialization.MockSoapSerializationEnvelope;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Hashtable;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;

import org.junit.Test;

public class TransportMocksTest {

    @Test
    public void callPostsEnvelopeAndParsesReply() throws Exception {
        final ByteArrayOutputStream sent = new ByteArrayOutputStream();
        // A SOAP 1.1 envelope whose body element has one child, name; getResponse later returns
        // that child's text.
        final byte[] reply = ("<v:Envelope xmlns:v=\"" + SoapEnvelope.ENV + "\"><v:Body>"
                + "<getNameResponse><name>Ada Lovelace</name></getNameResponse>"
                + "</v:Body></v:Envelope>").getBytes("UTF-8");
        final Hashtable calls = new Hashtable();
        final MockServiceConnection connection = new MockServiceConnection(new IInvocationHandler() {
            public void invoke(MethodInvocation invocation) {
                Object[] args = invocation.getArguments();
                // Keys are MockMethod names and values the last argument, or "" for a call with
                // none, so a later call replaces an earlier one of the same method.
                calls.put(invocation.getMethod().getName(), args.length > 0 ? args[args.length - 1] : "");
                // Only the two stream openers are answered: the request goes into 'sent', and the
                // reply is a new stream over the fixed bytes on each call.
                if (invocation.getMethod() == MockServiceConnection.MTHD_OPEN_OUTPUT_STREAM) {
                    invocation.setReturnValue(sent);
                } else if (invocation.getMethod() == MockServiceConnection.MTHD_OPEN_INPUT_STREAM) {
                    invocation.setReturnValue(new ByteArrayInputStream(reply));
                }
            }
        });
        // Only getServiceConnection is answered, with the connection mock, so call runs its real
        // body over that mock instead of a connection to the URL.
        MockHttpTransport transport = new MockHttpTransport("http://soap.example/names",
                new IInvocationHandler() {
                    public void invoke(MethodInvocation invocation) {
                        if (invocation.getMethod() == MockHttpTransport.MTHD_GET_SERVICE_CONNECTION) {
                            invocation.setReturnValue(connection);
                        }
                    }
                });
        MockSoapSerializationEnvelope envelope = new MockSoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.setOutputSoapObject(new SoapObject("urn:names", "getName")
                .addProperty("id", new Integer(1234)));

        transport.call("urn:names#getName", envelope);

        // The request is checked to close the id property, the n0-prefixed getName element and the
        // body in that order.
        assertTrue(sent.toString("UTF-8").indexOf("<id>1234</id></n0:getName></v:Body>") > 0);
        // call is expected to set the request method to POST and to disconnect when done.
        assertEquals("POST", calls.get("MTHD_SET_REQUEST_METHOD_$_STRING"));
        assertTrue(calls.containsKey("MTHD_DISCONNECT"));
        assertEquals("Ada Lovelace", envelope.getResponse());
    }

    @Test
    public void soapFaultArrivesAsItself() {
        final SoapFault fault = new SoapFault();
        MockSoapSerializationEnvelope envelope = new MockSoapSerializationEnvelope(SoapEnvelope.VER11,
                new IInvocationHandler() {
                    public void invoke(MethodInvocation invocation) {
                        if (invocation.getMethod() == MockSoapSerializationEnvelope.MTHD_GET_RESPONSE) {
                            // getResponse declares SoapFault, so the handler's fault is rethrown
                            // as the same object rather than wrapped.
                            invocation.setThrowable(fault);
                        }
                    }
                });
        try {
            envelope.getResponse();
            fail();
        } catch (SoapFault e) {
            assertSame(fault, e);
        }
        MockSoapSerializationEnvelope received = new MockSoapSerializationEnvelope(SoapEnvelope.VER11);
        // With bodyIn set directly to a fault, getResult returns the fault as a value while the
        // real getResponse throws it.
        received.bodyIn = fault;
        assertSame(fault, received.getResult());
        try {
            received.getResponse();
            fail();
        } catch (SoapFault e) {
            assertSame(fault, e);
        }
    }
}
