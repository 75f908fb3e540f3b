// Stand-in for kSOAP2's org.ksoap2.transport.HttpTransport, which no registry serves: posts the
// envelope to the url over javax.microedition.io.Connector and parses the reply into it.
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParserException;

public class HttpTransport extends Transport {
    public HttpTransport(String url) {
        super(url);
    }

    /**
     * kSOAP2 also sends User-Agent, Connection and Content-Length headers, and on an IOException
     * it parses the error stream; this stub sends only SOAPAction and Content-Type, and lets the
     * exception propagate after disconnecting.
     */
    public void call(String soapAction, SoapEnvelope envelope)
            throws IOException, XmlPullParserException {
        byte[] request = createRequestData(envelope);
        ServiceConnection connection = getServiceConnection();
        try {
            connection.setRequestMethod(HttpConnection.POST);
            connection.setRequestProperty("SOAPAction", soapAction == null ? "\"\"" : soapAction);
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            OutputStream os = connection.openOutputStream();
            os.write(request);
            os.close();
            InputStream is = connection.openInputStream();
            try {
                parseResponse(envelope, is);
            } finally {
                is.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    protected ServiceConnection getServiceConnection() throws IOException {
        final HttpConnection connection = (HttpConnection) Connector.open(url);
        return new ServiceConnection() {
            /** An HttpConnection connects when its first stream is opened. */
            public void connect() {
            }

            public void disconnect() throws IOException {
                connection.close();
            }

            /** MIDP delivers an error reply on the input stream, if at all. */
            public InputStream getErrorStream() {
                try {
                    return connection.openInputStream();
                } catch (IOException e) {
                    return null;
                }
            }

            public InputStream openInputStream() throws IOException {
                return connection.openInputStream();
            }

            public OutputStream openOutputStream() throws IOException {
                return connection.openOutputStream();
            }

            public void setRequestMethod(String method) throws IOException {
                connection.setRequestMethod(method);
            }

            public void setRequestProperty(String key, String value) throws IOException {
                connection.setRequestProperty(key, value);
            }
        };
    }
}
