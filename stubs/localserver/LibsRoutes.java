/*
 * Stand-in for the library modules' services: the on-device model service (version check and
 * model archives, built from this server's own model list) and the POI service.
 */
package localserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class LibsRoutes implements LocalServer.Routes {

    /** The newest version of each model this service offers. */
    static final Map<String, String> MODEL_VERSIONS = new ConcurrentHashMap<>();

    static {
        MODEL_VERSIONS.put("face", "1.1");
        MODEL_VERSIONS.put("ocr", "2.0.3");
    }

    private String baseUrl;

    @Override
    public void register(LocalServer server) {
        baseUrl = server.url();
        server.route("/aoe/version", this::modelVersion);
        server.route("/aoe/model/", this::modelArchive);
        server.route("/mapapi/poiservice/", this::poi);
    }

    /** The service's places: id, name, address, lat, lng; one city. */
    static final String[][] PLACES = {
            {"p1", "Central Station", "1 Station Square", "39.9042", "116.4074", "station"},
            {"p2", "City Hospital", "20 Health Road", "39.9120", "116.4180", ""},
            {"p3", "North Park", "North Park Gate", "39.9300", "116.3970", ""},
            {"p4", "Airport Terminal 2", "Airport Road", "40.0800", "116.5900", "station"},
            {"p5", "Riverside Mall", "88 River Street", "39.8990", "116.4250", ""},
            {"p6", "Tech Campus", "5 Science Avenue", "39.9800", "116.3100", ""},
    };
    static final int CITY_ID = 1;
    static final String CITY_NAME = "Sample City";

    /** Places the user saved through submit, by poi id. */
    final Map<String, Map<String, Object>> saved = new ConcurrentHashMap<>();

    private LocalServer.Response poi(LocalServer.Request request) {
        String op = request.path.substring("/mapapi/poiservice/".length());
        @SuppressWarnings("unchecked")
        Map<String, Object> body = request.body.length == 0 ? new java.util.HashMap<>()
                : LocalServer.GSON.fromJson(request.text(), Map.class);
        double lat = number(body.get("lat"), number(body.get("user_loc_lat"), Double.NaN));
        double lng = number(body.get("lng"), number(body.get("user_loc_lng"), Double.NaN));
        Map<String, Object> reply = new java.util.LinkedHashMap<>();
        reply.put("errno", 0);
        reply.put("errmsg", "ok");
        reply.put("search_id", java.util.UUID.randomUUID().toString());
        reply.put("city_id", CITY_ID);
        switch (op) {
            case "reversegeo":
            case "startpoint":
                if (Double.isNaN(lat) || Double.isNaN(lng)) {
                    return error(1001, "no location");
                }
                reply.put("city_name", CITY_NAME);
                reply.put("result", nearest(lat, lng, "startpoint".equals(op) ? 3 : PLACES.length, false));
                break;
            case "reversetop":
                if (Double.isNaN(lat) || Double.isNaN(lng)) {
                    return error(1001, "no location");
                }
                reply.put("top", nearest(lat, lng, 1, false).get(0));
                break;
            case "dropoff":
                double dLat = number(body.get("dest_lat"), Double.NaN);
                double dLng = number(body.get("dest_lng"), Double.NaN);
                if (Double.isNaN(dLat) || Double.isNaN(dLng)) {
                    return error(1002, "no destination");
                }
                reply.put("result", nearest(dLat, dLng, 2, false));
                break;
            case "stations":
                java.util.List<Object> stations = new java.util.ArrayList<>();
                for (Map<String, Object> poi : nearest(Double.isNaN(lat) ? 0 : lat, Double.isNaN(lng) ? 0 : lng, PLACES.length, true)) {
                    Map<String, Object> station = new java.util.LinkedHashMap<>();
                    station.put("station_id", ((Map<?, ?>) poi.get("base_info")).get("poi_id"));
                    station.put("name", ((Map<?, ?>) poi.get("base_info")).get("displayname"));
                    station.put("points", java.util.Collections.singletonList(poi));
                    stations.add(station);
                }
                reply.put("stations", stations);
                break;
            case "endpoint":
            case "recsug":
                String query = body.get("query") == null ? "" : String.valueOf(body.get("query")).toLowerCase();
                java.util.List<Map<String, Object>> matches = new java.util.ArrayList<>();
                for (Map<String, Object> poi : nearest(Double.isNaN(lat) ? 39.9 : lat, Double.isNaN(lng) ? 116.4 : lng, PLACES.length, false)) {
                    String name = String.valueOf(((Map<?, ?>) poi.get("base_info")).get("displayname")).toLowerCase();
                    if (query.isEmpty() || name.contains(query)) {
                        matches.add(poi);
                    }
                }
                reply.put("result", matches);
                java.util.List<Object> recs = new java.util.ArrayList<>();
                for (Map<String, Object> info : saved.values()) {
                    recs.add(java.util.Collections.singletonMap("base_info", info));
                }
                reply.put("rec_poi_list", recs);
                reply.put("country_id", 86);
                reply.put("country_code", "CN");
                break;
            case "submit":
                Object info = body.get("poi_info");
                if (!(info instanceof Map) || ((Map<?, ?>) info).get("poi_id") == null) {
                    return error(1003, "no poi");
                }
                @SuppressWarnings("unchecked")
                Map<String, Object> poiInfo = (Map<String, Object>) info;
                saved.put(String.valueOf(poiInfo.get("poi_id")), poiInfo);
                break;
            case "delete":
                saved.clear();
                break;
            case "recoperation":
                reply.put("title", saved.isEmpty() ? "Save your home address" : "Saved places: " + saved.size());
                break;
            case "guide":
            case "parkline":
                reply.put("result", nearest(Double.isNaN(lat) ? 39.9 : lat, Double.isNaN(lng) ? 116.4 : lng, 1, false));
                break;
            default:
                return LocalServer.Response.status(404);
        }
        return LocalServer.Response.json(reply);
    }

    private static LocalServer.Response error(int errno, String message) {
        return LocalServer.Response.json("{\"errno\":" + errno + ",\"errmsg\":\"" + message + "\"}");
    }

    private static double number(Object value, double otherwise) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return value == null ? otherwise : Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** Up to count places nearest to the point, as {base_info: {...}}. */
    static java.util.List<Map<String, Object>> nearest(double lat, double lng, int count, boolean stationsOnly) {
        java.util.List<String[]> places = new java.util.ArrayList<>();
        for (String[] place : PLACES) {
            if (!stationsOnly || "station".equals(place[5])) {
                places.add(place);
            }
        }
        places.sort(java.util.Comparator.comparingDouble(p -> distance(lat, lng, Double.parseDouble(p[3]), Double.parseDouble(p[4]))));
        java.util.List<Map<String, Object>> result = new java.util.ArrayList<>();
        for (String[] place : places.subList(0, Math.min(count, places.size()))) {
            Map<String, Object> info = new java.util.LinkedHashMap<>();
            info.put("poi_id", place[0]);
            info.put("displayname", place[1]);
            info.put("address", place[2]);
            info.put("addressAll", place[2] + ", " + CITY_NAME);
            info.put("lat", Double.parseDouble(place[3]));
            info.put("lng", Double.parseDouble(place[4]));
            info.put("city_id", CITY_ID);
            info.put("city_name", CITY_NAME);
            info.put("walk_distance", (int) distance(lat, lng, Double.parseDouble(place[3]), Double.parseDouble(place[4])));
            result.add(java.util.Collections.singletonMap("base_info", info));
        }
        return result;
    }

    /** Metres between two points. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** {"data": {version, upgradeUrl, sign, size}} of the newest version of ?model=. */
    private LocalServer.Response modelVersion(LocalServer.Request request) throws Exception {
        String model = request.param("model");
        String version = model == null ? null : MODEL_VERSIONS.get(model);
        if (version == null) {
            return LocalServer.Response.json("{\"errno\":404,\"errmsg\":\"unknown model\"}");
        }
        byte[] zip = modelZip(model, version);
        return LocalServer.Response.json("{\"errno\":0,\"data\":{\"version\":\"" + version + "\",\"upgradeUrl\":\""
                + baseUrl + "/aoe/model/" + model + "_" + version + ".zip\",\"sign\":\"" + md5(zip)
                + "\",\"size\":" + zip.length + "}}");
    }

    private LocalServer.Response modelArchive(LocalServer.Request request) throws Exception {
        String name = request.path.substring("/aoe/model/".length());
        int sep = name.lastIndexOf('_');
        if (sep < 0 || !name.endsWith(".zip")) {
            return LocalServer.Response.status(404);
        }
        String model = name.substring(0, sep);
        String version = name.substring(sep + 1, name.length() - 4);
        if (!version.equals(MODEL_VERSIONS.get(model))) {
            return LocalServer.Response.status(404);
        }
        return LocalServer.Response.bytes("application/zip", modelZip(model, version));
    }

    /** model/model.config and model/<model>.bin; the config's sign is the model file's. */
    static byte[] modelZip(String model, String version) throws Exception {
        byte[] weights = (model + " weights " + version).getBytes(StandardCharsets.UTF_8);
        String config = "{\"modelName\":\"" + model + "\",\"modelDir\":\"" + model + "\",\"version\":\"" + version
                + "\",\"sign\":\"" + md5(weights) + "\",\"source\":\"installed\",\"versionCheckUrl\":"
                + "\"http://model-update.example/aoe/version?model=" + model + "\"}";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(entry(model + "/model.config"));
            zip.write(config.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.putNextEntry(entry(model + "/" + model + ".bin"));
            zip.write(weights);
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    static String md5(byte[] bytes) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /** An archive entry with a fixed time, so the same content always gives the same bytes. */
    static java.util.zip.ZipEntry entry(String name) {
        java.util.zip.ZipEntry entry = new java.util.zip.ZipEntry(name);
        entry.setTime(1700000000000L);
        return entry;
    }
}
