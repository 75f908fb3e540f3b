package com.melretec.hammockexamples.example4;

import java.io.IOException;

/**
 * Queries the server for the name that belongs to a user id.
 */
public final class NameQuery {
    private HttpClient client;

    public NameQuery(HttpClient client) {
        this.client = client;
    }

    public final String fetchName(int userId) throws IOException {
        try {
            client.connect("getname.inm");
            // Sends the id as four bytes.
            client.openOutput().writeInt(userId);
            return client.openInput().readUTF();
        } finally {
            // Runs even when connecting, writing or reading throws.
            client.close();
        }
    }
}
