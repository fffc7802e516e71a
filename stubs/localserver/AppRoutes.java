/*
 * Stand-in for the program's own HTTP API (/biz-api/v1/driver/d<Name>/index, JSON
 * {"errno", "errmsg", "data"}): the app configuration (dGetConfig), the driver's online status
 * (dGetOnlineStatus, dSetOnlineStatus: a driver asked for a face check goes online once its session
 * has passed the face check, until then going online is intercepted with the session), the home page (dIndex: the driver card, the banners a test
 * gives and the day's figures from the orders the driver finished), the personal centre's
 * profile and the tools a test gives (dInfo; the profile's info_url is the account page served
 * here, the driver's name and registration), the reverse geocode of the driver's place
 * (dGeoReverse) and the home page's reward activities (dGetIndexActs). State: the configuration's
 * values and toggles, the banners and the tools, which a test or the start command sets, the
 * offset of the server's clock, and each driver's status and profile, kept by the request's token
 * ("" without one).
 */
package localserver;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AppRoutes implements LocalServer.Routes {
    public static final String API = "/biz-api/v1/driver/";
    /** errno of a request with a bad parameter. */
    public static final int ERRNO_BAD_PARAM = 102;
    /** errno of a change the server intercepts (data: the intercept). */
    public static final int ERRNO_INTERCEPTED = 103;
    /** intercept type of a face check */
    public static final int INTERCEPT_FACE = 5;

    private static volatile AppRoutes current;

    private final Map<String, Object> config = new LinkedHashMap<>();
    private final Map<String, Object> toggles = new LinkedHashMap<>();
    private long clockOffsetSeconds;
    private int configRequests;
    /** One driver's profile. */
    static final class Driver {
        String name = "Driver";
        String headUrl = "";
        /** 1 registered and admitted, other values not yet */
        int regStatus = 1;
    }

    /** The home page's banners: img_url and click_url each. */
    private final java.util.List<Map<String, Object>> banners = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The personal centre's tools: util_title, util_icon, util_type, util_url, util_h5_title and util_key each. */
    private final java.util.List<Map<String, Object>> tools = new java.util.concurrent.CopyOnWriteArrayList<>();

    private final Map<String, Driver> drivers = new ConcurrentHashMap<>();
    /** token -> online (1) or offline (0) */
    private final Map<String, Integer> onlineStatus = new ConcurrentHashMap<>();
    /** token -> the face check session the driver must pass before going online */
    private final Map<String, String> faceChecks = new ConcurrentHashMap<>();

    /** The routes of the running server (LocalServer.start() first). */
    public static AppRoutes get() {
        LocalServer.start();
        return current;
    }

    @Override
    public void register(LocalServer server) {
        current = this;
        server.route(API + "dGetConfig/index", request -> LocalServer.Response.json(config()));
        server.route(API + "dGetOnlineStatus/index", this::getOnlineStatus);
        server.route(API + "dSetOnlineStatus/index", this::setOnlineStatus);
        server.route(API + "dIndex/index", this::index);
        server.route(API + "dInfo/index", this::info);
        server.route(INFO_PAGE, this::infoPage);
        server.route(API + "dGeoReverse/index", this::geoReverse);
        server.route(API + "dGetIndexActs/index", this::rewardActivities);
    }

    private static String token(LocalServer.Request request) {
        String token = request.param("token");
        return token == null ? "" : token;
    }

    static Map<String, Object> result(int errno, String errmsg, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("errno", errno);
        answer.put("errmsg", errmsg);
        if (data != null) {
            answer.put("data", data);
        }
        return answer;
    }

    private LocalServer.Response getOnlineStatus(LocalServer.Request request) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_online", isOnline(token(request)) ? 1 : 0);
        data.put("is_record_permission", 1);
        return LocalServer.Response.json(result(0, "ok", data));
    }

    private LocalServer.Response setOnlineStatus(LocalServer.Request request) {
        String status = request.param("online_status");
        if (!"0".equals(status) && !"1".equals(status)) {
            return LocalServer.Response.json(result(ERRNO_BAD_PARAM, "online_status must be 0 or 1", null));
        }
        String session = faceChecks.get(token(request));
        if ("1".equals(status) && session != null) {
            if (!SafetyRoutes.get().passedFaceSessions.contains(session)) {
                Map<String, Object> face = new LinkedHashMap<>();
                face.put("face_session", session);
                Map<String, Object> intercept = new LinkedHashMap<>();
                intercept.put("type", INTERCEPT_FACE);
                intercept.put("other_data", face);
                return LocalServer.Response.json(result(ERRNO_INTERCEPTED, "face check first", intercept));
            }
            faceChecks.remove(token(request));
        }
        onlineStatus.put(token(request), Integer.parseInt(status));
        return LocalServer.Response.json(result(0, "ok", null));
    }

    /** The driver of this token must pass a face check before going online; returns its session. */
    public String askFaceCheck(String token) {
        return faceChecks.computeIfAbsent(token, t -> java.util.UUID.randomUUID().toString());
    }

    private Driver driver(String token) {
        return drivers.computeIfAbsent(token, t -> new Driver());
    }

    /** Sets the profile of the driver of this token ("" for none). */
    public AppRoutes setDriver(String token, String name, String headUrl, int regStatus) {
        Driver driver = driver(token);
        driver.name = name;
        driver.headUrl = headUrl;
        driver.regStatus = regStatus;
        return this;
    }

    /** Adds a banner to every driver's home page: its picture and the link a tap opens. */
    public AppRoutes addBanner(String imageUrl, String clickUrl) {
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("img_url", imageUrl);
        banner.put("click_url", clickUrl);
        banners.add(banner);
        return this;
    }

    /** Adds a tool to every driver's personal centre: its title, icon, type and the link a tap opens. */
    public AppRoutes addTool(String title, String iconUrl, int type, String url) {
        Map<String, Object> tool = new LinkedHashMap<>();
        tool.put("util_title", title);
        tool.put("util_icon", iconUrl);
        tool.put("util_type", String.valueOf(type));
        tool.put("util_url", url);
        tool.put("util_h5_title", title);
        tool.put("util_key", "tool" + tools.size());
        tools.add(tool);
        return this;
    }

    /** The day's figures of the driver: the orders finished and their income. */
    private static java.util.List<Object> dayFigures(String token) {
        int finished = 0;
        long cents = 0;
        for (HomeRoutes.Order order : HomeRoutes.get().orders(token)) {
            if (order.status == HomeRoutes.STATUS_FINISHED) {
                finished++;
                cents += order.feeCents;
            }
        }
        java.util.List<Object> figures = new java.util.ArrayList<>();
        figures.add(figure("Orders today", String.valueOf(finished)));
        figures.add(figure("Income today", String.format("%d.%02d", cents / 100, cents % 100)));
        return figures;
    }

    private static Map<String, Object> figure(String title, String value) {
        Map<String, Object> figure = new LinkedHashMap<>();
        figure.put("title", title);
        figure.put("value", value);
        figure.put("unit", "");
        figure.put("url", "");
        return figure;
    }

    private LocalServer.Response index(LocalServer.Request request) {
        String token = token(request);
        Driver driver = driver(token);
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("title_img_url", driver.headUrl);
        card.put("reg_status", driver.regStatus);
        card.put("biz_status", isOnline(token) ? 1 : 0);
        card.put("reg_url", "");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("banner_info", banners);
        data.put("driver_info", card);
        data.put("data_info", dayFigures(token));
        return LocalServer.Response.json(result(0, "ok", data));
    }

    private LocalServer.Response info(LocalServer.Request request) {
        Driver driver = driver(token(request));
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("head_url", driver.headUrl);
        profile.put("info_url", "http://" + request.headers.get("host") + INFO_PAGE + "?token=" + token(request));
        profile.put("name", driver.name);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("driver_info", profile);
        data.put("driver_tools", tools);
        return LocalServer.Response.json(result(0, "ok", data));
    }

    /** The account page the profile links to. */
    static final String INFO_PAGE = "/driver/info/page";

    /** The account page of the profile's info_url: the driver's name and registration. */
    private LocalServer.Response infoPage(LocalServer.Request request) {
        Driver driver = driver(token(request));
        return LocalServer.Response.page("Account information", driver.name,
                driver.regStatus == 1 ? "Registered" : "Not yet registered");
    }

    /** The driver's place as the reverse geocoder names it; null until set. */
    private volatile Map<String, Object> place;
    /** The reward activities on offer, in order: activity id -> its card. */
    private final Map<String, Map<String, Object>> activities = new java.util.concurrent.ConcurrentSkipListMap<>();

    /** Sets the place the reverse geocoder answers. */
    public AppRoutes setPlace(String cityId, String cityName, String poiName) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("cityId", cityId);
        answer.put("cityName", cityName);
        answer.put("poiName", poiName);
        answer.put("viewStatus", 1);
        place = answer;
        return this;
    }

    private LocalServer.Response geoReverse(LocalServer.Request request) {
        Map<String, Object> answer = place;
        return LocalServer.Response.json(answer == null ? result(ERRNO_BAD_PARAM, "no location", null)
                : result(0, "ok", answer));
    }

    /** Offers a reward activity: its title, its time and the reward (amount and unit) for completing it. */
    public AppRoutes addRewardActivity(String activityId, String title, String time, String amount, String unit) {
        Map<String, Object> reward = new LinkedHashMap<>();
        reward.put("amount", amount);
        reward.put("unit_text", unit);
        Map<String, Object> timeInfo = new LinkedHashMap<>();
        timeInfo.put("full_time_text", time);
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("activity_id", activityId);
        card.put("title", title);
        card.put("time_info", timeInfo);
        card.put("now_reward", reward);
        activities.put(activityId, card);
        return this;
    }

    public AppRoutes clearRewardActivities() {
        activities.clear();
        return this;
    }

    private LocalServer.Response rewardActivities(LocalServer.Request request) {
        if (!"d_swan_banner".equals(request.param("resource_name"))) {
            return LocalServer.Response.json(result(ERRNO_BAD_PARAM, "unknown resource_name", null));
        }
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("status_text", "");
        group.put("status_value", "ing");
        group.put("list", new java.util.ArrayList<>(activities.values()));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("card_groups", activities.isEmpty() ? new java.util.ArrayList<>()
                : java.util.Collections.singletonList(group));
        data.put("banner_card", new java.util.ArrayList<>());
        data.put("web_card", new java.util.ArrayList<>());
        return LocalServer.Response.json(result(0, "ok", data));
    }

    /** Whether the server holds the driver of this token ("" for none) online. */
    public boolean isOnline(String token) {
        Integer status = onlineStatus.get(token);
        return status != null && status == 1;
    }

    /** Sets a top-level value of the configuration (push_ip, service_number, ...). */
    public synchronized AppRoutes putValue(String key, Object value) {
        config.put(key, value);
        return this;
    }

    /** Sets a toggle: on or off, with its parameters. */
    public synchronized AppRoutes putToggle(String name, boolean allow, Map<String, Object> params) {
        Map<String, Object> toggle = new LinkedHashMap<>();
        toggle.put("allow", allow ? 1 : 0);
        toggle.put("params", params == null ? new LinkedHashMap<>() : new LinkedHashMap<>(params));
        toggles.put(name, toggle);
        return this;
    }

    /** Sets how far the server's clock runs ahead of the machine's. */
    public synchronized AppRoutes setClockOffsetSeconds(long offset) {
        clockOffsetSeconds = offset;
        return this;
    }

    /** Forgets all values and toggles and sets the clock right. */
    public synchronized void reset() {
        config.clear();
        toggles.clear();
        clockOffsetSeconds = 0;
        configRequests = 0;
        onlineStatus.clear();
        faceChecks.clear();
        drivers.clear();
        banners.clear();
        tools.clear();
    }

    public synchronized int getConfigRequests() {
        return configRequests;
    }

    private synchronized Map<String, Object> config() {
        configRequests++;
        Map<String, Object> data = new LinkedHashMap<>(config);
        data.put("server_time", System.currentTimeMillis() / 1000L + clockOffsetSeconds);
        data.put("toggles", new LinkedHashMap<>(toggles));
        return result(0, "ok", data);
    }
}
