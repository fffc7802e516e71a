/*
 * Stand-in for the ad server of the splash screen: dGetExtraWindowInfo answers the ad slots a test
 * or the start command has set (by resource_name, e.g. d_swan_startpage), /splash/img/ serves the
 * ad image, and the tracking host (tracker.example, pointed here by the host setting) counts each
 * pixel by its path.
 */
package localserver;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class SplashRoutes implements LocalServer.Routes {
    public static final String TRACK = "/splash/track/";
    /** A 1x1 PNG. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private static volatile SplashRoutes current;

    /** slot -> the entries it shows */
    private final Map<String, List<Map<String, Object>>> slots = new ConcurrentHashMap<>();
    /** pixel path -> times it arrived */
    private final Map<String, AtomicInteger> tracks = new ConcurrentHashMap<>();

    /** The routes of the running server (LocalServer.start() first). */
    public static SplashRoutes get() {
        LocalServer.start();
        return current;
    }

    @Override
    public void register(LocalServer server) {
        current = this;
        server.route(AppRoutes.API + "dGetExtraWindowInfo/index", this::extraWindow);
        server.route("/splash/img/", request -> LocalServer.Response.bytes("image/png", PNG));
        server.route(TRACK, request -> {
            tracks.computeIfAbsent(request.path.substring(TRACK.length()), k -> new AtomicInteger()).incrementAndGet();
            return LocalServer.Response.bytes("image/gif", new byte[0]);
        });
    }

    /**
     * Puts an ad in the slot, active from now for an hour; its image is served here, its click
     * opens link (none when null), and its pixels are TRACK + id + "/imp" | "/click" | "/close".
     */
    public void addAd(String slot, String id, String link) {
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> segment = new LinkedHashMap<>();
        segment.put("start_time", now - 60);
        segment.put("end_time", now + 3600);
        String host = "https://tracker.example" + TRACK + id;
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("activity_id", id);
        entry.put("timesegs", List.of(segment));
        entry.put("image", LocalServer.start().url() + "/splash/img/" + id + ".png");
        entry.put("title", id);
        if (link != null) {
            entry.put("link", link);
        }
        entry.put("imp_tracks", List.of(host + "/imp"));
        entry.put("click_tracks", List.of(host + "/click"));
        entry.put("close_tracks", List.of(host + "/close"));
        slots.computeIfAbsent(slot, k -> new ArrayList<>()).add(entry);
    }

    /** Empties every slot and the pixel counts. */
    public void clear() {
        slots.clear();
        tracks.clear();
    }

    /** How often the pixel (id + "/imp", ...) arrived. */
    public int trackCount(String pixel) {
        AtomicInteger count = tracks.get(pixel);
        return count == null ? 0 : count.get();
    }

    private LocalServer.Response extraWindow(LocalServer.Request request) {
        String slot = request.param("resource_name");
        Map<String, Object> data = new LinkedHashMap<>();
        if (slot != null) {
            data.put(slot, slots.getOrDefault(slot, List.of()));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("errno", 0);
        body.put("errmsg", "ok");
        body.put("data", data);
        return LocalServer.Response.json(body);
    }
}
