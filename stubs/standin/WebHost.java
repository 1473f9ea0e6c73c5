/*
 * Stand-in for the maker's web hosts (app version, courses, manuals, agreement pages, position
 * report), which can't be had here: a small local HTTP server on this machine. It serves the
 * files under webhost/ on the class path (stubs/webhost/) by their URL path and records each
 * POST. Runs and tests point the app's host settings at it (see Constant.url).
 */
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WebHost {
    private static HttpServer server;
    private static final List<String> posts = Collections.synchronizedList(new ArrayList<>());

    private WebHost() {
    }

    /** Starts the server once and returns its base URL, e.g. http://127.0.0.1:40123. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                String path = exchange.getRequestURI().getPath();
                byte[] body;
                int status = 200;
                if ("POST".equals(exchange.getRequestMethod())) {
                    posts.add(path + " " + new String(read(exchange.getRequestBody()), "UTF-8"));
                    body = "{\"code\":200}".getBytes("UTF-8");
                } else {
                    try (InputStream in = WebHost.class.getResourceAsStream("/webhost" + path)) {
                        if (in == null) {
                            status = 404;
                            body = ("not found: " + path).getBytes("UTF-8");
                        } else {
                            body = read(in);
                        }
                    }
                }
                exchange.sendResponseHeaders(status, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The POSTs received so far, each as "path body". */
    public static List<String> posts() {
        return new ArrayList<>(posts);
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
