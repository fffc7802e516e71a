/*
 * Stand-in for the state check the driver runs before going online (dCheckDriverStatus): the
 * items it reports are the network (the request arrived, so it is normal) and every problem a
 * test or the start command has set for the driver, kept by the request's token ("" without one).
 */
package localserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GsuiRoutes implements LocalServer.Routes {
    /** The key of the network item, the first item the app shows. */
    public static final String NETWORK_KEY = "check_driver_status_item_0";

    private static volatile GsuiRoutes current;

    /** token -> item key -> what is wrong with it */
    private final Map<String, Map<String, String>> problems = new ConcurrentHashMap<>();

    /** The routes of the running server (LocalServer.start() first). */
    public static GsuiRoutes get() {
        LocalServer.start();
        return current;
    }

    @Override
    public void register(LocalServer server) {
        current = this;
        server.route(AppRoutes.API + "dCheckDriverStatus/index", this::checkDriverStatus);
    }

    /** Marks an item of the driver's check as abnormal, with the text the app shows for it. */
    public void setProblem(String token, String itemKey, String content) {
        problems.computeIfAbsent(token == null ? "" : token, t -> new ConcurrentHashMap<>()).put(itemKey, content);
    }

    /** The driver's items are all normal again. */
    public void clearProblems(String token) {
        problems.remove(token == null ? "" : token);
    }

    private LocalServer.Response checkDriverStatus(LocalServer.Request request) {
        String token = request.param("token");
        Map<String, String> driverProblems = problems.getOrDefault(token == null ? "" : token, Map.of());
        List<Object> items = new ArrayList<>();
        if (!driverProblems.containsKey(NETWORK_KEY)) {
            items.add(item(NETWORK_KEY, null));
        }
        for (Map.Entry<String, String> problem : driverProblems.entrySet()) {
            items.add(item(problem.getKey(), problem.getValue()));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", driverProblems.isEmpty() ? 0 : 1);
        data.put("items", items);
        return LocalServer.Response.json(AppRoutes.result(0, "ok", data));
    }

    private static Map<String, Object> item(String key, String problem) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("key", key);
        item.put("status", problem == null ? 0 : 1);
        List<Object> details = new ArrayList<>();
        if (problem != null) {
            details.add(Map.of("content", problem));
        }
        item.put("details", details);
        return item;
    }
}
