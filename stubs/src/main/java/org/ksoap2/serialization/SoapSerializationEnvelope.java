// Stand-in for kSOAP2's org.ksoap2.serialization.SoapSerializationEnvelope, which no registry
// serves. Its only encoding rule: an object is one element, each property one child element, and
// a value with no mapping and no properties is text. A mapped Marshal writes and reads its own
// instances.
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope extends SoapEnvelope {
    /** Element name to {namespace, name, class or template, marshal}. */
    protected Hashtable qNameToType = new Hashtable();
    /** Mapped class to {namespace, name, class, marshal}. */
    protected Hashtable classToQName = new Hashtable();

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void addMapping(String namespace, String name, Class clazz) {
        map(namespace, name, clazz, null);
    }

    public void addMapping(String namespace, String name, Class clazz, Marshal marshal) {
        map(namespace, name, clazz, marshal);
    }

    private void map(String namespace, String name, Class clazz, Marshal marshal) {
        Object[] info = {namespace, name, clazz, marshal};
        qNameToType.put(key(namespace, name), info);
        classToQName.put(clazz, info);
    }

    /** The key of an element name in qNameToType. */
    private static String key(String namespace, String name) {
        return namespace + ":" + name;
    }

    /** An element with the template's name is read as a copy of the template. */
    public void addTemplate(SoapObject soapObject) {
        qNameToType.put(key(soapObject.getNamespace(), soapObject.getName()),
                new Object[] {soapObject.getNamespace(), soapObject.getName(), soapObject, null});
    }

    /**
     * @return {namespace, name, type, marshal} for a SoapObject or a mapped class (type, or else
     *         the instance's class); null for anything else.
     */
    public Object[] getInfo(Object type, Object instance) {
        if (instance instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) instance;
            return new Object[] {soapObject.getNamespace(), soapObject.getName(), null, null};
        }
        return (Object[]) classToQName.get(type != null ? type : instance.getClass());
    }

    /** The first property of bodyIn; throws bodyIn where it is a SoapFault. */
    public Object getResponse() throws SoapFault {
        if (bodyIn instanceof SoapFault) {
            throw (SoapFault) bodyIn;
        }
        return getResult();
    }

    /** As getResponse, but returns a SoapFault, or any body that has no properties, as it is. */
    public Object getResult() {
        if (!(bodyIn instanceof KvmSerializable)) {
            return bodyIn;
        }
        KvmSerializable body = (KvmSerializable) bodyIn;
        return body.getPropertyCount() == 0 ? null : body.getProperty(0);
    }

    /** Writes bodyOut as the Body's one element. */
    public void writeBody(XmlSerializer writer) throws IOException {
        if (bodyOut != null) {
            Object[] info = getInfo(null, bodyOut);
            writeElement(writer, (String) info[0], (String) info[1], bodyOut, new PropertyInfo());
        }
    }

    private void writeElement(XmlSerializer writer, String namespace, String name, Object value,
            PropertyInfo info) throws IOException {
        // Unlike kSOAP2, no xsi:type attribute is written, so the receiver can tell each value's
        // type only by its element name.
        writer.startTag(namespace, name);
        writeProperty(writer, value, info);
        writer.endTag(namespace, name);
    }

    /** Writes the content of the element that holds value. */
    public void writeProperty(XmlSerializer writer, Object value, PropertyInfo info)
            throws IOException {
        if (value == null) {
            return;
        }
        Object[] mapping = getInfo(info.type, value);
        if (mapping != null && mapping[3] != null) {
            ((Marshal) mapping[3]).writeInstance(writer, value);
        } else if (value instanceof KvmSerializable) {
            writeObjectBody(writer, (KvmSerializable) value);
        } else if (value instanceof Vector) {
            writeVectorBody(writer, (Vector) value, info.elementType);
        } else {
            writer.text(value.toString());
        }
    }

    /** Writes each property as a child element. */
    public void writeObjectBody(XmlSerializer writer, KvmSerializable object) throws IOException {
        for (int i = 0; i < object.getPropertyCount(); i++) {
            PropertyInfo info = new PropertyInfo();
            object.getPropertyInfo(i, null, info);
            writeElement(writer, info.namespace, info.name, object.getProperty(i), info);
        }
    }

    /** Writes each element of the vector as an "item" child element. */
    public void writeVectorBody(XmlSerializer writer, Vector vector, PropertyInfo elementType)
            throws IOException {
        PropertyInfo info = elementType != null ? elementType : new PropertyInfo();
        for (int i = 0; i < vector.size(); i++) {
            writeElement(writer, null, "item", vector.elementAt(i), info);
        }
    }

    /** Reads the Body's first element into bodyIn, leaving the parser on the Body's end tag. */
    public void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
        // Unlike kSOAP2, a Fault element is not made into a SoapFault here but read like any
        // unmapped element, so getResponse never throws.
        bodyIn = null;
        if (parser.nextTag() == XmlPullParser.START_TAG) {
            bodyIn = read(parser, null, -1, parser.getNamespace(), parser.getName(),
                    new PropertyInfo());
            parser.nextTag();
        }
    }

    /**
     * Reads the current element as the value of property index of owner, leaving the parser on
     * its end tag.
     */
    public Object read(XmlPullParser parser, Object owner, int index, String namespace,
            String name, PropertyInfo expected) throws IOException, XmlPullParserException {
        // Only the expected type marks a Vector; unlike kSOAP2, no xsi:type or arrayType attribute
        // is read.
        if (expected.type == Vector.class) {
            Vector vector = new Vector();
            readVector(parser, vector, expected.elementType);
            return vector;
        }
        return readInstance(parser, namespace, name, expected);
    }

    /** Reads the current element by the mapping or template of its name. */
    public Object readInstance(XmlPullParser parser, String namespace, String name,
            PropertyInfo expected) throws IOException, XmlPullParserException {
        Object[] info = (Object[]) qNameToType.get(key(namespace, name));
        if (info == null) {
            return readUnknown(parser, namespace, name);
        }
        if (info[3] != null) {
            return ((Marshal) info[3]).readInstance(parser, namespace, name, expected);
        }
        KvmSerializable object;
        if (info[2] instanceof SoapObject) {
            SoapObject template = (SoapObject) info[2];
            SoapObject copy = new SoapObject(namespace, name);
            for (int i = 0; i < template.getPropertyCount(); i++) {
                PropertyInfo property = new PropertyInfo();
                template.getPropertyInfo(i, null, property);
                copy.addProperty(property.name, template.getProperty(i));
            }
            object = copy;
        } else {
            try {
                object = (KvmSerializable) ((Class) info[2]).newInstance();
            } catch (Exception e) {
                throw new RuntimeException(e.toString());
            }
        }
        readSerializable(parser, object);
        return object;
    }

    /** Reads each child element into the property of the same name. */
    public void readSerializable(XmlPullParser parser, KvmSerializable object)
            throws IOException, XmlPullParserException {
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            String name = parser.getName();
            PropertyInfo info = null;
            int index = object.getPropertyCount() - 1;
            for (; index >= 0; index--) {
                info = new PropertyInfo();
                object.getPropertyInfo(index, null, info);
                if (name.equals(info.name)) {
                    break;
                }
            }
            if (index < 0) {
                throw new XmlPullParserException("Unknown property " + name, parser, null);
            }
            object.setProperty(index, read(parser, object, index, parser.getNamespace(), name,
                    info));
        }
    }

    /** Reads an unmapped element: a SoapObject of its children, or its text if it has none. */
    public Object readUnknown(XmlPullParser parser, String typeNamespace, String typeName)
            throws IOException, XmlPullParserException {
        SoapObject object = new SoapObject(typeNamespace, typeName);
        StringBuffer text = new StringBuffer();
        int event;
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                object.addProperty(name, read(parser, object, object.getPropertyCount(),
                        parser.getNamespace(), name, new PropertyInfo()));
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        // kSOAP2 gives a SoapPrimitive for a leaf's text; this stub gives a String, so a cast to
        // SoapPrimitive fails.
        return object.getPropertyCount() == 0 ? (Object) text.toString() : object;
    }

    /** Reads each child element as one element of the vector. */
    public void readVector(XmlPullParser parser, Vector vector, PropertyInfo elementType)
            throws IOException, XmlPullParserException {
        PropertyInfo info = elementType != null ? elementType : new PropertyInfo();
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            vector.addElement(read(parser, vector, vector.size(), parser.getNamespace(),
                    parser.getName(), info));
        }
    }
}
