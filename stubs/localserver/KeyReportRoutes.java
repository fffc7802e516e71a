/*
 * The local stand-in server's answers for the key report: the report types it offers, the reports
 * drivers send (with their screenshot, which a type may require) and the answers to
 * verifications, counted per mission. State lives as long as the server.
 */
package localserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class KeyReportRoutes implements LocalServer.Routes {
    static final String PATH = "/keyreport/";

    /** A report as the server received it: its fields and its screenshot (null without one). */
    public static final class Report {
        public final String id;
        public final Map<String, String> fields;
        public final byte[] screenShot;

        Report(String id, Map<String, String> fields, byte[] screenShot) {
            this.id = id;
            this.fields = fields;
            this.screenShot = screenShot;
        }
    }

    /** type, title, has_img, jump_opt, has_msg */
    private static final String[][] TYPES = {
            {"100", "Accident", "1", "1", "0"},
            {"200", "Road works", "1", "1", "0"},
            {"300", "Traffic jam", "0", "1", "0"},
            {"400", "Road closed", "1", "0", "1"},
            {"500", "Water on the road", "0", "1", "0"},
    };

    private static final List<Report> REPORTS = Collections.synchronizedList(new ArrayList<>());
    private static final Map<String, List<Map<String, String>>> ANSWERS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    @Override
    public void register(LocalServer server) {
        server.route(PATH + "items", this::items);
        server.route(PATH + "report", this::report);
        server.route(PATH + "verify", this::verify);
    }

    /** The reports received so far, oldest first. */
    public static List<Report> reports() {
        synchronized (REPORTS) {
            return new ArrayList<>(REPORTS);
        }
    }

    private static Map<String, Object> answer(int errno, String errmsg) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("errno", errno);
        body.put("errmsg", errmsg);
        return body;
    }

    private static String[] type(String code) {
        for (String[] type : TYPES) {
            if (type[0].equals(code)) {
                return type;
            }
        }
        return null;
    }

    LocalServer.Response items(LocalServer.Request request) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (String[] type : TYPES) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("report_type", type[0]);
            item.put("title", type[1]);
            item.put("has_img", type[2]);
            item.put("jump_opt", type[3]);
            item.put("has_msg", type[4]);
            items.add(item);
        }
        Map<String, Object> body = answer(0, "ok");
        body.put("items", items);
        return LocalServer.Response.json(body);
    }

    /** A report needs a token and a known type; a type with has_img needs its screenshot. */
    LocalServer.Response report(LocalServer.Request request) {
        Map<String, byte[]> parts = SafetyRoutes.multipart(request);
        if (parts == null) {
            return LocalServer.Response.json(answer(40000, "not a multipart report"));
        }
        Map<String, String> fields = new LinkedHashMap<>();
        for (Map.Entry<String, byte[]> part : parts.entrySet()) {
            if (!part.getKey().equals("screen_shot")) {
                fields.put(part.getKey(), new String(part.getValue(), java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        String[] type = type(fields.get("report_type"));
        if (fields.get("token") == null || fields.get("token").isEmpty()) {
            return LocalServer.Response.json(answer(40100, "not signed in"));
        }
        if (type == null) {
            return LocalServer.Response.json(answer(40002, "unknown report type"));
        }
        byte[] screenShot = parts.get("screen_shot");
        if ("1".equals(type[2]) && (screenShot == null || screenShot.length == 0)) {
            return LocalServer.Response.json(answer(40001, "a screenshot is required"));
        }
        Report report = new Report("R" + NEXT_ID.getAndIncrement(), fields, screenShot);
        REPORTS.add(report);
        Map<String, Object> body = answer(0, "ok");
        body.put("report_id", report.id);
        return LocalServer.Response.json(body);
    }

    /** Counts the answer under its mission and tells the driver how many drivers answered. */
    LocalServer.Response verify(LocalServer.Request request) {
        String mission = request.param("mission_id");
        String result = request.param("result");
        if (mission == null || result == null) {
            return LocalServer.Response.json(answer(40003, "mission and result are required"));
        }
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("result", result);
        entry.put("phone", request.param("phone"));
        entry.put("duration", request.param("duration"));
        List<Map<String, String>> answers = ANSWERS.computeIfAbsent(mission, m -> Collections.synchronizedList(new ArrayList<>()));
        long same;
        int total;
        synchronized (answers) {
            answers.add(entry);
            same = answers.stream().filter(a -> result.equals(a.get("result"))).count();
            total = answers.size();
        }
        Map<String, Object> body = answer(0, "ok");
        body.put("missionErrormsg", "");
        body.put("toastString", "Thank you: " + same + " of " + total + " answers to mission " + mission + " agree");
        return LocalServer.Response.json(body);
    }
}
