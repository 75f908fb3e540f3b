// Stand-in for the server demo.example, which DemoMidlet asks for a user's name and which is not
// here. It reads a 4-byte user id from the request body and answers with the name that the names
// file gives for it, written with DataOutputStream.writeUTF; an unknown id gets 404.
// Usage: java demo.example.NameServer <port> <names file of id=name lines>
package demo.example;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Properties;

public final class NameServer {
    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("Name server listening on port " + server.getAddress().getPort());
    }

    /** Starts the server on the loopback address; port 0 takes a free port. */
    public static HttpServer start(int port, String namesFile) throws IOException {
        final Properties names = new Properties();
        InputStream in = new FileInputStream(namesFile);
        try {
            names.load(in);
        } finally {
            in.close();
        }
        HttpServer server =
                HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                int id = new DataInputStream(exchange.getRequestBody()).readInt();
                String name = names.getProperty(String.valueOf(id));
                if (name == null) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    ByteArrayOutputStream reply = new ByteArrayOutputStream();
                    new DataOutputStream(reply).writeUTF(name);
                    exchange.sendResponseHeaders(200, reply.size());
                    reply.writeTo(exchange.getResponseBody());
                }
                exchange.close();
            }
        });
        server.start();
        return server;
    }
}
