/*
 * Stand-in for the map part's servers: the navigation settings service (protobuf fetch and
 * update, one stored copy and version per driver) and the POI service (reverse geocode, text
 * search and the city list over a small place store).
 */
package localserver;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MapRoutes implements LocalServer.Routes {

    /** A driver's settings as the service keeps them: the version and the ConfInfo bytes. */
    static final class StoredSettings {
        long version;
        byte[] confInfo;
    }

    static final class Place {
        final String poi_id;
        final String displayname;
        final String address;
        final double lat;
        final double lng;
        final int city_id;

        Place(String id, String name, String address, double lat, double lng, int cityId) {
            this.poi_id = id;
            this.displayname = name;
            this.address = address;
            this.lat = lat;
            this.lng = lng;
            this.city_id = cityId;
        }
    }

    static final class City {
        final int cityId;
        final String name;
        final double lat;
        final double lng;

        City(int cityId, String name, double lat, double lng) {
            this.cityId = cityId;
            this.name = name;
            this.lat = lat;
            this.lng = lng;
        }
    }

    private static final int CITY_LIST_VERSION = 3;
    final Map<Long, StoredSettings> settings = new ConcurrentHashMap<>();
    final List<Place> places = new ArrayList<>();
    final List<City> cities = new ArrayList<>();

    public MapRoutes() {
        cities.add(new City(1, "Beijing", 39.9042, 116.4074));
        cities.add(new City(4, "Shanghai", 31.2304, 121.4737));
        cities.add(new City(5, "Hangzhou", 30.2741, 120.1551));
        places.add(new Place("p1", "Beijing Railway Station", "Maojiawan Hutong 13", 39.9029, 116.4270, 1));
        places.add(new Place("p2", "Beijing West Railway Station", "Lianhuachi East Road 118", 39.8949, 116.3219, 1));
        places.add(new Place("p3", "Capital Airport Terminal 3", "Shunyi District", 40.0522, 116.6117, 1));
        places.add(new Place("p4", "Tiananmen Square", "Dongcheng District", 39.9055, 116.3976, 1));
        places.add(new Place("p5", "Shanghai Railway Station", "Moling Road 303", 31.2497, 121.4558, 4));
        places.add(new Place("p6", "Hangzhou East Railway Station", "Tiancheng Road 1", 30.2906, 120.2127, 5));
    }

    @Override
    public void register(LocalServer server) {
        server.route("/navi-conf/v1/fetch", request -> protobuf(fetchSettings(request.body)));
        server.route("/navi-conf/v1/update", request -> protobuf(updateSettings(request.body)));
        server.route("/poiservice/reversegeotop", request -> LocalServer.Response.json(reverseGeo(request)));
        server.route("/mapapi/textsearch", request -> LocalServer.Response.json(textSearch(request)));
        server.route("/api/v2/getCities", request -> LocalServer.Response.json(cityList(request)));
        server.route("/driver/reportstatus/", request -> reportStatus(request.body));
        server.route("/driver/laststatus", request -> LocalServer.Response.json(lastStatus(request)));
        server.route("/navi/v1/traffic/", request -> protobuf(routeTraffic(request.body)));
        server.route("/navi/v1/trafficevent", request -> LocalServer.Response.json(addTrafficEvent(request)));
        server.route("/assistant/v1/action", request -> LocalServer.Response.json(assistantAction(request)));
        server.route("/assistant/v1/bubble", request -> LocalServer.Response.json(assistantBubble(request)));
        server.route("/assistant/v1/listening", request -> LocalServer.Response.json(assistantListening(request)));
    }

    private static LocalServer.Response protobuf(byte[] body) {
        return LocalServer.Response.bytes("application/x-protobuf", body);
    }

    // ---- settings: Request {1 driverId, 3 confVersion, 9 confInfo}, Response {1 errCode, 2 errMsg,
    // 3 confVersion, 4 confInfo}

    static final class SettingsRequest {
        long driverId;
        long confVersion;
        byte[] confInfo;
    }

    static SettingsRequest parseRequest(byte[] body) throws IOException {
        SettingsRequest request = new SettingsRequest();
        CodedInputStream in = CodedInputStream.newInstance(body);
        int tag;
        while ((tag = in.readTag()) != 0) {
            switch (WireFormat.getTagFieldNumber(tag)) {
                case 1:
                    request.driverId = in.readInt64();
                    break;
                case 3:
                    request.confVersion = in.readInt64();
                    break;
                case 9:
                    request.confInfo = in.readByteArray();
                    break;
                default:
                    in.skipField(tag);
            }
        }
        return request;
    }

    byte[] fetchSettings(byte[] body) throws IOException {
        SettingsRequest request = parseRequest(body);
        StoredSettings stored = settings.get(request.driverId);
        if (stored == null) {
            return response(null, null, 0L, null);
        }
        synchronized (stored) {
            return response(null, null, stored.version, stored.confInfo);
        }
    }

    /** Takes the settings when the client's version is not behind the stored one. */
    byte[] updateSettings(byte[] body) throws IOException {
        SettingsRequest request = parseRequest(body);
        StoredSettings stored = settings.computeIfAbsent(request.driverId, id -> new StoredSettings());
        synchronized (stored) {
            if (request.confVersion < stored.version) {
                return response(10003, "version behind the server", null, null);
            }
            stored.version++;
            stored.confInfo = request.confInfo;
            return response(null, null, stored.version, null);
        }
    }

    static byte[] response(Integer errCode, String errMsg, Long confVersion, byte[] confInfo) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        if (errCode != null) {
            out.writeInt32(1, errCode);
        }
        if (errMsg != null) {
            out.writeString(2, errMsg);
        }
        if (confVersion != null) {
            out.writeInt64(3, confVersion);
        }
        if (confInfo != null) {
            out.writeByteArray(4, confInfo);
        }
        out.flush();
        return bytes.toByteArray();
    }

    // ---- POI

    private static double param(LocalServer.Request request, String name) {
        String value = request.param(name);
        return value == null || value.isEmpty() ? Double.NaN : Double.parseDouble(value);
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double x = Math.toRadians(lng2 - lng1) * Math.cos(Math.toRadians((lat1 + lat2) / 2));
        double y = Math.toRadians(lat2 - lat1);
        return Math.sqrt(x * x + y * y) * 6371000d;
    }

    /** The places within 5 km of the point, nearest first. */
    Map<String, Object> reverseGeo(LocalServer.Request request) {
        double lat = param(request, "lat");
        double lng = param(request, "lng");
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            return error(1, "lat and lng are required");
        }
        List<Place> result = new ArrayList<>();
        for (Place place : places) {
            if (distance(lat, lng, place.lat, place.lng) <= 5000d) {
                result.add(place);
            }
        }
        result.sort(Comparator.comparingDouble(p -> distance(lat, lng, p.lat, p.lng)));
        return ok(result);
    }

    /** The places of the city whose name holds the query, nearest to the select point first. */
    Map<String, Object> textSearch(LocalServer.Request request) {
        String query = request.param("query");
        if (query == null || query.trim().isEmpty()) {
            return error(1, "query is required");
        }
        String cityParam = request.param("city_id");
        int cityId = cityParam == null || cityParam.isEmpty() ? 0 : Integer.parseInt(cityParam);
        String needle = query.trim().toLowerCase();
        List<Place> result = new ArrayList<>();
        for (Place place : places) {
            if ((cityId == 0 || place.city_id == cityId) && place.displayname.toLowerCase().contains(needle)) {
                result.add(place);
            }
        }
        double lat = param(request, "select_lat");
        double lng = param(request, "select_lng");
        if (!Double.isNaN(lat) && !Double.isNaN(lng)) {
            result.sort(Comparator.comparingDouble(p -> distance(lat, lng, p.lat, p.lng)));
        }
        return ok(result);
    }

    /** The cities when the client's version is older, else none. */
    Map<String, Object> cityList(LocalServer.Request request) {
        String version = request.param("version");
        int clientVersion = version == null || version.isEmpty() ? 0 : Integer.parseInt(version);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("errno", 0);
        answer.put("errmsg", "ok");
        answer.put("version", CITY_LIST_VERSION);
        answer.put("cities", clientVersion >= CITY_LIST_VERSION ? new ArrayList<City>() : cities);
        return answer;
    }

    // ---- driver position: DriverStatus {1 driverID, 4 orderID, 8 AdsorbLocInfo {1 loc {1 point
    // {1 lat, 2 lng}, 2 direction}}, 10 ETAs, 11 EDAs}

    /** A driver's last reported position and how many reports came. */
    static final class DriverPosition {
        String orderId;
        double lat;
        double lng;
        int direction;
        List<Integer> etas = new ArrayList<>();
        int reports;
    }

    final Map<Long, DriverPosition> driverPositions = new ConcurrentHashMap<>();

    LocalServer.Response reportStatus(byte[] body) throws IOException {
        long driverId = 0;
        DriverPosition position = new DriverPosition();
        CodedInputStream in = CodedInputStream.newInstance(body);
        int tag;
        while ((tag = in.readTag()) != 0) {
            switch (WireFormat.getTagFieldNumber(tag)) {
                case 1:
                    driverId = in.readInt64();
                    break;
                case 4:
                    position.orderId = in.readString();
                    break;
                case 8:
                    readAdsorbLoc(in.readByteArray(), position);
                    break;
                case 10:
                    position.etas.add(in.readInt32());
                    break;
                default:
                    in.skipField(tag);
            }
        }
        if (driverId == 0) {
            return LocalServer.Response.status(400);
        }
        DriverPosition last = driverPositions.get(driverId);
        position.reports = last == null ? 1 : last.reports + 1;
        driverPositions.put(driverId, position);
        return LocalServer.Response.bytes("application/x-protobuf", new byte[0]);
    }

    private static void readAdsorbLoc(byte[] bytes, DriverPosition position) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(bytes);
        int tag;
        while ((tag = in.readTag()) != 0) {
            if (WireFormat.getTagFieldNumber(tag) == 1) {
                CodedInputStream loc = CodedInputStream.newInstance(in.readByteArray());
                int locTag;
                while ((locTag = loc.readTag()) != 0) {
                    if (WireFormat.getTagFieldNumber(locTag) == 1) {
                        CodedInputStream point = CodedInputStream.newInstance(loc.readByteArray());
                        int pointTag;
                        while ((pointTag = point.readTag()) != 0) {
                            int field = WireFormat.getTagFieldNumber(pointTag);
                            if (field == 1) {
                                position.lat = point.readFloat();
                            } else if (field == 2) {
                                position.lng = point.readFloat();
                            } else {
                                point.skipField(pointTag);
                            }
                        }
                    } else if (WireFormat.getTagFieldNumber(locTag) == 2) {
                        position.direction = loc.readInt32();
                    } else {
                        loc.skipField(locTag);
                    }
                }
            } else {
                in.skipField(tag);
            }
        }
    }

    Object lastStatus(LocalServer.Request request) {
        String id = request.param("driver_id");
        DriverPosition position = id == null ? null : driverPositions.get(Long.parseLong(id));
        return position == null ? error(1, "no report") : position;
    }

    // ---- route traffic: TrafficStatusReq {1 routeId, 10 status {1 coorStart}} answered with
    // TrafficStatusRes {1 ret, 2 traffic {1 navi_traffic {1 event_id, 2 event_type, 5 speed},
    // 2 startIndex, 3 endIndex}, 3 traffic_segments {1 segidx, 2 time_s}, 4 naviEvents}

    static final class TrafficEventRecord {
        long eventId;
        int type;
        int speed;
        int startIndex;
        int endIndex;
    }

    final Map<Long, List<TrafficEventRecord>> routeTraffic = new ConcurrentHashMap<>();

    /** Records a traffic event on a route (as the traffic service learns of one). */
    Map<String, Object> addTrafficEvent(LocalServer.Request request) {
        Map<?, ?> body = LocalServer.GSON.fromJson(request.text(), Map.class);
        TrafficEventRecord event = new TrafficEventRecord();
        long routeId = ((Number) body.get("routeId")).longValue();
        event.type = ((Number) body.get("type")).intValue();
        event.speed = ((Number) body.get("speed")).intValue();
        event.startIndex = ((Number) body.get("startIndex")).intValue();
        event.endIndex = ((Number) body.get("endIndex")).intValue();
        List<TrafficEventRecord> events = routeTraffic.computeIfAbsent(routeId, id -> new java.util.concurrent.CopyOnWriteArrayList<>());
        event.eventId = events.size() + 1;
        events.add(event);
        return ok(event.eventId);
    }

    /** The routes whose traffic was asked for, in order. */
    public static final List<Long> TRAFFIC_REQUESTS = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The events of the route not yet passed (ending at or after coorStart); ret 1 for an unknown route. */
    byte[] routeTraffic(byte[] body) throws IOException {
        long routeId = 0;
        int coorStart = 0;
        CodedInputStream in = CodedInputStream.newInstance(body);
        int tag;
        while ((tag = in.readTag()) != 0) {
            int field = WireFormat.getTagFieldNumber(tag);
            if (field == 1) {
                routeId = in.readInt64();
            } else if (field == 10) {
                CodedInputStream status = CodedInputStream.newInstance(in.readByteArray());
                int statusTag;
                while ((statusTag = status.readTag()) != 0) {
                    if (WireFormat.getTagFieldNumber(statusTag) == 1) {
                        coorStart = status.readInt32();
                    } else {
                        status.skipField(statusTag);
                    }
                }
            } else {
                in.skipField(tag);
            }
        }
        TRAFFIC_REQUESTS.add(routeId);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        List<TrafficEventRecord> events = routeTraffic.get(routeId);
        if (events == null) {
            out.writeInt32(1, 1);
            out.flush();
            return bytes.toByteArray();
        }
        out.writeInt32(1, 0);
        ByteArrayOutputStream naviEvents = new ByteArrayOutputStream();
        CodedOutputStream naviOut = CodedOutputStream.newInstance(naviEvents);
        for (TrafficEventRecord event : events) {
            if (event.endIndex < coorStart) {
                continue;
            }
            byte[] item = trafficItem(event);
            out.writeByteArray(2, item);
            naviOut.writeByteArray(1, item);
            ByteArrayOutputStream segment = new ByteArrayOutputStream();
            CodedOutputStream segmentOut = CodedOutputStream.newInstance(segment);
            segmentOut.writeInt32(1, event.startIndex);
            segmentOut.writeInt32(2, event.endIndex);
            segmentOut.flush();
            out.writeByteArray(3, segment.toByteArray());
        }
        naviOut.flush();
        out.writeByteArray(4, naviEvents.toByteArray());
        out.flush();
        return bytes.toByteArray();
    }

    private static byte[] trafficItem(TrafficEventRecord event) throws IOException {
        ByteArrayOutputStream traffic = new ByteArrayOutputStream();
        CodedOutputStream trafficOut = CodedOutputStream.newInstance(traffic);
        trafficOut.writeInt64(1, event.eventId);
        trafficOut.writeInt32(2, event.type);
        trafficOut.writeInt32(5, event.speed);
        trafficOut.flush();
        ByteArrayOutputStream item = new ByteArrayOutputStream();
        CodedOutputStream itemOut = CodedOutputStream.newInstance(item);
        itemOut.writeByteArray(1, traffic.toByteArray());
        itemOut.writeInt32(2, event.startIndex);
        itemOut.writeInt32(3, event.endIndex);
        itemOut.flush();
        return item.toByteArray();
    }

    // ---- voice assistant: a sentence becomes an action; bubble and listening texts by page

    final Map<String, List<String>> listeningTexts = new ConcurrentHashMap<>();
    final List<String> bubbleTexts = new ArrayList<>();

    {
        listeningTexts.put("main_page", List.of("Say: navigate to the railway station", "Say: turn traffic on"));
        listeningTexts.put("navi_page", List.of("Say: stop navigation", "Say: show the whole route"));
        bubbleTexts.add("Try the voice assistant");
    }

    private static String field(LocalServer.Request request, String name) {
        Object value = LocalServer.GSON.fromJson(request.text(), Map.class).get(name);
        return value == null ? null : String.valueOf(value);
    }

    /** Finds the command in the sentence; a destination is looked up in the place store. */
    Map<String, Object> assistantAction(LocalServer.Request request) {
        String text = field(request, "rawText");
        Map<String, Object> answer = new LinkedHashMap<>();
        String sentence = text == null ? "" : text.trim().toLowerCase();
        if (sentence.startsWith("navigate to ")) {
            String destination = sentence.substring("navigate to ".length());
            Place found = null;
            for (Place place : places) {
                if (place.displayname.toLowerCase().contains(destination)) {
                    found = place;
                    break;
                }
            }
            if (found == null) {
                answer.put("action", "sug_func_start");
                answer.put("actionTts", "Where exactly?");
            } else {
                answer.put("action", "navi_poi_func_start");
                answer.put("actionTts", "Navigating to " + found.displayname);
                answer.put("poiName", found.displayname);
                answer.put("poiLat", found.lat);
                answer.put("poiLng", found.lng);
            }
        } else if (sentence.equals("stop navigation")) {
            answer.put("action", "navi_func_stop");
        } else if (sentence.equals("turn traffic on")) {
            answer.put("action", "navi_traffic_on");
        } else if (sentence.equals("turn traffic off")) {
            answer.put("action", "navi_traffic_off");
        } else if (sentence.equals("show the whole route")) {
            answer.put("action", "navi_view_full");
        } else {
            answer.put("action", "ignore");
            answer.put("actionSkipTts", "Sorry, I did not get that");
        }
        return answer;
    }

    Map<String, Object> assistantBubble(LocalServer.Request request) {
        List<Map<String, String>> texts = new ArrayList<>();
        for (String text : bubbleTexts) {
            Map<String, String> content = new LinkedHashMap<>();
            content.put("text", text);
            content.put("type", "tip");
            texts.add(content);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("texts", texts);
        return answer;
    }

    Map<String, Object> assistantListening(LocalServer.Request request) {
        String page = field(request, "curPage");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("texts", page == null ? new ArrayList<String>() : listeningTexts.getOrDefault(page, new ArrayList<>()));
        return answer;
    }

    private static Map<String, Object> ok(Object result) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("errno", 0);
        answer.put("errmsg", "ok");
        answer.put("result", result);
        return answer;
    }

    private static Map<String, Object> error(int errno, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("errno", errno);
        answer.put("errmsg", message);
        return answer;
    }
}
