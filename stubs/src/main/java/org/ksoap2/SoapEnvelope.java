// Stand-in for kSOAP2's org.ksoap2.SoapEnvelope, which no registry serves: writes and parses a
// SOAP envelope whose body is plain text.
package org.ksoap2;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapEnvelope {
    public static final int VER10 = 100;
    public static final int VER11 = 110;
    public static final int VER12 = 120;

    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String ENV2003 = "http://www.w3.org/2003/05/soap-envelope";

    public int version;
    /** The content of the Body received by parse. */
    public Object bodyIn;
    /** The content of the Body that write sends. */
    public Object bodyOut;
    /** The envelope namespace of this version. */
    public String env;

    public SoapEnvelope(int version) {
        this.version = version;
        env = version == VER12 ? ENV2003 : ENV;
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    public void write(XmlSerializer writer) throws IOException {
        writer.setPrefix("v", env);
        writer.startTag(env, "Envelope");
        writer.startTag(env, "Header");
        writeHeader(writer);
        writer.endTag(env, "Header");
        writer.startTag(env, "Body");
        writeBody(writer);
        writer.endTag(env, "Body");
        writer.endTag(env, "Envelope");
    }

    /** Writes the content of the Header, which is empty here. */
    public void writeHeader(XmlSerializer writer) throws IOException {
    }

    /** Writes bodyOut as the text of the Body. */
    public void writeBody(XmlSerializer writer) throws IOException {
        if (bodyOut != null) {
            writer.text(bodyOut.toString());
        }
    }

    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, env, "Envelope");
        parser.nextTag();
        if ("Header".equals(parser.getName())) {
            parseHeader(parser);
            parser.require(XmlPullParser.END_TAG, env, "Header");
            parser.nextTag();
        }
        parser.require(XmlPullParser.START_TAG, env, "Body");
        parseBody(parser);
        parser.require(XmlPullParser.END_TAG, env, "Body");
        parser.nextTag();
        parser.require(XmlPullParser.END_TAG, env, "Envelope");
    }

    /** Skips the Header, leaving the parser on its end tag. */
    public void parseHeader(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = parser.getDepth();
        while (parser.next() != XmlPullParser.END_TAG || parser.getDepth() > depth) {
        }
    }

    /** Keeps the text of the Body in bodyIn, leaving the parser on its end tag. */
    public void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
        // Unlike kSOAP2, which parses the Body into a node and a Fault into a SoapFault, this
        // keeps only the Body's text, and a child element makes nextText throw.
        bodyIn = parser.nextText();
    }
}
