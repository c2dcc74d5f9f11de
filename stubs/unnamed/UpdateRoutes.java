// Stand-in for the update file host (not to be had here): the member API's https server hands out the files it keeps, by name, under /downloads/.
package unnamed;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class UpdateRoutes {
    public static final String DOWNLOAD_PATH = "/downloads/";
    private static final Map<String, byte[]> files = new ConcurrentHashMap<>();

    public static void install(MemberApiServer api) {
        api.server.createContext(DOWNLOAD_PATH, UpdateRoutes::download);
    }

    /** Keeps the bytes under name; returns the https URL that serves them. */
    public static String publish(String name, byte[] bytes) {
        files.put(name, bytes);
        return System.getProperty(MemberApiServer.BASE_URL_PROPERTY) + DOWNLOAD_PATH + name;
    }

    /** GET answers the raw bytes with their length, 404 when none are kept under the name. */
    private static void download(HttpExchange exchange) throws IOException {
        byte[] file = files.get(exchange.getRequestURI().getPath().substring(DOWNLOAD_PATH.length()));
        if (file == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(200, file.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(file);
        }
    }
}
