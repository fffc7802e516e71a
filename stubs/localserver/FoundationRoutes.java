/*
 * Stand-in for the update service and the toggle server: the update switch
 * (/muse/update/switch), the update check (/muse/update/v2) against the release published last,
 * the package files it offers (/muse/files/<md5>.apk, with HEAD and byte ranges), and the
 * toggles (/toggles: everyone's and those of the user the request's uid names), the tracking
 * backend (/api/omega/records: gzip JSON records of events) and the feedback upload
 * (/api/feedback/upload). State: the release, its files, the toggles (everyone's and per user), the
 * ranges asked for, the toggle requests' parameters, the events and the feedback files received.
 */
package localserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FoundationRoutes implements LocalServer.Routes {

    /** A version offered to the app. updateType 2 is a grey release: greyPercent of the users get it. */
    public static final class Release {
        public String versionName;
        public int versionCode;
        public int versionId;
        public int taskId = 1;
        public boolean force;
        public int updateType = 1;
        public int greyPercent = 100;
        public int intervalSeconds = 0;
        public String title = "New version";
        public String content = "Fixes and improvements";
        public String buttonText = "Update";
        public String ignoreText = "Later";
        byte[] apk;
        String md5;

        public String md5() {
            return md5;
        }

        public byte[] apk() {
            return apk;
        }
    }

    private static volatile Release release;
    private static volatile boolean switchOn = true;
    private static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, Object>> TOGGLES = new ConcurrentHashMap<>();
    /** uid -> the toggles of that user alone, over everyone's */
    private static final Map<String, Map<String, Map<String, Object>>> USER_TOGGLES = new ConcurrentHashMap<>();
    private static final List<String> RANGES = new CopyOnWriteArrayList<>();
    private static final List<Map<String, String>> TOGGLE_REQUESTS = new CopyOnWriteArrayList<>();
    private static final List<Map<String, Object>> TRACKED = new CopyOnWriteArrayList<>();
    private static final List<byte[]> FEEDBACK = new CopyOnWriteArrayList<>();

    /** Publishes a release whose package holds size bytes made from the version; returns it. */
    public static Release publish(String versionName, int versionCode, int size) {
        Release next = new Release();
        next.versionName = versionName;
        next.versionCode = versionCode;
        next.versionId = versionCode;
        byte[] apk = new byte[size];
        byte[] seed = (versionName + "#" + versionCode).getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < size; i++) {
            apk[i] = (byte) (seed[i % seed.length] + i / seed.length);
        }
        next.apk = apk;
        next.md5 = md5(apk);
        FILES.put(next.md5 + ".apk", apk);
        release = next;
        return next;
    }

    public static void withdraw() {
        release = null;
    }

    public static void setSwitch(boolean on) {
        switchOn = on;
    }

    public static void setToggle(String name, boolean allow, Map<String, Object> params) {
        TOGGLES.put(name, toggle(allow, params));
    }

    /** Sets a toggle for the user of this uid alone. */
    public static void setToggle(String uid, String name, boolean allow, Map<String, Object> params) {
        USER_TOGGLES.computeIfAbsent(uid, key -> new ConcurrentHashMap<>()).put(name, toggle(allow, params));
    }

    private static Map<String, Object> toggle(boolean allow, Map<String, Object> params) {
        Map<String, Object> toggle = new LinkedHashMap<>();
        toggle.put("allow", allow);
        toggle.put("params", params == null ? new LinkedHashMap<>() : params);
        return toggle;
    }

    public static void clearToggles() {
        TOGGLES.clear();
        USER_TOGGLES.clear();
    }

    /** The Range headers of the file requests, in order ("" for a request of the whole file). */
    public static List<String> requestedRanges() {
        return new ArrayList<>(RANGES);
    }

    public static void clearRanges() {
        RANGES.clear();
    }

    /** The query parameters of the toggle requests, in order. */
    public static List<Map<String, String>> toggleRequests() {
        return new ArrayList<>(TOGGLE_REQUESTS);
    }

    /** The feedback files received, in order. */
    public static List<byte[]> feedbackFiles() {
        return new ArrayList<>(FEEDBACK);
    }

    /** The events the tracking backend received ({"e": id, "seq", "ts", "attrs": {...}}), in order. */
    public static List<Map<String, Object>> trackedEvents() {
        return new ArrayList<>(TRACKED);
    }

    @Override
    public void register(LocalServer server) {
        server.route("/muse/update/switch", request -> {
            Release current = release;
            int installed = parseInt(request.param("version_code"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("update", switchOn && current != null && current.versionCode > installed);
            data.put("interval", current == null ? 0 : current.intervalSeconds);
            return LocalServer.Response.json(answer(0, "ok", data));
        });
        server.route("/muse/update/v2", request -> {
            Release current = release;
            int installed = parseInt(request.param("version_code"));
            String user = request.param("uid");
            boolean newer = current != null && current.versionCode > installed;
            boolean inGrey = current == null || current.updateType != 2
                    || Math.floorMod((user == null ? "" : user).hashCode(), 100) < current.greyPercent;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("need_update", newer && inGrey);
            if (newer && inGrey) {
                data.put("is_force", current.force);
                data.put("update_url", server.url() + "/muse/files/" + current.md5 + ".apk");
                data.put("package_md5", current.md5);
                data.put("package_size", current.apk.length);
                data.put("version", current.versionName);
                data.put("version_code", current.versionCode);
                data.put("version_id", current.versionId);
                data.put("task_id", current.taskId);
                data.put("update_type", current.updateType);
                data.put("abn_title", current.title);
                data.put("abn_content", current.content);
                data.put("abn_update", current.buttonText);
                data.put("abn_ignore", current.ignoreText);
            }
            return LocalServer.Response.json(answer(0, "ok", data));
        });
        server.route("/muse/files/", request -> {
            byte[] file = FILES.get(request.path.substring("/muse/files/".length()));
            if (file == null) {
                return LocalServer.Response.status(404);
            }
            String range = request.headers.get("range");
            RANGES.add(range == null ? "" : range);
            if ("HEAD".equals(request.method)) {
                LocalServer.Response head = new LocalServer.Response(200, "application/vnd.android.package-archive", new byte[0]);
                head.headers.put("Content-Length", String.valueOf(file.length));
                head.headers.put("Accept-Ranges", "bytes");
                return head;
            }
            if (range == null || !range.startsWith("bytes=")) {
                return LocalServer.Response.bytes("application/vnd.android.package-archive", file);
            }
            String[] bounds = range.substring("bytes=".length()).split("-", -1);
            int start = Integer.parseInt(bounds[0].trim());
            int end = bounds.length < 2 || bounds[1].trim().isEmpty() ? file.length - 1
                    : Math.min(Integer.parseInt(bounds[1].trim()), file.length - 1);
            if (start > end || start >= file.length) {
                LocalServer.Response unsatisfiable = LocalServer.Response.status(416);
                unsatisfiable.headers.put("Content-Range", "bytes */" + file.length);
                return unsatisfiable;
            }
            byte[] part = java.util.Arrays.copyOfRange(file, start, end + 1);
            LocalServer.Response partial = new LocalServer.Response(206, "application/vnd.android.package-archive", part);
            partial.headers.put("Content-Range", "bytes " + start + "-" + end + "/" + file.length);
            return partial;
        });
        server.route("/api/omega/records", request -> {
            byte[] json = new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(request.body)).readAllBytes();
            Map<?, ?> record = LocalServer.GSON.fromJson(new String(json, StandardCharsets.UTF_8), Map.class);
            for (Object event : (List<?>) record.get("events")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> received = (Map<String, Object>) event;
                TRACKED.add(received);
            }
            return LocalServer.Response.json(answer(0, "ok", new LinkedHashMap<>()));
        });
        server.route("/api/feedback/upload", request -> {
            if (request.body.length == 0) {
                return LocalServer.Response.json(answer(1, "empty file", new LinkedHashMap<>()));
            }
            FEEDBACK.add(request.body);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", FEEDBACK.size());
            data.put("size", request.body.length);
            data.put("business_id", request.headers.get("businessid"));
            return LocalServer.Response.json(answer(0, "ok", data));
        });
        server.route("/toggles", request -> {
            TOGGLE_REQUESTS.add(request.query);
            Map<String, Object> body = new LinkedHashMap<>();
            Map<String, Map<String, Object>> toggles = new LinkedHashMap<>(TOGGLES);
            String uid = request.param("uid");
            if (uid != null && USER_TOGGLES.containsKey(uid)) {
                toggles.putAll(USER_TOGGLES.get(uid));
            }
            body.put("toggles", toggles);
            return LocalServer.Response.json(body);
        });
    }

    private static Map<String, Object> answer(int errNo, String errMsg, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("err_no", errNo);
        answer.put("err_msg", errMsg);
        // the app reads "data" as a string holding JSON
        answer.put("data", LocalServer.GSON.toJson(data));
        return answer;
    }

    private static int parseInt(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
