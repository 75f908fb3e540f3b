// Stand-in for kSOAP2's org.ksoap2.transport.Transport, which no registry serves: turns an
// envelope into request bytes and a reply stream back into the envelope.
package org.ksoap2.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.kxml2.io.KXmlParser;
import org.kxml2.io.KXmlSerializer;
import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class Transport {
    protected String url;
    /** Written before the envelope, e.g. an XML declaration. */
    protected String xmlVersionTag = "";

    public Transport() {
    }

    public Transport(String url) {
        this.url = url;
    }

    protected void parseResponse(SoapEnvelope envelope, InputStream is)
            throws XmlPullParserException, IOException {
        XmlPullParser parser = new KXmlParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(is, null);
        envelope.parse(parser);
    }

    protected byte[] createRequestData(SoapEnvelope envelope) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write(xmlVersionTag.getBytes("UTF-8"));
        XmlSerializer writer = new KXmlSerializer();
        writer.setOutput(bytes, "UTF-8");
        envelope.write(writer);
        writer.flush();
        return bytes.toByteArray();
    }

    /** Nothing is kept from one call to the next, so there is nothing to reset. */
    public void reset() {
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setXmlVersionTag(String tag) {
        xmlVersionTag = tag;
    }

    public abstract void call(String soapAction, SoapEnvelope envelope)
            throws IOException, XmlPullParserException;
}
