/*
 * The local stand-in server's answers for the SDK part: the listen mode (dGetListenMode /
 * dSetListenMode) as last set per driver (by the request's token), with the order filter's switches
 * a test gives a driver (fiter_data) and the destination row, whose link opens the destination page
 * served here (the destination the driver set), face service status reports, message audio that was put on
 * the server, and the recorder's sensitive-word uploads (words, order ids, ticket). State lives as long
 * as the server.
 */
package localserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SdkRoutes implements LocalServer.Routes {
    static final String API = "/biz-api/v1/driver/";
    /** Message audio is put and fetched under this path. */
    static final String AUDIO = API + "audio/";
    /** The destination page the listen mode's destination row links to. */
    static final String DEST_PAGE = "/driver/dest/page";
    /** The recorder uploads the sensitive words it heard here. */
    static final String SENSITIVE_WORDS = "/recorder/sensitive-words/upload";

    /** The listen mode's own keys; every other numeric key a driver sets is a switch's value. */
    private static final java.util.Set<String> LISTEN_MODE_KEYS = new java.util.HashSet<>(java.util.Arrays.asList(
            "real_order", "grab_mode", "dest_name", "dest_address", "dest_lat", "dest_lng",
            "direct_route_flag", "traffic_control", "intercept_confirm", "phone"));

    /** Settings a driver set, by token ("" when the request names none). */
    private final Map<String, Map<String, String>> listenModes = new ConcurrentHashMap<>();
    /** The order filter's switches of a driver, by token: key -> title and first value. */
    private final Map<String, Map<String, String[]>> switches = new ConcurrentHashMap<>();
    private final List<Map<String, String>> faceReports = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, byte[]> audio = new ConcurrentHashMap<>();
    /** Each sensitive-word upload: its words, order ids (oids) and ticket. */
    private final List<Map<String, String>> sensitiveWords = Collections.synchronizedList(new ArrayList<>());

    private static volatile SdkRoutes current;

    /** The routes of the running server (LocalServer.start() first). */
    public static SdkRoutes get() {
        LocalServer.start();
        return current;
    }

    @Override
    public void register(LocalServer server) {
        current = this;
        server.route(API + "dGetListenMode/index", this::getListenMode);
        server.route(API + "dSetListenMode/index", this::setListenMode);
        server.route(API + "dNotifyFaceServiceStatus/index", this::faceStatus);
        server.route(AUDIO, this::audio);
        server.route(SENSITIVE_WORDS, this::sensitiveWords);
        server.route(DEST_PAGE, this::destPage);
    }

    private static String driver(LocalServer.Request request) {
        String token = request.param("token");
        return token == null ? "" : token;
    }

    /** Gives the driver of this token ("" for none) a switch of the order filter: on (1) or off (0) until the driver sets it. */
    public void addSwitch(String token, String key, String title, int value) {
        switches.computeIfAbsent(token == null ? "" : token, t -> new java.util.LinkedHashMap<>())
                .put(key, new String[] {title, String.valueOf(value)});
    }

    /** What the driver of this token ("" for none) set last, by key. */
    public Map<String, String> listenMode(String token) {
        return new LinkedHashMap<>(listenModes.getOrDefault(token == null ? "" : token, Collections.emptyMap()));
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("errno", 0);
        body.put("errmsg", "ok");
        if (data != null) {
            body.put("data", data);
        }
        return body;
    }

    private static Map<String, Object> error(int errno, String errmsg) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("errno", errno);
        body.put("errmsg", errmsg);
        return body;
    }

    /** The listen mode in the answer's shape, from what was set; the defaults before any set. */
    private Map<String, Object> listenModeData(LocalServer.Request request, Map<String, String> set) {
        String driver = driver(request);
        Map<String, Object> items = new LinkedHashMap<>();
        int grabMode = Integer.parseInt(set.getOrDefault("grab_mode", "-1"));
        List<Map<String, Object>> grabItems = new ArrayList<>();
        for (int value = 0; value <= 1; value++) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("title", value == 0 ? "assigned" : "grab");
            item.put("value", value);
            item.put("selected", value == grabMode ? 1 : 0);
            grabItems.add(item);
        }
        items.put("grab_mode", Collections.singletonMap("item_data", grabItems));
        Map<String, String[]> given = switches.getOrDefault(driver, Collections.emptyMap());
        List<Map<String, Object>> buttons = new ArrayList<>();
        for (Map.Entry<String, String[]> entry : given.entrySet()) {
            buttons.add(button(entry.getKey(), entry.getValue()[0], set.getOrDefault(entry.getKey(), entry.getValue()[1])));
        }
        for (Map.Entry<String, String> entry : set.entrySet()) {
            if (!LISTEN_MODE_KEYS.contains(entry.getKey()) && !given.containsKey(entry.getKey())
                    && entry.getValue().matches("-?\\d+")) {
                buttons.add(button(entry.getKey(), entry.getKey(), entry.getValue()));
            }
        }
        // the destination row, its link the destination page; "-1" is the program's "none"
        Map<String, Object> addrInfo = new LinkedHashMap<>();
        addrInfo.put("default_title", "Not set");
        addrInfo.put("link_url", "http://" + request.headers.get("host") + DEST_PAGE + "?token=" + driver);
        if (set.containsKey("dest_name") && !"-1".equals(set.get("dest_name"))) {
            Map<String, Object> address = new LinkedHashMap<>();
            address.put("dest_name", set.get("dest_name"));
            address.put("dest_address", set.get("dest_address"));
            address.put("dest_lat", set.get("dest_lat"));
            address.put("dest_lng", set.get("dest_lng"));
            addrInfo.put("value", address);
        }
        Map<String, Object> realDest = new LinkedHashMap<>();
        realDest.put("item_title", "Destination");
        realDest.put("item_data", Collections.singletonMap("addr_info", addrInfo));
        items.put("real_dest", realDest);
        Map<String, Object> realOrder = new LinkedHashMap<>();
        realOrder.put("title", "listen");
        realOrder.put("select_flag", Integer.parseInt(set.getOrDefault("real_order", "1")));
        realOrder.put("setting_items", items);
        Map<String, Object> filter = new LinkedHashMap<>();
        filter.put("title", "Order filter");
        filter.put("setting_items", Collections.singletonMap("button_list", buttons));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("real_order", realOrder);
        data.put("fiter_data", filter);
        if (set.containsKey("traffic_control")) {
            data.put("traffic_control", set.get("traffic_control"));
        }
        return data;
    }

    private static Map<String, Object> button(String key, String title, String value) {
        Map<String, Object> button = new LinkedHashMap<>();
        button.put("button_title", title);
        button.put("button_key", key);
        button.put("button_value", Integer.parseInt(value));
        return button;
    }

    private LocalServer.Response getListenMode(LocalServer.Request request) {
        Map<String, String> set = listenModes.getOrDefault(driver(request), Collections.emptyMap());
        return LocalServer.Response.json(ok(listenModeData(request, set)));
    }

    private LocalServer.Response setListenMode(LocalServer.Request request) {
        Map<String, String> params = new LinkedHashMap<>(request.query);
        params.putAll(request.form);
        String realOrder = params.get("real_order");
        if (realOrder == null) {
            return LocalServer.Response.json(error(101, "real_order missing"));
        }
        Map<String, String> set = listenModes.computeIfAbsent(driver(request), key -> new ConcurrentHashMap<>());
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null && !"phone".equals(entry.getKey())
                    && !"token".equals(entry.getKey())) {
                set.put(entry.getKey(), entry.getValue());
            }
        }
        return LocalServer.Response.json(ok(listenModeData(request, set)));
    }

    /** The destination page: the destination the driver set, or none. */
    private LocalServer.Response destPage(LocalServer.Request request) {
        Map<String, String> set = listenModes.getOrDefault(driver(request), Collections.emptyMap());
        String dest = set.getOrDefault("dest_name", "-1");
        return LocalServer.Response.page("Destination", "-1".equals(dest) ? "No destination set"
                : dest + " " + set.getOrDefault("dest_address", ""));
    }

    private LocalServer.Response faceStatus(LocalServer.Request request) {
        Map<String, String> report = new LinkedHashMap<>(request.query);
        report.putAll(request.form);
        if (report.get("biz_code") == null || report.get("code") == null) {
            return LocalServer.Response.json(error(101, "biz_code and code are required"));
        }
        faceReports.add(report);
        return LocalServer.Response.json(ok(Collections.singletonMap("count", faceReports.size())));
    }

    private LocalServer.Response audio(LocalServer.Request request) {
        String key = request.path.substring(AUDIO.length());
        if ("PUT".equals(request.method) || "POST".equals(request.method)) {
            audio.put(key, request.body);
            return LocalServer.Response.json(ok(null));
        }
        byte[] data = audio.get(key);
        return data == null ? LocalServer.Response.status(404) : LocalServer.Response.bytes("audio/mpeg", data);
    }

    private LocalServer.Response sensitiveWords(LocalServer.Request request) {
        if ("GET".equals(request.method)) {
            return LocalServer.Response.json(ok(Collections.singletonMap("uploads", sensitiveWordUploads())));
        }
        String text = request.param("sensitive_words");
        if (text == null || text.isEmpty() || !"black_word_in_trip".equals(request.param("caller"))) {
            return LocalServer.Response.json(error(101, "empty upload"));
        }
        Map<String, String> upload = new LinkedHashMap<>();
        upload.put("sensitive_words", text);
        upload.put("oids", request.param("oids"));
        upload.put("ticket", request.param("ticket"));
        sensitiveWords.add(upload);
        return LocalServer.Response.json(ok(Collections.singletonMap("count", sensitiveWords.size())));
    }

    /** The face status reports received so far, oldest first. */
    public List<Map<String, String>> faceReports() {
        return new ArrayList<>(faceReports);
    }

    /** The sensitive-word uploads received so far, oldest first: words, oids and ticket. */
    public List<Map<String, String>> sensitiveWordUploads() {
        synchronized (sensitiveWords) {
            return new ArrayList<>(sensitiveWords);
        }
    }
}
