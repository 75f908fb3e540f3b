// Stand-in for kSOAP2's org.ksoap2.serialization.SoapObject, which no registry serves: an
// element with named properties.
package org.ksoap2.serialization;

import java.util.Hashtable;
import java.util.Vector;

public class SoapObject implements KvmSerializable {
    private final String namespace;
    private final String name;
    private final Vector names = new Vector();
    private final Vector values = new Vector();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public SoapObject addProperty(String name, Object value) {
        names.addElement(name);
        values.addElement(value);
        return this;
    }

    public Object getProperty(int index) {
        return values.elementAt(index);
    }

    public int getPropertyCount() {
        return values.size();
    }

    /**
     * Only the name is filled in, while kSOAP2's SoapObject also copies the property's namespace
     * and type.
     */
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        info.name = (String) names.elementAt(index);
    }

    public void setProperty(int index, Object value) {
        values.setElementAt(value, index);
    }
}
