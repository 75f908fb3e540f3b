// Stand-in for kSOAP2's org.ksoap2.serialization.PropertyInfo, which no registry serves: the
// name and type of one property of a KvmSerializable.
package org.ksoap2.serialization;

public class PropertyInfo {
    public String name;
    public String namespace;
    /** A mapped class, or java.util.Vector for a property holding a list. */
    public Object type;
    /** For a Vector property, the info of its elements. */
    public PropertyInfo elementType;
}
