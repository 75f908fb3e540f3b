// Stand-in for kSOAP2's org.ksoap2.transport.ServiceConnection, which no registry serves: the
// connection HttpTransport sends a request through.
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface ServiceConnection {
    void connect() throws IOException;

    void disconnect() throws IOException;

    InputStream getErrorStream();

    InputStream openInputStream() throws IOException;

    OutputStream openOutputStream() throws IOException;

    void setRequestMethod(String method) throws IOException;

    void setRequestProperty(String key, String value) throws IOException;
}
