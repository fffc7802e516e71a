/*
 * Stand-in for the route guidance side's servers. The VDR trace upload decodes each uploaded batch
 * (com.didi.vdr.TraceInfoProtoBuf.TraceInfo) and keeps the records it received. The route server
 * (/navi/v1/driver/*route/) reads a MapNaviReq and answers a DriverOrderRouteRes whose gzip-packed
 * RouteGuidanceInfos holds one route straight from the start through the pass points to the end
 * (10 m/s, a destination item at each pass point and at the end); it numbers the routes it hands
 * out and keeps every request. A request without a start or end, or whose end is its start, gets
 * ret 30007 (no route).
 */
package localserver;

import com.didi.hawiinav.v2.pb.navi_api_proto.MapNaviReq;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.DIDestination;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.DIInfo;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.DIKindEnum;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.Event;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.EventKindEnum;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.GeoPoint;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.MapRoutePoint;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.RouteGuidanceInfo;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.RouteGuidanceInfos;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.RoutePOI;
import com.didi.hawiinav.v2.pb.order_route_api_proto.DoublePoint;
import com.didi.hawiinav.v2.pb.order_route_api_proto.DriverOrderRouteRes;
import com.didi.vdr.TraceInfoProtoBuf;
import com.squareup.wire.Wire;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.GZIPOutputStream;

import okio.ByteString;

public final class HawiinavRoutes implements LocalServer.Routes {
    /** every GPS record received, in arrival order */
    public static final List<TraceInfoProtoBuf.GPSTraceInfo> TRACE = new CopyOnWriteArrayList<>();
    /** every route request received, in arrival order */
    public static final List<MapNaviReq> ROUTE_REQUESTS = new CopyOnWriteArrayList<>();
    private static final AtomicLong ROUTE_IDS = new AtomicLong(1000);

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
        server.route("/navi/v1/driver/", request -> {
            MapNaviReq req = new Wire().parseFrom(request.body, MapNaviReq.class);
            ROUTE_REQUESTS.add(req);
            DriverOrderRouteRes.Builder res = new DriverOrderRouteRes.Builder();
            if (req.routeInfo == null || req.routeInfo.startPoint == null || req.routeInfo.endPoint == null
                    || (req.routeInfo.startPoint.lat.equals(req.routeInfo.endPoint.lat)
                    && req.routeInfo.startPoint.lng.equals(req.routeInfo.endPoint.lng))) {
                return LocalServer.Response.bytes("application/x-protobuf",
                        res.ret(30007).msg("no route").build().toByteArray());
            }
            List<DoublePoint> stops = new ArrayList<>();
            stops.add(req.routeInfo.startPoint);
            stops.addAll(req.routeInfo.passPoint);
            stops.add(req.routeInfo.endPoint);
            List<GeoPoint> coor = new ArrayList<>();
            List<Event> events = new ArrayList<>();
            List<RoutePOI> pois = new ArrayList<>();
            double meters = 0;
            for (int i = 0; i < stops.size(); i++) {
                DoublePoint p = stops.get(i);
                GeoPoint g = new GeoPoint.Builder().lng((double) p.lng).lat((double) p.lat).build();
                coor.add(g);
                if (i > 0) {
                    DoublePoint q = stops.get(i - 1);
                    double dy = (p.lat - q.lat) * 111320.0;
                    double dx = (p.lng - q.lng) * 111320.0 * Math.cos(Math.toRadians(p.lat));
                    meters += Math.sqrt(dx * dx + dy * dy);
                    MapRoutePoint at = new MapRoutePoint.Builder().coorIdx(i).shapeOffset(0).geoPoint(g).build();
                    events.add(new Event.Builder().eventKind(EventKindEnum.EventKind_Display).diInfo(
                            new DIInfo.Builder().infoKind(DIKindEnum.DIKind_Destination).infoDIDest(
                                    new DIDestination.Builder().destNo(i).targetPos(at).build()).build()).build());
                    if (i < stops.size() - 1) {
                        pois.add(new RoutePOI.Builder().name(p.name).addr(p.name).geoPoint(g).build());
                    }
                }
            }
            RouteGuidanceInfo route = new RouteGuidanceInfo.Builder().routeid(ROUTE_IDS.incrementAndGet())
                    .distance((int) meters).traffictime((int) (meters / 10)).coor(coor).event(events).build();
            byte[] pack = new RouteGuidanceInfos.Builder().rginfo(java.util.Collections.singletonList(route))
                    .passingPoint(pois).build().toByteArray();
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream z = new GZIPOutputStream(zipped)) {
                z.write(pack);
            }
            return LocalServer.Response.bytes("application/x-protobuf",
                    res.ret(0).msg("ok").confidence(1f).routeEngineResPack(ByteString.of(zipped.toByteArray()))
                            .build().toByteArray());
        });
    }
}
