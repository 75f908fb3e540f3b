// Stand-in for kSOAP2's org.ksoap2.serialization.KvmSerializable, which no registry serves: an
// object that SoapSerializationEnvelope reads and writes property by property.
package org.ksoap2.serialization;

import java.util.Hashtable;

public interface KvmSerializable {
    Object getProperty(int index);

    int getPropertyCount();

    /** Fills info with the name and type of the property at index. */
    void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);

    void setProperty(int index, Object value);
}
