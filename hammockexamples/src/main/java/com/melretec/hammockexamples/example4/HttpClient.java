package com.melretec.hammockexamples.example4;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * An HTTP client. The connection and its data streams are kept in fields
 * so that close() can release all of them.
 */
public final class HttpClient {
    private String host;
    private HttpConnection connection;
    private DataOutputStream output;
    private DataInputStream input;

    public HttpClient(String host) {
        this.host = host;
    }
    
    /**
     * Closes any resources that might be open.
     */
    public final void close() {
        // Streams are closed before the connection that opened them. Each close failure is ignored
        // so that the remaining resources are still released.
        if (output != null) {
            try {
                output.close();
            } catch (IOException e) {
            }
        }
        if (input != null) {
            try {
                input.close();
            } catch (IOException e) {
            }
        }
        if (connection != null) {
            try {
                connection.close();
            } catch (IOException e) {
            }
        }
        // Clearing the fields makes a second close() do nothing.
        output = null;
        input = null;
        connection = null;
    }
    
    /**
     * Opens the input stream of the connection. It is returned as DataInput
     * but kept as a DataInputStream so that close() can close it.
     */
    public final DataInput openInput() throws IOException {
        // Requires a successful connect() first; otherwise connection is null and this throws
        // NullPointerException.
        input = connection.openDataInputStream();
        return input;
    }
    
    /**
     * Opens the output stream. See openInput().
     */
    public final DataOutput openOutput() throws IOException {
        output = connection.openDataOutputStream();
        return output;
    }

    /**
     * Opens a connection to the given path on the host and sets the
     * request method to POST, so that the data written to openOutput() is sent.
     */
    public final void connect(String path) throws IOException {
        connection = (HttpConnection)Connector.open("http://" + host + "/"
            + path);
        // The method is set before any stream is opened, while the connection is still in setup
        // state.
        connection.setRequestMethod(HttpConnection.POST);
    }
}
