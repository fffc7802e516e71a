/*
 * The local stand-in server's answers for the trip recorder: the recorded files it uploads
 * (/recorder/audio/upload, the file as the body, its order, business, ticket and name as
 * parameters), kept in the order they came.
 */
package localserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RecorderRoutes implements LocalServer.Routes {
    /** A recorded file the server took. */
    public static final class Upload {
        public final String oid;
        public final String businessId;
        public final String ticket;
        public final String name;
        public final int size;

        Upload(String oid, String businessId, String ticket, String name, int size) {
            this.oid = oid;
            this.businessId = businessId;
            this.ticket = ticket;
            this.name = name;
            this.size = size;
        }
    }

    private static final List<Upload> UPLOADS = Collections.synchronizedList(new ArrayList<>());

    /** The recorded files received so far, oldest first. */
    public static List<Upload> uploads() {
        synchronized (UPLOADS) {
            return new ArrayList<>(UPLOADS);
        }
    }

    @Override
    public void register(LocalServer server) {
        server.route("/recorder/audio/upload", request -> {
            Map<String, Object> body = new LinkedHashMap<>();
            if (!"POST".equals(request.method) || request.param("ticket") == null || request.param("name") == null) {
                body.put("errno", 1);
                body.put("errmsg", "no file");
                return LocalServer.Response.json(body);
            }
            UPLOADS.add(new Upload(request.param("oid"), request.param("business_id"), request.param("ticket"), request.param("name"), request.body.length));
            body.put("errno", 0);
            body.put("errmsg", "ok");
            return LocalServer.Response.json(body);
        });
    }
}
