/*
 * Stand-in for the program's servers (its HTTP API, login, push, update, safety, map/route, TTS and
 * POI services): one small HTTP server on 127.0.0.1, started by the start command and by tests.
 * Each part adds the answers its calls need as a Routes class named in ROUTES; they keep state.
 * Starting it sets the one setting, the system property "driver.server.host", that points the
 * program's hosts at it.
 */
package localserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public final class LocalServer {
    /** The setting that points the program's hosts at this server. */
    public static final String HOST_PROPERTY = "driver.server.host";

    /** Each part's answers; a class not yet written is skipped. */
    private static final String[] ROUTES = {
            "localserver.LoginRoutes",
            "localserver.SpeechRoutes",
            "localserver.LibsRoutes",
            "localserver.SafetyRoutes",
            "localserver.AppRoutes",
            "localserver.GsuiRoutes",
            "localserver.HomeRoutes",
            "localserver.FoundationRoutes",
            "localserver.SdkRoutes",
            "localserver.KeyReportRoutes",
            "localserver.MapRoutes",
            "localserver.NavRoutes",
            "localserver.HawiinavRoutes",
            "localserver.Hawiinav2Routes",
            "localserver.SplashRoutes",
            "localserver.PushRoutes",
            "localserver.RecorderRoutes",
    };

    public interface Routes {
        void register(LocalServer server);
    }

    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> form;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final byte[] body;

        Request(String method, String path, Map<String, String> query, byte[] body, String contentType) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.form = contentType != null && contentType.startsWith("application/x-www-form-urlencoded")
                    ? parseQuery(new String(body, StandardCharsets.UTF_8)) : new LinkedHashMap<>();
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** A parameter from the query string or the form body. */
        public String param(String name) {
            String value = query.get(name);
            return value != null ? value : form.get(name);
        }
    }

    public static final class Response {
        public final int status;
        public final String contentType;
        public final byte[] body;
        /** Further response headers (Content-Range, or Content-Length of a HEAD answer). */
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Response json(Object value) {
            String text = value instanceof String ? (String) value : GSON.toJson(value);
            return new Response(200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public static Response bytes(String contentType, byte[] body) {
            return new Response(200, contentType, body);
        }

        /** A web page: the heading, then each line a paragraph of text. */
        public static Response page(String heading, String... lines) {
            StringBuilder html = new StringBuilder("<html><body><h1>").append(heading).append("</h1>");
            for (String line : lines) {
                html.append("<p>").append(line.replace("&", "&amp;").replace("<", "&lt;")).append("</p>");
            }
            html.append("</body></html>");
            return new Response(200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
        }

        public static Response status(int status) {
            return new Response(status, "text/plain", new byte[0]);
        }
    }

    public static final Gson GSON = new Gson();
    private static LocalServer instance;

    private final HttpServer server;
    // longest prefix first
    private final Map<String, Handler> handlers = new ConcurrentSkipListMap<>(
            Comparator.comparingInt(String::length).reversed().thenComparing(Comparator.naturalOrder()));

    private LocalServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        for (String name : ROUTES) {
            try {
                ((Routes) Class.forName(name).getDeclaredConstructor().newInstance()).register(this);
            } catch (ClassNotFoundException e) {
                // that part's answers are not written yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name, e);
            }
        }
        server.start();
    }

    /**
     * Starts the server once and points the program's hosts at it. The setting is set again on
     * each call: a test sandbox of other settings (graphics mode, application) loads its own copy
     * of this class, with a server of its own.
     */
    public static synchronized LocalServer start() {
        if (instance == null) {
            try {
                instance = new LocalServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty(HOST_PROPERTY, instance.url());
        return instance;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Answers every request whose path starts with the prefix. */
    public void route(String pathPrefix, Handler handler) {
        handlers.put(pathPrefix, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Response response;
        try {
            String path = exchange.getRequestURI().getPath();
            Handler handler = null;
            for (Map.Entry<String, Handler> entry : handlers.entrySet()) {
                if (path.startsWith(entry.getKey())) {
                    handler = entry.getValue();
                    break;
                }
            }
            if (handler == null) {
                response = Response.status(404);
            } else {
                Request request = new Request(exchange.getRequestMethod(), path,
                        parseQuery(exchange.getRequestURI().getRawQuery()), readAll(exchange.getRequestBody()),
                        exchange.getRequestHeaders().getFirst("Content-Type"));
                exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.get(0)));
                response = handler.handle(request);
            }
        } catch (Exception e) {
            response = new Response(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        response.headers.forEach((name, value) -> exchange.getResponseHeaders().set(name, value));
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }

    static Map<String, String> parseQuery(String query) {
        Map<String, String> map = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
