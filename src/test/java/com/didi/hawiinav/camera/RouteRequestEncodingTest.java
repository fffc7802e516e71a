package com.didi.hawiinav.camera;

import static org.junit.Assert.assertEquals;

import com.didi.hawiinav.v2.pb.navi_api_proto.MapNaviReq;
import com.didi.hawiinav.v2.pb.order_route_api_proto.HisTraj;
import com.didi.hawiinav.v2.pb.order_route_api_proto.LocationSource;
import com.didi.hawiinav.v2.request.params.DriverParams;
import com.didi.hawiinav.v2.request.params.NaviParams;
import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.navigation.NavLocation;
import com.squareup.wire.Wire;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/** The route request body (MapNaviReq) and the enlarged-junction request body, as encoded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RouteRequestEncodingTest {

    private static NavLocation fix(double lat, double lng, String provider, long gpsTime) {
        NavLocation l = new NavLocation();
        l.latitude = lat;
        l.longitude = lng;
        l.provider = provider;
        l.gpsTime = gpsTime;
        return l;
    }

    @Test
    public void encodesTheRouteRequestWithItsDeltaHistory() throws Exception {
        NaviPoi from = new NaviPoi();
        from.point = new LatLng(39.9, 116.3);
        NaviPoi to = new NaviPoi();
        to.point = new LatLng(39.95, 116.35);
        to.name = "end";
        NaviParams params = new NaviParams(from, to, Collections.singletonList(new LatLng(39.92, 116.32)), 3);
        params.setHistoryLocations(Arrays.asList(
                fix(39.90000, 116.30000, "gps", 1000),
                null,
                fix(39.90010, 116.30020, "didi_wifi", 2000),
                fix(39.90020, 116.30040, "passive", 3000)));
        params.setSeq(4L);
        params.setSessionId("s1");
        byte[] body = new NaviRequestBuilder(new DriverParams("t", 42, "138", null, 260, "6.0"), params).buildRequest();

        // Decoded with Wire, the same library the request classes come from.
        MapNaviReq req = new Wire().parseFrom(body, MapNaviReq.class);
        assertEquals(Long.valueOf(42), req.userInfo.userId);
        // No city is set on the params, and the request then carries "0".
        assertEquals("0", req.routeInfo.cityId);
        // The end point is encoded as float, hence the 1e-4 tolerance.
        assertEquals(116.35f, req.routeInfo.endPoint.lng, 1e-4);
        assertEquals("end", req.routeInfo.endPoint.name);
        assertEquals(1, req.routeInfo.passPoint.size());
        assertEquals(Long.valueOf(4), req.sessionInfo.seq);
        HisTraj traj = req.routeInfo.trajs;
        // the null fix is skipped in every per-fix list
        assertEquals(Arrays.asList(LocationSource.GPS, LocationSource.Network, LocationSource.Unknown), traj.hisLocationSource);
        assertEquals(Arrays.asList(1000L, 2000L, 3000L), traj.hisTimestamp);
        // the base is the first fix times 1e5; steps (1e-7 degrees) count only after a non-null fix
        assertEquals(3990000.0, traj.historyTraj.base.dlat, 1e-3);
        // Only the fourth fix follows a non-null fix: 39.90020 - 39.90010 = 0.0001 degrees, which
        // is 1000 steps of 1e-7. Longitude is 0.0002, which is 2000.
        assertEquals(1, traj.historyTraj.dlats.size());
        // A tolerance of 1 absorbs float rounding in the steps.
        assertEquals(1000, (int) traj.historyTraj.dlats.get(0), 1);
        assertEquals(2000, (int) traj.historyTraj.dlngs.get(0), 1);
    }

    @Test
    public void encodesTheEnlargedJunctionRequest() throws Exception {
        // This body uses the generated protobuf classes, not Wire. A round trip checks that both
        // repeated link lists and the version survive.
        VectorEnlargePicProto.VectorEnlargePicReq req = VectorEnlargePicProto.VectorEnlargePicReq.newBuilder()
                .addAllInLinks(Arrays.asList(1L, 2L)).addAllOutLinks(Collections.singletonList(3L))
                .setVersion(4).setMapVersion("m").setPhone("138").build();
        VectorEnlargePicProto.VectorEnlargePicReq back = VectorEnlargePicProto.VectorEnlargePicReq.PARSER.parseFrom(req.toByteArray());
        assertEquals(Arrays.asList(1L, 2L), back.getInLinks());
        assertEquals(Collections.singletonList(3L), back.getOutLinks());
        assertEquals(4, back.getVersion());
    }
}
