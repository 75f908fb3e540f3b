/*
 * Intercepts each overridden call on a ksoap2 SOAP serialization envelope so a test can observe it
 * and optionally replace it. Every override packs its arguments into an array, wraps them with the
 * method's MockMethod descriptor and this envelope in a MethodInvocation, and passes that to the
 * invocation handler. If the invocation then reports itself evaluated, its return value is used
 * (or dropped for void methods) and the real envelope logic is skipped; otherwise the superclass
 * implementation runs. The handler is shared by all overrides and is created lazily as a Hamspy
 * when none was set. Checked exceptions the method does not declare are wrapped in
 * HammockException.
 */
package com.melretec.hammock.mocks.ksoap2.serialization;

import com.melretec.hammock.Hamspy;
import com.melretec.hammock.IClassDefinitions;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.IMockObject;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Extends the real envelope so unintercepted calls keep its behaviour; IMockObject supplies the
 * handler accessors below, and IClassDefinitions supplies the OBJECT_CLASS constant used in the
 * descriptors.
 */
public class MockSoapSerializationEnvelope
    extends SoapSerializationEnvelope
    implements IMockObject, IClassDefinitions {
    /**
     * Null until set through the setter or the two-argument constructor, or until
     * getInvocationHandler installs a default on first use; every intercepted method reads it only
     * through that getter.
     */
    private IInvocationHandler handler;
    /**
     * One descriptor per overridden method. In every declaration here the string repeats the
     * constant's own name, and the number equals the argument count of its method (3 here, 6 for
     * read, 0 for the two getters). The third value is OBJECT_CLASS for the four value-returning
     * read methods, for getInfo, getResponse and getResult, and null for the void ones. The final
     * flag is false throughout.
     */
    public static final MockMethod MTHD_ADD_MAPPING_$_STRING_STRING_CLASS = new MockMethod("MTHD_ADD_MAPPING_$_STRING_STRING_CLASS", 3, null, false);
    public static final MockMethod MTHD_ADD_MAPPING_$_STRING_STRING_CLASS_MARSHAL = new MockMethod("MTHD_ADD_MAPPING_$_STRING_STRING_CLASS_MARSHAL", 4, null, false);
    public static final MockMethod MTHD_ADD_TEMPLATE_$_SOAPOBJECT = new MockMethod("MTHD_ADD_TEMPLATE_$_SOAPOBJECT", 1, null, false);
    public static final MockMethod MTHD_GET_INFO_$_OBJECT_OBJECT = new MockMethod("MTHD_GET_INFO_$_OBJECT_OBJECT", 2, IClassDefinitions.OBJECT_CLASS, false);
    public static final MockMethod MTHD_GET_RESPONSE = new MockMethod("MTHD_GET_RESPONSE", 0, IClassDefinitions.OBJECT_CLASS, false);
    public static final MockMethod MTHD_GET_RESULT = new MockMethod("MTHD_GET_RESULT", 0, IClassDefinitions.OBJECT_CLASS, false);
    public static final MockMethod MTHD_PARSE_$_XMLPULLPARSER = new MockMethod("MTHD_PARSE_$_XMLPULLPARSER", 1, null, false);
    public static final MockMethod MTHD_PARSE_BODY_$_XMLPULLPARSER = new MockMethod("MTHD_PARSE_BODY_$_XMLPULLPARSER", 1, null, false);
    public static final MockMethod MTHD_PARSE_HEADER_$_XMLPULLPARSER = new MockMethod("MTHD_PARSE_HEADER_$_XMLPULLPARSER", 1, null, false);
    public static final MockMethod MTHD_READ_$_XMLPULLPARSER_OBJECT_INT_STRING_STRING_PROPERTYINFO = new MockMethod("MTHD_READ_$_XMLPULLPARSER_OBJECT_INT_STRING_STRING_PROPERTYINFO", 6, IClassDefinitions.OBJECT_CLASS, false);
    public static final MockMethod MTHD_READ_INSTANCE_$_XMLPULLPARSER_STRING_STRING_PROPERTYINFO = new MockMethod("MTHD_READ_INSTANCE_$_XMLPULLPARSER_STRING_STRING_PROPERTYINFO", 4, IClassDefinitions.OBJECT_CLASS, false);
    public static final MockMethod MTHD_READ_SERIALIZABLE_$_XMLPULLPARSER_KVMSERIALIZABLE = new MockMethod("MTHD_READ_SERIALIZABLE_$_XMLPULLPARSER_KVMSERIALIZABLE", 2, null, false);
    public static final MockMethod MTHD_READ_UNKNOWN_$_XMLPULLPARSER_STRING_STRING = new MockMethod("MTHD_READ_UNKNOWN_$_XMLPULLPARSER_STRING_STRING", 3, IClassDefinitions.OBJECT_CLASS, false);
    public static final MockMethod MTHD_READ_VECTOR_$_XMLPULLPARSER_VECTOR_PROPERTYINFO = new MockMethod("MTHD_READ_VECTOR_$_XMLPULLPARSER_VECTOR_PROPERTYINFO", 3, null, false);
    public static final MockMethod MTHD_SET_OUTPUT_SOAP_OBJECT_$_OBJECT = new MockMethod("MTHD_SET_OUTPUT_SOAP_OBJECT_$_OBJECT", 1, null, false);
    public static final MockMethod MTHD_WRITE_$_XMLSERIALIZER = new MockMethod("MTHD_WRITE_$_XMLSERIALIZER", 1, null, false);
    public static final MockMethod MTHD_WRITE_BODY_$_XMLSERIALIZER = new MockMethod("MTHD_WRITE_BODY_$_XMLSERIALIZER", 1, null, false);
    public static final MockMethod MTHD_WRITE_HEADER_$_XMLSERIALIZER = new MockMethod("MTHD_WRITE_HEADER_$_XMLSERIALIZER", 1, null, false);
    public static final MockMethod MTHD_WRITE_OBJECT_BODY_$_XMLSERIALIZER_KVMSERIALIZABLE = new MockMethod("MTHD_WRITE_OBJECT_BODY_$_XMLSERIALIZER_KVMSERIALIZABLE", 2, null, false);
    public static final MockMethod MTHD_WRITE_PROPERTY_$_XMLSERIALIZER_OBJECT_PROPERTYINFO = new MockMethod("MTHD_WRITE_PROPERTY_$_XMLSERIALIZER_OBJECT_PROPERTYINFO", 3, null, false);
    public static final MockMethod MTHD_WRITE_VECTOR_BODY_$_XMLSERIALIZER_VECTOR_PROPERTYINFO = new MockMethod("MTHD_WRITE_VECTOR_BODY_$_XMLSERIALIZER_VECTOR_PROPERTYINFO", 3, null, false);

    /**
     * Rejects null eagerly, so once a handler is stored the field can never be set back to null
     * through this method.
     */
    public final void setInvocationHandler(IInvocationHandler handler) {
        if (handler==null) {
            throw new NullPointerException();
        }
        this.handler = handler;
    }

    /**
     * Lazy default: the first call on an envelope with no handler installs a new Hamspy and keeps
     * it, so every later intercepted call on this instance reports to that same object. A handler
     * set afterwards replaces it.
     */
    public final IInvocationHandler getInvocationHandler() {
        if (handler==null) {
            setInvocationHandler(new Hamspy());
        }
        return handler;
    }

    /**
     * Pattern shared by every override below: build the argument array, let the handler see the
     * call, and return early only if the invocation was evaluated. For example, a handler that
     * leaves the invocation unevaluated causes the real mapping to be registered via
     * super.addMapping.
     */
    public void addMapping(java.lang.String namespace, java.lang.String name, java.lang.Class clazz) {
        try {
            // The array order mirrors the parameter order, so a handler can read the namespace at
            // index 0, the name at 1 and the class at 2.
            java.lang.Object[] args = {namespace, name, clazz};
            MethodInvocation inv = new MethodInvocation(MTHD_ADD_MAPPING_$_STRING_STRING_CLASS, this, args);
            getInvocationHandler().invoke(inv);
            // Only an evaluated invocation short-circuits. An unevaluated one falls out of the try
            // block and on to the superclass call.
            if (inv.isEvaluated()) {
                // The value is fetched and discarded because the method is void. The call stays
                // inside the try, so anything getReturnValue throws goes through the same rethrow
                // rules as the handler call.
                inv.getReturnValue();
                return;
            }
        } catch (java.lang.Throwable t) {
            // Unchecked throwables pass through unchanged so test assertions and runtime failures
            // keep their original type; the getInvocationHandler call is also inside this try, so
            // a failure creating the default handler is treated the same way.
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error) t;
            }
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) t;
            }
            // Any remaining throwable is checked and not declared by this method, so it can only
            // escape wrapped in HammockException, with the original as cause.
            throw new com.melretec.hammock.HammockException(t);
        }
        // The superclass call sits outside the try, so exceptions from the real implementation
        // propagate unwrapped and are not reported to the handler a second time.
        super.addMapping(namespace, name, clazz);
    }

    /**
     * Same flow as the three-argument overload but with its own descriptor and a four-element
     * argument array, so a handler can tell the two overloads apart.
     */
    public void addMapping(java.lang.String namespace, java.lang.String name, java.lang.Class clazz, org.ksoap2.serialization.Marshal marshal) {
        try {
            java.lang.Object[] args = {namespace, name, clazz, marshal};
            MethodInvocation inv = new MethodInvocation(MTHD_ADD_MAPPING_$_STRING_STRING_CLASS_MARSHAL, this, args);
            getInvocationHandler().invoke(inv);
            if (inv.isEvaluated()) {
                inv.getReturnValue();
                return;
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error) t;
            }
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) t;
            }
            throw new com.melretec.hammock.HammockException(t);
        }
        super.addMapping(namespace, name, clazz, marshal);
    }

    /**
     * Intercepts template registration. An evaluated invocation means the superclass never sees
     * this SoapObject.
     */
    public void addTemplate(org.ksoap2.serialization.SoapObject soapObject) {
        try {
            java.lang.Object[] args = {soapObject};
            MethodInvocation inv = new MethodInvocation(MTHD_ADD_TEMPLATE_$_SOAPOBJECT, this, args);
            getInvocationHandler().invoke(inv);
            if (inv.isEvaluated()) {
                inv.getReturnValue();
                return;
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error) t;
            }
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) t;
            }
            throw new com.melretec.hammock.HammockException(t);
        }
        super.addTemplate(soapObject);
    }

    /**
     * The first value-returning override. An evaluated invocation supplies the result directly
     * instead of the superclass lookup.
     */
    public java.lang.Object[] getInfo(java.lang.Object type, java.lang.Object instance) {
        try {
            java.lang.Object[] args = {type, instance};
            MethodInvocation inv = new MethodInvocation(MTHD_GET_INFO_$_OBJECT_OBJECT, this, args);
            getInvocationHandler().invoke(inv);
            if (inv.isEvaluated()) {
                // The cast is inside the try, so a handler result that is not an Object array
                // raises ClassCastException, which is rethrown unchanged as a RuntimeException. A
                // null result passes the cast and is returned as null.
                return (java.lang.Object[]) inv.getReturnValue();
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error) t;
            }
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) t;
            }
            throw new com.melretec.hammock.HammockException(t);
        }
        return super.getInfo(type, instance);
    }

    /**
     * An evaluated invocation returns the handler's value as the response, letting a test fake a
     * reply without parsing anything. Declares SoapFault, so that type is also let through below.
     */
    public java.lang.Object getResponse()
        throws org.ksoap2.SoapFault {
        try {
            java.lang.Object[] args = {};
            MethodInvocation inv = new MethodInvocation(MTHD_GET_RESPONSE, this, args);
            getInvocationHandler().invoke(inv);
            if (inv.isEvaluated()) {
                return inv.getReturnValue();
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error) t;
            }
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) t;
            }
            // Checked only after Error and RuntimeException. A SoapFault produced by the handler
            // reaches the caller as itself rather than wrapped.
            if (t instanceof org.ksoap2.SoapFault) {
                throw (org.ksoap2.SoapFault) t;
            }
            throw new com.melretec.hammock.HammockException(t);
        }
        return super.getResponse();
    }

    /**
     * No checked exceptions are declared, so every checked throwable from the handler ends up
     * wrapped in HammockException.
     */
    public java.lang.Object getResult() {
        try {
            java.lang.Object[] args = {};
            MethodInvocation inv = new MethodInvocation(MTHD_GET_RESULT, this, args);
            getInvocationHandler().invoke(inv);
            if (inv.isEvaluated()) {
                return inv.getReturnValue();
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error) t;
            }
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) t;
            }
            throw new com.melretec.hammock.HammockException(t);
        }
        return super.getResult();
    }

    /**
     * Declares both IOException and XmlPullParserException, so both are rethrown as themselves;
     * only other checked types are wrapped.
     */
    public void parse(org.xmlpull.v1.XmlPullParser parser)
        throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        try {
            java.lang.Object[] args = {parser};
            MethodInvocation inv = new MethodInvocation(MTHD_PARSE_$_XMLPULLPARSER, this, args);
            getInvocationHandler().invoke(inv);
            if (inv.isEvaluated()) {
                inv.getReturnValue();
                return;
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error) t;
            }
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) t;
            }
            // Each declared checked type gets its own instanceof test because the compiler allows
            // rethrowing only types this method declares.
            if (t instanceof java.io.IOException) {
                throw (java.io.IOException) t;
            }
            if (t instanceof org.xmlpull.v1.XmlPullParserException) {
                throw (org.xmlpull.v1.XmlPullParserException) t;
            }
            throw new com.melretec.hammock.HammockException(t);
        }
        super.parse(parser);
    }

    /**
     * Same flow as parse, with its own descriptor, so a test can see the body parse separately
     * from the whole-envelope parse.
     */
    public void parseBody(org.xmlpull.v1.XmlPullParser parser)
        throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        try {
            java.lang.Object[] args = {parser};
            MethodInvocation inv = new MethodInvocation(MTHD_PARSE_BODY_$_XMLPULLPARSER, this, args);
            getInvocationHandler().invoke(inv);
            if (inv.isEvaluated()) {
                inv.getReturnValue();
                return;
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error) t;
            }
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) t;
            }
            if (t instanceof java.io.IOException) {
                throw (java.io.IOException) t;
            }
            if (t instanceof org.xmlpull.v1.XmlPullParserException) {
                throw (org.xmlpull.v1.XmlPullParserException) t;
            }
            throw new com.melretec.hammock.HammockException(t);
        }
        super.parseBody(parser);
    }

    /**
     * Header parsing is intercepted the same way; skipping it via an evaluated invocation leaves
     * header handling entirely to the handler.
     */
    public void parseHeader(org.xmlpull.v1.XmlPullParser parser)
        throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        try {
            java.lang.Object[] args = {parser};
            MethodInvocation inv = new MethodInvocation(MTHD_PARSE_HEADER_$_XMLPULLPARSER, this, args);
            getInvocationHandler().invoke(inv);
            if (inv.isEvaluated()) {
                inv.getReturnValue();
                return;
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error) t;
            }
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) t;
            }
            if (t instanceof java.io.IOException) {
                throw (java.io.IOException) t;
            }
            if (t instanceof org.xmlpull.v1.XmlPullParserException) {
                throw (org.xmlpull.v1.XmlPullParserException) t;
            }
            throw new com.melretec.hammock.HammockException(t);
        }
        super.parseHeader(parser);
    }

    /**
     * Six parameters, matching the argument count of 6 in its descriptor. An evaluated invocation
     * supplies the object that would otherwise be read from the parser.
     */
    public java.lang.Object read(org.xmlpull.v1.XmlPullParser parser, java.lang.Object owner, int index, java.lang.String namespace, java.lang.String name, org.ksoap2.serialization.PropertyInfo expected)
        throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        try {
            // The int index is boxed into an Integer so it fits the Object array. A handler sees,
            // for example, index 2 as Integer 2 at position 2 of the array.
            java.lang.Object[] args = {parser, owner, new java.lang.Integer(index), namespace, name, expected};
            MethodInvocation inv = new MethodInvocation(MTHD_READ_$_XMLPULLPARSER_OBJECT_INT_STRING_STRING_PROPERTYINFO, this, args);
            getInvocationHandler().invoke(inv);
            if (inv.isEvaluated()) {
                return inv.getReturnValue();
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error) t;
            }
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) t;
            }
            if (t instanceof java.io.IOException) {
                throw (java.io.IOException) t;
            }
            if (t instanceof org.xmlpull.v1.XmlPullParserException) {
                throw (org.xmlpull.v1.XmlPullParserException) t;
            }
            throw new com.melretec.hammock.HammockException(t);
        }
        return super.read(parser, owner, index, namespace, name, expected);
    }

    /**
     * Same exception rules as read. An evaluated invocation replaces instance creation, and its
     * value is returned uncast as an Object.
     */
    public java.lang.Object readInstance(org.xmlpull.v1.XmlPullParser parser, java.lang.String namespace, java.lang.String name, org.ksoap2.serialization.PropertyInfo expected)
        throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        try {
            java.lang.Object[] args = {parser, namespace, name, expected};
            MethodInvocation inv = new MethodInvocation(MTHD_READ_INSTANCE_$_XMLPULLPARSER_STRING_STRING_PROPERTYINFO, this, args);
            getInvocationHandler().invoke(inv);
            if (inv.isEvaluated()) {
                return inv.getReturnValue();
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error) t;
            }
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) t;
            }
            if (t instanceof java.io.IOException) {
                throw (java.io.IOException) t;
            }
            if (t instanceof org.xmlpull.v1.XmlPullParserException) {
                throw (org.xmlpull.v1.XmlPullParserException) t;
            }
            throw new com.melretec.hammock.HammockException(t);
        }
        return super.readInstance(parser, namespace, name, expected);
    }

    /**
     * Void, so an evaluated invocation simply skips filling the given KvmSerializable from the
     * parser.
     */
    public void readSerializable(org.xmlpull.v1.XmlPullParser parser, org.ksoap2.serialization.KvmSerializable serializable)
        throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        try {
            java.lang.Object[] args = {parser, serializable};
            MethodInvocation inv = new MethodInvocation(MTHD_READ_SERIALIZABLE_$_XMLPULLPARSER_KVMSERIALIZABLE, this, args);
            getInvocationHandler().invoke(inv);
            if (inv.isEvaluated()) {
                inv.getReturnValue();
                return;
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error) t;
            }
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) t;
            }
            if (t instanceof java.io.IOException) {
                throw (java.io.IOException) t;
            }
            if (t instanceof org.xmlpull.v1.XmlPullParserException) {
                throw (org.xmlpull.v1.XmlPullParserException) t;
            }
            throw new com.melretec.hammock.HammockException(t);
        }
        super.readSerializable(parser, serializable);
    }

    /**
     * Returns the handler's value when evaluated. Otherwise the superclass decides how to read the
     * element of unknown type.
     */
    public java.lang.Object readUnknown(org.xmlpull.v1.XmlPullParser parser, java.lang.String typeNamespace, java.lang.String typeName)
        throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        try {
            java.lang.Object[] args = {parser, typeNamespace, typeName};
            MethodInvocation inv = new MethodInvocation(MTHD_READ_UNKNOWN_$_XMLPULLPARSER_STRING_STRING, this, args);
            getInvocationHandler().invoke(inv);
            if (inv.isEvaluated()) {
                return inv.getReturnValue();
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error) t;
            }
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) t;
            }
            if (t instanceof java.io.IOException) {
                throw (java.io.IOException) t;
            }
            if (t instanceof org.xmlpull.v1.XmlPullParserException) {
                throw (org.xmlpull.v1.XmlPullParserException) t;
            }
            throw new com.melretec.hammock.HammockException(t);
        }
        return super.readUnknown(parser, typeNamespace, typeName);
    }

    /**
     * The vector is passed by reference in the argument array. An evaluated invocation skips the
     * superclass read, leaving the vector as the handler left it.
     */
    public void readVector(org.xmlpull.v1.XmlPullParser parser, java.util.Vector vector, org.ksoap2.serialization.PropertyInfo elementType)
        throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        try {
            java.lang.Object[] args = {parser, vector, elementType};
            MethodInvocation inv = new MethodInvocation(MTHD_READ_VECTOR_$_XMLPULLPARSER_VECTOR_PROPERTYINFO, this, args);
            getInvocationHandler().invoke(inv);
            if (inv.isEvaluated()) {
                inv.getReturnValue();
                return;
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error) t;
            }
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) t;
            }
            if (t instanceof java.io.IOException) {
                throw (java.io.IOException) t;
            }
            if (t instanceof org.xmlpull.v1.XmlPullParserException) {
                throw (org.xmlpull.v1.XmlPullParserException) t;
            }
            throw new com.melretec.hammock.HammockException(t);
        }
        super.readVector(parser, vector, elementType);
    }

    /**
     * No checked exceptions are declared, so handler failures other than Error or RuntimeException
     * are wrapped. When evaluated, the superclass never records this output object.
     */
    public void setOutputSoapObject(java.lang.Object soapObject) {
        try {
            java.lang.Object[] args = {soapObject};
            MethodInvocation inv = new MethodInvocation(MTHD_SET_OUTPUT_SOAP_OBJECT_$_OBJECT, this, args);
            getInvocationHandler().invoke(inv);
            if (inv.isEvaluated()) {
                inv.getReturnValue();
                return;
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error) t;
            }
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) t;
            }
            throw new com.melretec.hammock.HammockException(t);
        }
        super.setOutputSoapObject(soapObject);
    }

    /**
     * Only IOException is declared for the write methods, so an XmlPullParserException from the
     * handler here would be wrapped rather than rethrown.
     */
    public void write(org.xmlpull.v1.XmlSerializer serializer)
        throws java.io.IOException {
        try {
            java.lang.Object[] args = {serializer};
            MethodInvocation inv = new MethodInvocation(MTHD_WRITE_$_XMLSERIALIZER, this, args);
            getInvocationHandler().invoke(inv);
            if (inv.isEvaluated()) {
                inv.getReturnValue();
                return;
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error) t;
            }
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) t;
            }
            // Write methods have no parser exception, so IOException is the only checked type
            // passed through unchanged.
            if (t instanceof java.io.IOException) {
                throw (java.io.IOException) t;
            }
            throw new com.melretec.hammock.HammockException(t);
        }
        super.write(serializer);
    }

    /**
     * Intercepts body serialization separately from write, so a test can replace only the body
     * while the rest of the write runs.
     */
    public void writeBody(org.xmlpull.v1.XmlSerializer serializer)
        throws java.io.IOException {
        try {
            java.lang.Object[] args = {serializer};
            MethodInvocation inv = new MethodInvocation(MTHD_WRITE_BODY_$_XMLSERIALIZER, this, args);
            getInvocationHandler().invoke(inv);
            if (inv.isEvaluated()) {
                inv.getReturnValue();
                return;
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error) t;
            }
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) t;
            }
            if (t instanceof java.io.IOException) {
                throw (java.io.IOException) t;
            }
            throw new com.melretec.hammock.HammockException(t);
        }
        super.writeBody(serializer);
    }

    /**
     * Same shape as writeBody, with the header descriptor. An evaluated invocation writes nothing
     * through the superclass.
     */
    public void writeHeader(org.xmlpull.v1.XmlSerializer serializer)
        throws java.io.IOException {
        try {
            java.lang.Object[] args = {serializer};
            MethodInvocation inv = new MethodInvocation(MTHD_WRITE_HEADER_$_XMLSERIALIZER, this, args);
            getInvocationHandler().invoke(inv);
            if (inv.isEvaluated()) {
                inv.getReturnValue();
                return;
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error) t;
            }
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) t;
            }
            if (t instanceof java.io.IOException) {
                throw (java.io.IOException) t;
            }
            throw new com.melretec.hammock.HammockException(t);
        }
        super.writeHeader(serializer);
    }

    /**
     * Both arguments reach the handler in parameter order: serializer at index 0, serializable at
     * index 1.
     */
    public void writeObjectBody(org.xmlpull.v1.XmlSerializer serializer, org.ksoap2.serialization.KvmSerializable serializable)
        throws java.io.IOException {
        try {
            java.lang.Object[] args = {serializer, serializable};
            MethodInvocation inv = new MethodInvocation(MTHD_WRITE_OBJECT_BODY_$_XMLSERIALIZER_KVMSERIALIZABLE, this, args);
            getInvocationHandler().invoke(inv);
            if (inv.isEvaluated()) {
                inv.getReturnValue();
                return;
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error) t;
            }
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) t;
            }
            if (t instanceof java.io.IOException) {
                throw (java.io.IOException) t;
            }
            throw new com.melretec.hammock.HammockException(t);
        }
        super.writeObjectBody(serializer, serializable);
    }

    /**
     * Three arguments, matching its descriptor's count. An evaluated invocation prevents the
     * superclass from writing this property value.
     */
    public void writeProperty(org.xmlpull.v1.XmlSerializer serializer, java.lang.Object value, org.ksoap2.serialization.PropertyInfo info)
        throws java.io.IOException {
        try {
            java.lang.Object[] args = {serializer, value, info};
            MethodInvocation inv = new MethodInvocation(MTHD_WRITE_PROPERTY_$_XMLSERIALIZER_OBJECT_PROPERTYINFO, this, args);
            getInvocationHandler().invoke(inv);
            if (inv.isEvaluated()) {
                inv.getReturnValue();
                return;
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error) t;
            }
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) t;
            }
            if (t instanceof java.io.IOException) {
                throw (java.io.IOException) t;
            }
            throw new com.melretec.hammock.HammockException(t);
        }
        super.writeProperty(serializer, value, info);
    }

    /**
     * The last intercepted method, following the same rules as writeProperty. The handler receives
     * the serializer, the vector and the element type in that order.
     */
    public void writeVectorBody(org.xmlpull.v1.XmlSerializer serializer, java.util.Vector vector, org.ksoap2.serialization.PropertyInfo elementType)
        throws java.io.IOException {
        try {
            java.lang.Object[] args = {serializer, vector, elementType};
            MethodInvocation inv = new MethodInvocation(MTHD_WRITE_VECTOR_BODY_$_XMLSERIALIZER_VECTOR_PROPERTYINFO, this, args);
            getInvocationHandler().invoke(inv);
            if (inv.isEvaluated()) {
                inv.getReturnValue();
                return;
            }
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error) t;
            }
            if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) t;
            }
            if (t instanceof java.io.IOException) {
                throw (java.io.IOException) t;
            }
            throw new com.melretec.hammock.HammockException(t);
        }
        super.writeVectorBody(serializer, vector, elementType);
    }

    /**
     * Leaves the handler unset, so the first intercepted call installs the default Hamspy through
     * getInvocationHandler.
     */
    public MockSoapSerializationEnvelope(int version) {
        super(version);
    }

    /**
     * The superclass constructor runs before the handler is stored, and a null handler is rejected
     * with NullPointerException only after that constructor has finished.
     */
    public MockSoapSerializationEnvelope(int version, IInvocationHandler handler) {
        super(version);
        setInvocationHandler(handler);
    }

}
