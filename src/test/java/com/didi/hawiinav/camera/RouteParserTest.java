/*
 * Builds route server answers by hand and checks what RouteParser.parseRoute makes of them. An
 * answer is a DriverOrderRouteRes whose routeEngineResPack holds a gzipped RouteGuidanceInfos; the
 * helpers build points, destination events, the guidance message and the wrapped answer in that
 * order. The tests check route fields, shape points in E6, pass points placed by destination
 * events, traffic indices and tags, the server error code when no pack is sent, an unreadable
 * answer, and the bridge that copies a wide-character road name.
 */
package com.didi.hawiinav.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.hawiinav.route.NaviRoute;
import com.didi.hawiinav.swig.SWIGTYPE_p_unsigned_short;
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
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.RouteTag;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.RouteTrafficInfo;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.TrafficStatusEnum;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.TrafficStatusLine;
import com.didi.hawiinav.v2.pb.order_route_api_proto.DriverOrderRouteRes;
import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.hawiinav.v2.request.params.NaviParams;
import com.didi.map.outer.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.GZIPOutputStream;

import okio.ByteString;

/** Route answers (DriverOrderRouteRes wrapping a packed RouteGuidanceInfos) as the parser reads them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RouteParserTest {

    /**
     * The protobuf point takes longitude first, while LatLng in request() takes latitude first.
     */
    private static GeoPoint pt(double lng, double lat) {
        return new GeoPoint.Builder().lng(lng).lat(lat).build();
    }

    /**
     * A route point at shape index idx; the offset and position are fixed, since only the index is
     * asserted.
     */
    private static MapRoutePoint at(int idx) {
        return new MapRoutePoint.Builder().coorIdx(idx).shapeOffset(0).geoPoint(pt(116.3, 39.9)).build();
    }

    /**
     * A displayed destination event: destination number no, placed at shape index idx.
     */
    private static Event dest(int no, int idx) {
        DIDestination d = new DIDestination.Builder().destNo(no).targetPos(at(idx)).build();
        return new Event.Builder().eventKind(EventKindEnum.EventKind_Display)
                .diInfo(new DIInfo.Builder().infoKind(DIKindEnum.DIKind_Destination).infoDIDest(d).build()).build();
    }

    /**
     * Start and end of the request, given as LatLng with latitude first.
     */
    private static NaviParams request() {
        NaviPoi from = new NaviPoi();
        from.point = new LatLng(39.9, 116.3);
        NaviPoi to = new NaviPoi();
        to.point = new LatLng(39.95, 116.35);
        NaviParams params = new NaviParams(from, to, null, 0);
        params.setRequestType(-1);
        return params;
    }

    /**
     * The stream is closed before toByteArray so the gzip trailer is written; reading earlier
     * would give a truncated pack.
     */
    private static byte[] gzip(byte[] bytes) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream z = new GZIPOutputStream(out)) {
            z.write(bytes);
        }
        return out.toByteArray();
    }

    /**
     * One route (id 77, 600 s, 5000 m, three shape points) with destinations 2, 3 and 1 at shape
     * indices 7, 10 and 3, a jammed traffic line from index 1 to 2 with colour 3, one tag, and the
     * first passCount of three POIs as passing points.
     */
    private static RouteGuidanceInfos infos(int passCount) {
        RouteGuidanceInfo route = new RouteGuidanceInfo.Builder().routeid(77L).traffictime(600).distance(5000)
                .coor(Arrays.asList(pt(116.30, 39.90), pt(116.32, 39.92), pt(116.35, 39.95)))
                // destinations out of order; the last (the trip's end) is not a pass point
                .event(Arrays.asList(dest(2, 7), dest(3, 10), dest(1, 3)))
                .trafficInfo(new RouteTrafficInfo.Builder().lineStatus(Collections.singletonList(
                        new TrafficStatusLine.Builder().status(TrafficStatusEnum.Jam).color(3)
                                .beginPos(at(1)).endPos(at(2)).build())).build())
                .tag(Collections.singletonList(new RouteTag.Builder().key("routeTraitName").value("bj").build()))
                .build();
        RoutePOI[] pois = {new RoutePOI.Builder().name("a").addr("A").geoPoint(pt(116.31, 39.91)).build(),
                new RoutePOI.Builder().name("b").addr("B").geoPoint(pt(116.33, 39.93)).build(),
                new RoutePOI.Builder().name("c").addr("C").geoPoint(pt(116.34, 39.94)).build()};
        return new RouteGuidanceInfos.Builder().rginfo(Collections.singletonList(route))
                .passingPoint(Arrays.asList(pois).subList(0, passCount)).build();
    }

    /**
     * The pack is attached only when infos is given, so answer(31, null) is a failure carrying no
     * routes.
     */
    private static byte[] answer(int ret, RouteGuidanceInfos infos) throws Exception {
        DriverOrderRouteRes.Builder b = new DriverOrderRouteRes.Builder().ret(ret).msg("m").confidence(0.5f);
        if (infos != null) {
            b.routeEngineResPack(ByteString.of(gzip(infos.toByteArray())));
        }
        return b.build().toByteArray();
    }

    @Test
    public void readsARouteWithItsPassPointsTrafficAndTags() throws Exception {
        // Traced: traffictime 600 s gives 10 minutes, distance 5000 becomes limit, routeid 77
        // becomes the label "77", the tag value becomes cityCode, and the second point's latitude
        // 39.92 becomes 39920000 in E6.
        RouteResponse result = new RouteParser(request()).parseRoute(answer(0, infos(2)));
        assertEquals(0, result.errorCode);
        assertEquals(1, result.routes.size());
        NaviRoute route = result.routes.get(0);
        assertEquals(10, route.minutes);
        assertEquals(5000, route.limit);
        assertEquals("77", route.getLabel());
        assertEquals("bj", route.cityCode);
        assertEquals(3, route.geoPoints.size());
        assertEquals(39920000, route.geoPoints.get(1).getLatitudeE6());
        // pass points get the shape index of their destination, in destination order
        assertEquals(2, route.getPassPointCount());
        // Destinations sorted by number are 1, 2, 3 at indices 3, 7, 10; two pass points take 3
        // and 7, and destination 3, the trip's end, gives none.
        assertEquals(3, route.getPassPoint(0).legIndex);
        assertEquals(7, route.getPassPoint(1).legIndex);
        // The single traffic line flattens to its status value, begin index and end index; its
        // colour 3 becomes the segment's eventLevel.
        assertEquals(Arrays.asList(TrafficStatusEnum.Jam.getValue(), 1, 2), route.indices);
        assertEquals(3, route.segments.get(0).eventLevel);
        // The start node is the first shape point, latitude 39.90.
        assertEquals(39900000, route.getStartNode().position.getLatitudeE6());
    }

    @Test
    public void leavesPassPointsUnplacedWhenTheCountsDisagree() throws Exception {
        // Three POIs but only two destinations before the end, so the POIs are all kept while the
        // third reports leg index -1.
        NaviRoute route = new RouteParser(request()).parseRoute(answer(0, infos(3))).routes.get(0);
        assertEquals(3, route.getPassPointCount());
        assertEquals(-1, route.getPassPoint(2).legIndex);
    }

    @Test
    public void reportsTheServerErrorAndNoRoutesForAnEmptyOrUnreadableAnswer() throws Exception {
        // ret 31 is copied into errorCode and, with no pack, the route list is empty rather than
        // null.
        RouteResponse failed = new RouteParser(request()).parseRoute(answer(31, null));
        assertEquals(31, failed.errorCode);
        assertTrue(failed.routes.isEmpty());
        // Three bytes that do not parse yield error code 0 and no routes, without an exception
        // reaching the test.
        RouteResponse garbage = new RouteParser(request()).parseRoute(new byte[]{(byte) 0xff, 1, 2});
        assertEquals(0, garbage.errorCode);
        assertTrue(garbage.routes.isEmpty());
    }

    @Test
    public void readsALinkRoadNameFromTheEngineWhole() {
        // Up to 32 characters may be read, but the bytes stop after the terminating NUL: three
        // characters plus NUL, 8 bytes of UTF-16LE.
        byte[] name = RouteGuidanceJniWrapper.wcharPointerToBytes(SWIGTYPE_p_unsigned_short.of("长安街"), 32);
        assertEquals("长安街\0", new String(name, StandardCharsets.UTF_16LE));
    }
}
