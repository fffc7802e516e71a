/*
 * Stand-in for the navigation part's servers: the passenger-location service and the
 * driver-status upload. Passenger positions are reported to it (one latest fix per passenger id)
 * and the driver's navigation asks for them in protobuf (UserLocationReq in, UserLocationRes out,
 * the field numbers of com.didi.nav.sdk.driver.psglocation.pb). Driver statuses (DriverStatus of
 * com.didi.map.sdk.proto.driver: 1 driverID, 4 orderID) are kept, the latest per driver.
 */
package localserver;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class NavRoutes implements LocalServer.Routes {

    /** A passenger's latest reported fix. */
    static final class Fix {
        double lng;
        double lat;
        float accuracy;
        int source;
    }

    final Map<Long, Fix> fixes = new ConcurrentHashMap<>();
    private static final Map<Long, byte[]> STATUSES = new ConcurrentHashMap<>();

    /** The latest DriverStatus bytes a driver uploaded, or null. */
    public static byte[] lastStatus(long driverId) {
        return STATUSES.get(driverId);
    }

    @Override
    public void register(LocalServer server) {
        server.route("/navi/v1/userlocation/report", request -> {
            Fix fix = new Fix();
            fix.lng = Double.parseDouble(request.param("lng"));
            fix.lat = Double.parseDouble(request.param("lat"));
            fix.accuracy = request.param("accuracy") == null ? 0 : Float.parseFloat(request.param("accuracy"));
            fix.source = request.param("source") == null ? 1 : Integer.parseInt(request.param("source"));
            fixes.put(Long.parseLong(request.param("user_id")), fix);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("errno", 0);
            body.put("errmsg", "ok");
            return LocalServer.Response.json(body);
        });
        server.route("/driver/reportstatus/", request -> {
            long driverId = 0;
            String orderId = "";
            CodedInputStream in = CodedInputStream.newInstance(request.body);
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                if (WireFormat.getTagFieldNumber(tag) == 1) {
                    driverId = in.readInt64();
                } else if (WireFormat.getTagFieldNumber(tag) == 4) {
                    orderId = in.readString();
                } else {
                    in.skipField(tag);
                }
            }
            STATUSES.put(driverId, request.body);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("errno", 0);
            body.put("errmsg", "ok");
            body.put("order_id", orderId);
            return LocalServer.Response.json(body);
        });
        server.route("/navi/v1/userlocation/", request ->
                LocalServer.Response.bytes("application/x-protobuf", userLocations(request.body)));
    }

    /** UserLocationReq: 1 users (UserInfo: 1 orderId, 2 driverId, 3 userId, 4 productId), 2 token. */
    byte[] userLocations(byte[] body) throws IOException {
        List<Long> userIds = new ArrayList<>();
        String token = "";
        CodedInputStream in = CodedInputStream.newInstance(body);
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            switch (WireFormat.getTagFieldNumber(tag)) {
                case 1:
                    CodedInputStream user = CodedInputStream.newInstance(in.readByteArray());
                    for (int t = user.readTag(); t != 0; t = user.readTag()) {
                        if (WireFormat.getTagFieldNumber(t) == 3) {
                            userIds.add(user.readInt64());
                        } else {
                            user.skipField(t);
                        }
                    }
                    break;
                case 2:
                    token = in.readString();
                    break;
                default:
                    in.skipField(tag);
            }
        }
        // UserLocationRes: 1 ret, 2 msg, 3 userLocations
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutputStream res = CodedOutputStream.newInstance(out);
        if (token.isEmpty()) {
            res.writeInt32(1, 401);
            res.writeString(2, "token invalid");
        } else {
            res.writeInt32(1, 0);
            res.writeString(2, "ok");
            for (Long userId : userIds) {
                res.writeByteArray(3, userLocation(userId, fixes.get(userId)));
            }
        }
        res.flush();
        return out.toByteArray();
    }

    /** UserLocation: 1 userId, 2 ret, 3 userLocation (DoublePoint: 1 dlng, 2 dlat), 4 source, 5 accuracy. */
    private static byte[] userLocation(long userId, Fix fix) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutputStream loc = CodedOutputStream.newInstance(out);
        loc.writeInt64(1, userId);
        if (fix == null) {
            loc.writeInt32(2, 1);
        } else {
            loc.writeInt32(2, 0);
            ByteArrayOutputStream pointBytes = new ByteArrayOutputStream();
            CodedOutputStream point = CodedOutputStream.newInstance(pointBytes);
            point.writeDouble(1, fix.lng);
            point.writeDouble(2, fix.lat);
            point.flush();
            loc.writeByteArray(3, pointBytes.toByteArray());
            loc.writeEnum(4, fix.source);
            loc.writeFloat(5, fix.accuracy);
        }
        loc.flush();
        return out.toByteArray();
    }
}
