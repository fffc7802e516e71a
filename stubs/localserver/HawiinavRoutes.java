/*
 * Stand-in for the route guidance side's servers: the VDR trace upload. It decodes each uploaded
 * batch (com.didi.vdr.TraceInfoProtoBuf.TraceInfo) and keeps the records it received.
 */
package localserver;

import com.didi.vdr.TraceInfoProtoBuf;
import com.squareup.wire.Wire;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HawiinavRoutes implements LocalServer.Routes {
    /** every GPS record received, in arrival order */
    public static final List<TraceInfoProtoBuf.GPSTraceInfo> TRACE = new CopyOnWriteArrayList<>();

    @Override
    public void register(LocalServer server) {
        server.route("/vdr/trace/upload", request -> {
            TraceInfoProtoBuf.TraceInfo info;
            try {
                info = new Wire().parseFrom(request.body, TraceInfoProtoBuf.TraceInfo.class);
            } catch (Exception e) {
                return LocalServer.Response.json("{\"errno\":400,\"errmsg\":\"bad trace\"}");
            }
            TRACE.addAll(info.mGpsTraceList);
            return LocalServer.Response.json("{\"errno\":0,\"errmsg\":\"ok\"}");
        });
    }
}
