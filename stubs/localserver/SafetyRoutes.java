/*
 * Stand-in for the safety servers: the safety-guard dashboard (driver/dGuard/index), kept per
 * driver token (the emergency entries of the shield and the tools' on/off states); the device-token
 * gateway (sec/risk-gateway/common/*): the config of the hosts that get device tokens, device ids
 * per session and the state reports received; the verification-scene server (sec/greatwall/*):
 * scenes as lists of components, each driver's committed component results, the scenes each
 * driver has passed, and the statistics received; the face check (dd_face_guide2 and the capture
 * upload): the users who may be checked, their sessions (the one the check names, else a new one),
 * the sessions passed, the face each enrolled with its first capture, failed compares (three lock
 * the user into an appeal); the risk video upload
 * (risk_god_video_upload): the videos received, each with its extra JSON; the card check
 * (risk_god_card_upload): each driver's cards on file and the photos received. Its OCR reads the
 * card type the photo shows ("photo:<type>"). The card collection pages (risk_god_card_rules,
 * risk_god_collect_upload / risk_god_license_upload, risk_god_x1_rule_check, risk_god_vin_analyze,
 * risk_god_get_ocr): the rules of each card (what its photo must show), the collections opened
 * (token, the cards asked for, the cards uploaded), each driver's car on file and the car models
 * the rules refuse; an upload must carry the photo encrypted (AES blocks) and the encrypted key,
 * a car photo is answered with the car on file for the rule check, and the OCR reads the cards
 * uploaded from the cards on file. Uploads can be taken offline (HTTP 503) to stand for an outage.
 * A component's params (compParams of initComponent) can be set per scene.
 */
package localserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SafetyRoutes implements LocalServer.Routes {
    /** errno of a request without a driver token. */
    public static final int ERRNO_NO_TOKEN = 101;
    /** errno of a request with a bad parameter. */
    public static final int ERRNO_BAD_PARAM = 102;

    /** One driver's safety state. */
    static final class Driver {
        final List<Map<String, Object>> shield = new ArrayList<>();
        /** tool id -> on */
        final Map<Integer, Boolean> tools = new LinkedHashMap<>();
        int dashboardViews;

        Driver() {
            shield.add(shieldEntry(1, "Police", "110"));
            tools.put(1, false); // trip recording
            tools.put(2, false); // trip sharing
        }
    }

    private static final String[] TOOL_TITLES = {"", "Trip recording", "Trip sharing"};

    final Map<String, Driver> drivers = new ConcurrentHashMap<>();

    /** Device-token config: its version and the hosts whose requests carry a device token. */
    public volatile long tokenConfigVersion = 1;
    public final List<String> tokenHosts = new java.util.concurrent.CopyOnWriteArrayList<>(List.of("127.0.0.1"));
    /** session -> device id */
    public final Map<String, String> deviceIds = new ConcurrentHashMap<>();
    /** every report entry received */
    public final List<String> tokenReports = new java.util.concurrent.CopyOnWriteArrayList<>();
    static SafetyRoutes instance;

    /** scene id -> its components, each {id, type}; type 2 components commit their result. */
    public final Map<String, List<Map<String, Object>>> scenes = new ConcurrentHashMap<>();
    /** token + "/" + scene -> subCompId -> result code committed */
    public final Map<String, Map<String, Integer>> sceneResults = new ConcurrentHashMap<>();
    /** token + "/" + scene of the scenes passed */
    public final java.util.Set<String> passedScenes = ConcurrentHashMap.newKeySet();
    /** statistics and tracking events received */
    public final List<Map<String, Object>> sceneReports = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Business codes of the scene server. */
    public static final int GW_OK = 100000;
    public static final int GW_RUN = 100001;
    public static final int GW_NO_TOKEN = 100004;
    public static final int GW_NO_SCENE = 100005;
    public static final int GW_NOT_PASSED = 100006;

    /** A user of the face check. */
    public static final class FaceUser {
        public final String name;
        public String enrolled;
        public int failures;

        public FaceUser(String name) {
            this.name = name;
        }
    }

    /** token -> user */
    public final Map<String, FaceUser> faceUsers = new ConcurrentHashMap<>();
    /** session -> token */
    public final Map<String, String> faceSessions = new ConcurrentHashMap<>();
    /** the sessions whose check passed */
    public final java.util.Set<String> passedFaceSessions = ConcurrentHashMap.newKeySet();
    public static final int FACE_OK = 100000;
    public static final int FACE_TOKEN_INVALID = 100004;
    public static final int FACE_APPEAL = 100006;
    public static final int FACE_MISMATCH = 100008;
    public static final int FACE_NO_SESSION = 100009;
    public static final int FACE_MAX_FAILURES = 3;

    /** A video received: its id, the extra JSON sent with it, the sizes of its parts. */
    public static final class Video {
        public final String id;
        public final String extra;
        public final int videoBytes;
        public final int imageBytes;

        Video(String id, String extra, int videoBytes, int imageBytes) {
            this.id = id;
            this.extra = extra;
            this.videoBytes = videoBytes;
            this.imageBytes = imageBytes;
        }
    }

    public final List<Video> videos = new java.util.concurrent.CopyOnWriteArrayList<>();
    public static final int VIDEO_MISSING_PART = 100002;
    public static final int VIDEO_NOT_ENCRYPTED = 100003;

    /** A card on file. */
    public static final class Card {
        public final String number;
        public final String name;
        public boolean expired;

        public Card(String number, String name) {
            this.number = number;
            this.name = name;
        }
    }

    /** token -> card type -> card */
    public final Map<String, Map<String, Card>> cards = new ConcurrentHashMap<>();
    /** "token/cardType" of each photo read */
    public final List<String> cardPhotos = new java.util.concurrent.CopyOnWriteArrayList<>();
    public static final int CARD_NOT_ON_FILE = 100010;
    public static final int CARD_EXPIRED = 100011;
    public static final int CARD_WRONG_PHOTO = 100012;

    /** A card's rules, as the collection pages read them. */
    public static final class CardRule {
        public final String cardName;
        public final String cardImgDesc;
        public String cardReqContent;
        public int algoType;
        public int picAutoDect = 1;
        public boolean license;
        public boolean shannonFlow;
        public boolean guidePageSwitch = true;
        public boolean confirmUploadPageSwitch = true;
        /** The photo shows the driver's car: its upload is answered with the car on file. */
        public boolean car;

        public CardRule(String cardName, String cardImgDesc, String cardReqContent, int algoType) {
            this.cardName = cardName;
            this.cardImgDesc = cardImgDesc;
            this.cardReqContent = cardReqContent;
            this.algoType = algoType;
        }
    }

    /** A car on file. */
    public static final class Car {
        public final String vin;
        public final String brandId;
        public final String seriesId;
        public final String carInfo;
        /** Bound to another driver already. */
        public boolean bound;

        public Car(String vin, String brandId, String seriesId, String carInfo) {
            this.vin = vin;
            this.brandId = brandId;
            this.seriesId = seriesId;
            this.carInfo = carInfo;
        }
    }

    /** Why the rules refuse a car model: 100009 change the car, 100010 appeal, 100011 rent one. */
    public static final class ModelRule {
        public final int code;
        public final String title;
        public final String body;
        public final String rentCarUrl;

        public ModelRule(int code, String title, String body, String rentCarUrl) {
            this.code = code;
            this.title = title;
            this.body = body;
            this.rentCarUrl = rentCarUrl;
        }
    }

    /** One collection opened by loading its rules. */
    public static final class Collection {
        public final String token;
        public final List<String> cards;
        /** card name -> uploads received, in order */
        public final Map<String, Integer> uploads = new ConcurrentHashMap<>();
        public volatile boolean read;

        Collection(String token, List<String> cards) {
            this.token = token;
            this.cards = cards;
        }
    }

    public static final int COLLECT_TOKEN_INVALID = 100001;
    public static final int COLLECT_CLOSED = 100003;
    public static final int COLLECT_NOT_COMPLETED = 100004;
    public static final int COLLECT_CAR_BOUND = 100012;
    public static final int COLLECT_RULE_CHECK = 100017;
    public static final int COLLECT_NO_RULE = 100020;

    /** card name -> rules */
    public final Map<String, CardRule> cardRules = new ConcurrentHashMap<>();
    /** keeperId -> collection */
    public final Map<String, Collection> collections = new ConcurrentHashMap<>();
    /** token -> car */
    public final Map<String, Car> cars = new ConcurrentHashMap<>();
    /** brandId + "/" + seriesId -> why the rules refuse it */
    public final Map<String, ModelRule> modelRules = new ConcurrentHashMap<>();
    /** "scene/component" -> the component's params */
    public final Map<String, Map<String, Object>> componentParams = new ConcurrentHashMap<>();
    /** While true the upload calls answer 503. */
    public volatile boolean uploadsOffline;
    /** Upload calls received, offline ones included. */
    public final java.util.concurrent.atomic.AtomicInteger uploadCalls = new java.util.concurrent.atomic.AtomicInteger();

    public void defineScene(String sceneId, Object... idAndType) {
        List<Map<String, Object>> components = new ArrayList<>();
        for (int i = 0; i + 1 < idAndType.length; i += 2) {
            Map<String, Object> component = new LinkedHashMap<>();
            component.put("id", idAndType[i]);
            component.put("type", idAndType[i + 1]);
            components.add(component);
        }
        scenes.put(sceneId, components);
    }

    @Override
    public void register(LocalServer server) {
        server.route("/driver/dGuard/index", this::dashboard);
        server.route("/sec/risk-gateway/common/devicetoken_config_apply", this::tokenConfig);
        server.route("/sec/risk-gateway/common/risk_devicetoken_asc_deviceId", this::deviceId);
        server.route("/sec/risk-gateway/common/device_token_report_state", this::tokenReport);
        server.route("/sec/greatwall/startScene", r -> scene(r, "start"));
        server.route("/sec/greatwall/initComponent", r -> scene(r, "init"));
        server.route("/sec/greatwall/syncState", r -> scene(r, "sync"));
        server.route("/sec/greatwall/finishScene", r -> scene(r, "finish"));
        server.route("/sec/greatwall/report", this::sceneReport);
        server.route("/sec/risk-gateway/common/dd_face_guide2", this::faceGuide);
        server.route("/sec/risk-gateway/common/risk_face_data_burial_capture_push2", this::faceCapture);
        server.route("/sec/risk-gateway/common/risk_god_video_upload", this::videoUpload);
        server.route("/sec/risk-gateway/common/risk_god_card_upload", this::cardUpload);
        server.route("/sec/risk-gateway/common/risk_god_card_rules", this::collectRules);
        server.route("/sec/risk-gateway/common/risk_god_collect_upload", this::collectUpload);
        server.route("/sec/risk-gateway/common/risk_god_license_upload", this::collectUpload);
        server.route("/sec/risk-gateway/common/risk_god_x1_rule_check", this::ruleCheck);
        server.route("/sec/risk-gateway/common/risk_god_vin_analyze", this::vinAnalyze);
        server.route("/sec/risk-gateway/common/risk_god_get_ocr", this::collectOcr);
        defineScene("SAFE_CHECK", "SAFE", 2);
        cardRules.put("B1", new CardRule("B1", "driving licence", "The whole licence, all four corners, no glare", 2));
        cardRules.put("B2", new CardRule("B2", "vehicle licence", "The main page of the licence, readable", 3));
        CardRule car = new CardRule("C1", "car", "The car from the front left, its plate readable", 8);
        car.car = true;
        cardRules.put("C1", car);
        instance = this;
    }

    private static LocalServer.Response envelope(int code, String msg, Map<String, Object> data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", 200);
        map.put("msg", "ok");
        data.put("code", code);
        data.put("msg", msg);
        map.put("data", data);
        return LocalServer.Response.json(map);
    }

    @SuppressWarnings("unchecked")
    LocalServer.Response scene(LocalServer.Request request, String step) {
        Map<String, Object> body;
        try {
            body = LocalServer.GSON.fromJson(request.text(), Map.class);
        } catch (RuntimeException e) {
            body = null;
        }
        if (body == null) {
            return LocalServer.Response.status(400);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        String token = body.get("token") == null ? "" : String.valueOf(body.get("token"));
        String sceneId = body.get("compId") == null ? "" : String.valueOf(body.get("compId"));
        if (token.isEmpty()) {
            return envelope(GW_NO_TOKEN, "not logged in", data);
        }
        List<Map<String, Object>> components = scenes.get(sceneId);
        if (components == null) {
            return envelope(GW_NO_SCENE, "no scene " + sceneId, data);
        }
        String key = token + "/" + sceneId;
        switch (step) {
            case "start":
                if (passedScenes.contains(key)) {
                    return envelope(GW_OK, "passed", data);
                }
                sceneResults.remove(key);
                data.put("components", components);
                return envelope(GW_RUN, "run", data);
            case "init": {
                String sub = String.valueOf(body.get("subCompId"));
                for (Map<String, Object> component : components) {
                    if (sub.equals(component.get("id"))) {
                        Map<String, Object> busi = new LinkedHashMap<>();
                        busi.put("title", List.of("Check " + sub));
                        data.put("busiMsg", busi);
                        Map<String, Object> params = new LinkedHashMap<>();
                        params.put("scene", sceneId);
                        params.putAll(componentParams.getOrDefault(sceneId + "/" + sub, Map.of()));
                        data.put("compParams", params);
                        return envelope(GW_OK, "ok", data);
                    }
                }
                return envelope(GW_NO_SCENE, "no component " + sub, data);
            }
            case "sync": {
                String sub = String.valueOf(body.get("subCompId"));
                Object result = body.get("result");
                if (!(result instanceof Number)) {
                    return envelope(GW_NO_SCENE, "no result", data);
                }
                sceneResults.computeIfAbsent(key, k -> new ConcurrentHashMap<>()).put(sub, ((Number) result).intValue());
                return envelope(GW_OK, "ok", data);
            }
            default: {
                Map<String, Integer> results = sceneResults.getOrDefault(key, Map.of());
                for (Map<String, Object> component : components) {
                    boolean commits = ((Number) component.get("type")).intValue() == 2;
                    if (commits && !Integer.valueOf(0).equals(results.get(String.valueOf(component.get("id"))))) {
                        return envelope(GW_NOT_PASSED, "not passed", data);
                    }
                }
                passedScenes.add(key);
                return envelope(GW_OK, "passed", data);
            }
        }
    }

    private static LocalServer.Response gatewayInner(int apiCode, int code, String message, Map<String, Object> result) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("apiCode", apiCode);
        map.put("apiMsg", apiCode == 200 ? "ok" : "refused");
        if (apiCode == 200) {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("code", code);
            data.put("message", message);
            data.put("result", result);
            map.put("data", data);
        }
        return LocalServer.Response.json(map);
    }

    /** The risk gateway's signature: MD5 hex of the sorted "k=v" pairs of the fields, nulls left out. */
    static String sign(Map<String, ?> fields) throws Exception {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, ?> field : new java.util.TreeMap<>(fields).entrySet()) {
            if (field.getValue() == null) {
                continue;
            }
            if (text.length() > 0) {
                text.append('&');
            }
            Object value = field.getValue();
            if (value instanceof Double && ((Double) value) == Math.rint((Double) value)) {
                value = ((Double) value).longValue();
            }
            text.append(field.getKey()).append('=').append(value);
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @SuppressWarnings("unchecked")
    LocalServer.Response faceGuide(LocalServer.Request request) throws Exception {
        Map<String, Object> body;
        try {
            body = LocalServer.GSON.fromJson(request.text(), Map.class);
        } catch (RuntimeException e) {
            body = null;
        }
        if (body == null || !sign(body).equals(request.query.get("sign"))) {
            return gatewayInner(401, 0, null, null);
        }
        FaceUser user = body.get("token") == null ? null : faceUsers.get(String.valueOf(body.get("token")));
        if (user == null) {
            return gatewayInner(200, FACE_TOKEN_INVALID, "token invalid", null);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("user_name", user.name);
        if (user.failures >= FACE_MAX_FAILURES) {
            Map<String, Object> appeal = new LinkedHashMap<>();
            appeal.put("name", user.name);
            appeal.put("offlineLink", "/appeal");
            result.put("appealInfo", appeal);
            return gatewayInner(200, FACE_APPEAL, "too many failures, appeal", result);
        }
        String session = body.get("sessionId") instanceof String && !((String) body.get("sessionId")).isEmpty()
                ? (String) body.get("sessionId") : java.util.UUID.randomUUID().toString();
        faceSessions.put(session, String.valueOf(body.get("token")));
        result.put("sessionId", session);
        result.put("buried", 0);
        result.put("secure", 0);
        return gatewayInner(200, FACE_OK, "ok", result);
    }

    LocalServer.Response faceCapture(LocalServer.Request request) throws Exception {
        Map<String, byte[]> parts = multipart(request);
        if (parts == null) {
            return gatewayInner(400, 0, null, null);
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Map.Entry<String, byte[]> part : parts.entrySet()) {
            if (!"bestImg".equals(part.getKey())) {
                fields.put(part.getKey(), new String(part.getValue(), java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        if (!sign(fields).equals(request.query.get("sign"))) {
            return gatewayInner(401, 0, null, null);
        }
        String session = String.valueOf(fields.get("sessionId"));
        String token = fields.get("sessionId") == null ? null : faceSessions.remove(session);
        FaceUser user = token == null ? null : faceUsers.get(token);
        byte[] image = parts.get("bestImg");
        if (user == null || image == null || image.length == 0) {
            return gatewayInner(200, FACE_NO_SESSION, "no session", null);
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("MD5").digest(image)) {
            hex.append(String.format("%02x", b));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        synchronized (user) {
            if (user.enrolled == null) {
                user.enrolled = hex.toString();
            }
            if (!user.enrolled.equals(hex.toString())) {
                user.failures++;
                return gatewayInner(200, FACE_MISMATCH, "face does not match", result);
            }
            user.failures = 0;
        }
        passedFaceSessions.add(session);
        return gatewayInner(200, FACE_OK, "ok", result);
    }

    /** Both parts and the extra JSON must come; the video must be AES blocks (16-byte multiples). */
    LocalServer.Response videoUpload(LocalServer.Request request) {
        Map<String, byte[]> parts = multipart(request);
        if (parts == null) {
            return gatewayInner(400, 0, null, null);
        }
        byte[] video = parts.get("video");
        byte[] image = parts.get("img");
        byte[] extra = parts.get("extraJsonObj");
        if (video == null || video.length == 0 || image == null || extra == null) {
            return gatewayInner(200, VIDEO_MISSING_PART, "missing part", null);
        }
        if (video.length % 16 != 0 || image.length % 16 != 0) {
            return gatewayInner(200, VIDEO_NOT_ENCRYPTED, "not encrypted", null);
        }
        Video stored = new Video("v" + (videos.size() + 1), new String(extra, java.nio.charset.StandardCharsets.UTF_8),
                video.length, image.length);
        videos.add(stored);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("videoId", stored.id);
        return gatewayInner(200, FACE_OK, "ok", result);
    }

    LocalServer.Response cardUpload(LocalServer.Request request) {
        Map<String, byte[]> parts = multipart(request);
        if (parts == null) {
            return gatewayInner(400, 0, null, null);
        }
        String token = parts.containsKey("token") ? new String(parts.get("token"), java.nio.charset.StandardCharsets.UTF_8) : "";
        String type = parts.containsKey("cardType") ? new String(parts.get("cardType"), java.nio.charset.StandardCharsets.UTF_8) : "";
        Map<String, Card> onFile = cards.get(token);
        if (onFile == null) {
            return gatewayInner(200, FACE_TOKEN_INVALID, "token invalid", null);
        }
        byte[] photo = parts.get("img");
        String shown = photo == null ? "" : new String(photo, java.nio.charset.StandardCharsets.UTF_8);
        if (!shown.equals("photo:" + type)) {
            return gatewayInner(200, CARD_WRONG_PHOTO, "the photo does not show a " + type, null);
        }
        Card card = onFile.get(type);
        if (card == null) {
            return gatewayInner(200, CARD_NOT_ON_FILE, "no " + type + " on file", null);
        }
        if (card.expired) {
            return gatewayInner(200, CARD_EXPIRED, type + " expired", null);
        }
        cardPhotos.add(token + "/" + type);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("type", type);
        result.put("number", card.number);
        result.put("name", card.name);
        return gatewayInner(200, FACE_OK, "ok", result);
    }

    /** The parts of a multipart/form-data body by name; null when the body is not one. */
    static Map<String, byte[]> multipart(LocalServer.Request request) {
        String type = request.headers.get("content-type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        byte[] delimiter = ("--" + type.substring(at + 9).trim()).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        String body = new String(request.body, java.nio.charset.StandardCharsets.ISO_8859_1);
        String marker = new String(delimiter, java.nio.charset.StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new LinkedHashMap<>();
        for (String chunk : body.split(java.util.regex.Pattern.quote(marker))) {
            int headEnd = chunk.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = chunk.substring(0, headEnd);
            int nameAt = head.indexOf("name=\"");
            if (nameAt < 0) {
                continue;
            }
            String name = head.substring(nameAt + 6, head.indexOf('"', nameAt + 6));
            String content = chunk.substring(headEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            parts.put(name, content.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> jsonBody(LocalServer.Request request) {
        try {
            return LocalServer.GSON.fromJson(request.text(), Map.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    LocalServer.Response collectRules(LocalServer.Request request) {
        Map<String, Object> body = jsonBody(request);
        if (body == null) {
            return gatewayInner(400, 0, null, null);
        }
        String token = text(body.get("token"));
        String keeperId = text(body.get("keeperId"));
        if (token.isEmpty() || keeperId.isEmpty()) {
            return gatewayInner(200, COLLECT_TOKEN_INVALID, "token invalid", null);
        }
        List<String> names = new ArrayList<>();
        List<Map<String, Object>> rules = new ArrayList<>();
        Object asked = body.get("cards");
        if (asked instanceof List) {
            for (Object name : (List<?>) asked) {
                CardRule rule = cardRules.get(text(name));
                if (rule == null) {
                    return gatewayInner(200, COLLECT_NO_RULE, "no rules for " + name, null);
                }
                names.add(rule.cardName);
                Map<String, Object> card = new LinkedHashMap<>();
                card.put("cardName", rule.cardName);
                card.put("cardImgDesc", rule.cardImgDesc);
                card.put("cardReqContent", rule.cardReqContent);
                card.put("algoType", rule.algoType);
                card.put("picAutoDect", rule.picAutoDect);
                card.put("license", rule.license);
                card.put("shannonFlow", rule.shannonFlow);
                card.put("guidePageSwitch", rule.guidePageSwitch);
                card.put("confirmUploadPageSwitch", rule.confirmUploadPageSwitch);
                rules.add(card);
            }
        }
        if (names.isEmpty()) {
            return gatewayInner(200, COLLECT_NO_RULE, "no card asked", null);
        }
        collections.put(keeperId, new Collection(token, names));
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("apiCode", 200);
        map.put("apiMsg", "ok");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("code", FACE_OK);
        data.put("message", "ok");
        data.put("result", rules);
        map.put("data", data);
        return LocalServer.Response.json(map);
    }

    private Collection collection(String token, String keeperId) {
        Collection collection = collections.get(keeperId);
        return collection != null && collection.token.equals(token) ? collection : null;
    }

    private static Map<String, Object> notCompleted(String tips) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("bugFieldTips", tips);
        return result;
    }

    LocalServer.Response collectUpload(LocalServer.Request request) {
        uploadCalls.incrementAndGet();
        if (uploadsOffline) {
            return LocalServer.Response.status(503);
        }
        Map<String, byte[]> parts = multipart(request);
        if (parts == null) {
            return gatewayInner(400, 0, null, null);
        }
        Map<String, String> fields = new LinkedHashMap<>();
        for (String name : new String[]{"token", "keeperId", "cardsImgCode", "dataJson"}) {
            fields.put(name, parts.containsKey(name) ? new String(parts.get(name), java.nio.charset.StandardCharsets.UTF_8) : "");
        }
        Collection collection = collection(fields.get("token"), fields.get("keeperId"));
        String card = fields.get("cardsImgCode");
        if (collection == null || !collection.cards.contains(card)) {
            return gatewayInner(200, COLLECT_CLOSED, "no open collection asks for " + card, null);
        }
        byte[] photo = parts.get("img1");
        if (photo == null || photo.length == 0 || photo.length % 16 != 0) {
            return gatewayInner(200, COLLECT_NOT_COMPLETED, "no photo", notCompleted("The photo of the card did not arrive"));
        }
        String key;
        try {
            key = new org.json.JSONObject(fields.get("dataJson")).optString("sc");
        } catch (org.json.JSONException e) {
            key = "";
        }
        if (key.isEmpty()) {
            return gatewayInner(200, COLLECT_NOT_COMPLETED, "no key", notCompleted("The photo can't be read"));
        }
        collection.uploads.merge(card, 1, Integer::sum);
        cardPhotos.add(collection.token + "/" + card);
        CardRule rule = cardRules.get(card);
        if (rule == null || !rule.car) {
            return gatewayInner(200, FACE_OK, "ok", new LinkedHashMap<>());
        }
        Car onFile = cars.get(collection.token);
        if (onFile == null) {
            return gatewayInner(200, COLLECT_NOT_COMPLETED, "no car on file", notCompleted("No car is on file for you"));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("vin", onFile.vin);
        result.put("brandId", onFile.brandId);
        result.put("seriesId", onFile.seriesId);
        result.put("carInfo", onFile.carInfo);
        if (onFile.bound) {
            result.put("title", "This car is bound to another driver");
            return gatewayInner(200, COLLECT_CAR_BOUND, "car bound", result);
        }
        return gatewayInner(200, COLLECT_RULE_CHECK, "rule check", result);
    }

    LocalServer.Response ruleCheck(LocalServer.Request request) {
        Map<String, Object> body = jsonBody(request);
        if (body == null) {
            return gatewayInner(400, 0, null, null);
        }
        if (collection(text(body.get("token")), text(body.get("keeperId"))) == null) {
            return gatewayInner(200, COLLECT_CLOSED, "no open collection", null);
        }
        ModelRule rule = modelRules.get(text(body.get("brandId")) + "/" + text(body.get("seriesId")));
        if (rule == null) {
            return gatewayInner(200, FACE_OK, "ok", new LinkedHashMap<>());
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("title", rule.title);
        result.put("body", rule.body);
        result.put("rentCarUrl", rule.rentCarUrl);
        return gatewayInner(200, rule.code, rule.title, result);
    }

    LocalServer.Response vinAnalyze(LocalServer.Request request) {
        Map<String, Object> body = jsonBody(request);
        if (body == null) {
            return gatewayInner(400, 0, null, null);
        }
        String vin = text(body.get("vin"));
        for (Car car : cars.values()) {
            if (car.vin.equals(vin)) {
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("carInfo", car.carInfo);
                result.put("brandId", car.brandId);
                result.put("seriesId", car.seriesId);
                return gatewayInner(200, FACE_OK, "ok", result);
            }
        }
        return gatewayInner(200, COLLECT_NOT_COMPLETED, "unknown VIN " + vin, null);
    }

    LocalServer.Response collectOcr(LocalServer.Request request) {
        Map<String, Object> body = jsonBody(request);
        if (body == null) {
            return gatewayInner(400, 0, null, null);
        }
        Collection collection = collection(text(body.get("token")), text(body.get("keeperId")));
        if (collection == null) {
            return gatewayInner(200, COLLECT_CLOSED, "no open collection", null);
        }
        List<Map<String, Object>> read = new ArrayList<>();
        Map<String, Card> onFile = cards.getOrDefault(collection.token, Map.of());
        for (String name : collection.cards) {
            if (!collection.uploads.containsKey(name)) {
                return gatewayInner(200, COLLECT_NOT_COMPLETED, name + " not uploaded", null);
            }
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("type", name);
            Card known = onFile.get(name);
            if (known != null) {
                card.put("number", known.number);
                card.put("name", known.name);
            }
            read.add(card);
        }
        collection.read = true;
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("cards", read);
        return gatewayInner(200, FACE_OK, "ok", result);
    }

    @SuppressWarnings("unchecked")
    LocalServer.Response sceneReport(LocalServer.Request request) {
        try {
            Map<String, Object> event = LocalServer.GSON.fromJson(request.text(), Map.class);
            if (event != null) {
                sceneReports.add(event);
            }
        } catch (RuntimeException e) {
            return LocalServer.Response.status(400);
        }
        return LocalServer.Response.json(result(0, "ok", null));
    }

    /** The registered instance of the running server. */
    public static SafetyRoutes get() {
        LocalServer.start();
        return instance;
    }

    private static LocalServer.Response gateway(int apiCode, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("apiCode", apiCode);
        map.put("apiMsg", apiCode == 200 ? "ok" : "error");
        if (data != null) {
            map.put("data", LocalServer.GSON.toJson(data));
        }
        return LocalServer.Response.json(map);
    }

    LocalServer.Response tokenConfig(LocalServer.Request request) {
        Map<?, ?> body;
        try {
            body = LocalServer.GSON.fromJson(request.text(), Map.class);
        } catch (RuntimeException e) {
            body = null;
        }
        if (body == null || !(body.get("version") instanceof Number)) {
            return gateway(400, null);
        }
        long version = ((Number) body.get("version")).longValue();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("apiCode", 100000);
        data.put("requireUpdated", version != tokenConfigVersion);
        data.put("version", tokenConfigVersion);
        data.put("urls", new ArrayList<>(tokenHosts));
        data.put("reportTime", 5);
        data.put("reportNum", 50);
        return gateway(200, data);
    }

    LocalServer.Response deviceId(LocalServer.Request request) {
        Map<?, ?> body;
        try {
            body = LocalServer.GSON.fromJson(request.text(), Map.class);
        } catch (RuntimeException e) {
            body = null;
        }
        Object session = body == null ? null : body.get("session");
        if (!(session instanceof String) || ((String) session).isEmpty()) {
            return gateway(400, null);
        }
        String id = deviceIds.computeIfAbsent((String) session, s -> "dev-" + Integer.toHexString(s.hashCode()));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("apiCode", 100000);
        data.put("deviceId", id);
        return gateway(200, data);
    }

    LocalServer.Response tokenReport(LocalServer.Request request) {
        tokenReports.add(request.text());
        return gateway(200, null);
    }

    private Driver driver(LocalServer.Request request) {
        String token = request.param("token");
        if (token == null || token.isEmpty()) {
            return null;
        }
        return drivers.computeIfAbsent(token, t -> new Driver());
    }

    static Map<String, Object> result(int errno, String errmsg, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("errno", errno);
        map.put("errmsg", errmsg);
        if (data != null) {
            map.put("data", data);
        }
        return map;
    }

    private static Map<String, Object> shieldEntry(int id, String content, String phone) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("id", id);
        entry.put("content", content);
        entry.put("icon", "");
        entry.put("click_detail", phone);
        return entry;
    }

    LocalServer.Response dashboard(LocalServer.Request request) {
        Driver driver = driver(request);
        if (driver == null) {
            return LocalServer.Response.json(result(ERRNO_NO_TOKEN, "not logged in", null));
        }
        synchronized (driver) {
            driver.dashboardViews++;
            List<Map<String, Object>> tools = new ArrayList<>();
            for (Map.Entry<Integer, Boolean> tool : driver.tools.entrySet()) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", tool.getKey());
                item.put("title", TOOL_TITLES[tool.getKey()]);
                item.put("show_status_desc", true);
                item.put("status_desc", tool.getValue() ? "On" : "Off");
                item.put("status_desc_color", tool.getValue() ? "#2E7D32" : "#999999");
                tools.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("tools", tools);
            data.put("shield_info", new ArrayList<>(driver.shield));
            return LocalServer.Response.json(result(0, "ok", data));
        }
    }
}
