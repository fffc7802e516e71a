/*
 * Runs one traffic poll for the current route on TrafficPoller's thread. It builds a protobuf
 * TrafficStatusReq, posts it to the traffic server, parses the TrafficStatusRes with Wire, and
 * turns the reply into NaviRequestOptions. The options hold segment ranges, plus raw navi event
 * bytes in navi mode or converted TrafficEvents otherwise. The result goes to the owner's
 * main-thread handler as message 101, tagged with the route id it was requested for, so
 * TrafficResultHandler can drop results for a route that has since changed. A missing input, an
 * empty reply, a nonzero ret or a network or parse exception ends the poll quietly.
 */
package com.didi.map.sdk.sharetrack.soso.inner.passenger.traffic;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.didi.map.core.point.GeoPoint;
import com.didi.map.sdk.proto.passenger.DoublePoint;
import com.didi.map.sdk.proto.passenger.NaviStatus;
import com.didi.map.sdk.proto.passenger.NaviTraffic;
import com.didi.map.sdk.proto.passenger.NaviTrafficSegment;
import com.didi.map.sdk.proto.passenger.TrafficItem;
import com.didi.map.sdk.proto.passenger.TrafficStatusReq;
import com.didi.map.sdk.proto.passenger.TrafficStatusRes;
import com.didi.map.sdk.sharetrack.net.NetUtils;
import com.didi.map.sdk.sharetrack.net.ServerConfig;
import com.didi.map.sdk.sharetrack.soso.inner.uri.UrlUtils;
import com.didi.navi.core.model.event.IndexRange;
import com.didi.navi.core.model.event.TrafficEvent;
import com.didi.navi.outer.order.NaviRequestOptions;
import com.didi.navi.outer.navigation.NavigationConfig;
import com.didi.navi.outer.util.NavGlobalFlags;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.List;

class TrafficPollTask implements Runnable {
    final TrafficUpdateController owner;

    TrafficPollTask(TrafficUpdateController controller) {
        owner = controller;
    }

    @Override
    public void run() {
        if (null == owner.routeProvider) {
            return;
        }
        // Read once, so the request and the tag on the result name the same route even if the
        // provider changes meanwhile.
        String routeId = owner.routeProvider.getRouteId();
        if (TextUtils.isEmpty(routeId)) {
            return;
        }
        byte[] requestTraffic = requestTraffic(routeId);
        if (null == requestTraffic || requestTraffic.length == 0) {
            return;
        }
        byte[] data = null;
        TrafficStatusRes res;
        try {
            String url = UrlUtils.appendCallerId(ServerConfig.getTrafficUrl(owner.context));
            // The caller id is appended to the configured URL; a null or empty reply ends this
            // poll.
            data = NetUtils.post(url, requestTraffic);
            if (null == data || data.length == 0) {
                return;
            }
            res = new Wire().parseFrom(data, TrafficStatusRes.class);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Only ret 0 counts as success.
        if (null == res || res.ret.intValue() != 0) {
            return;
        }
        NaviRequestOptions options = new NaviRequestOptions();
        List<TrafficItem> items = res.traffic;
        List<NaviTrafficSegment> segments = res.traffic_segments;
        List<TrafficEvent> events;
        List<IndexRange> ranges;
        // Checked before either branch, so even in navi mode a reply without items is dropped.
        if (null == items || items.isEmpty()) {
            return;
        }
        if (null != segments && !segments.isEmpty()) {
            ranges = new ArrayList<IndexRange>();
            // One IndexRange per segment, in order; a null segment still adds a range with default
            // fields, so positions stay aligned with the segments.
            for (NaviTrafficSegment segment : segments) {
                IndexRange range = new IndexRange();
                if (null != segment) {
                    range.startIndex = segment.segidx;
                    // endIndex is filled from time_s, not from an index field.
                    range.endIndex = segment.time_s;
                }
                ranges.add(range);
            }
            options.segments = ranges;
        }
        // in navi mode the raw event bytes are passed on, otherwise the items are converted one by one
        if (owner.isNaviMode()) {
            if (null != res.naviEvents) {
                // Navi events are forwarded as serialized bytes, not parsed here.
                options.routeBytes = res.naviEvents.toByteArray();
            }
        } else {
            events = new ArrayList<TrafficEvent>();
            for (TrafficItem item : items) {
                TrafficEvent event = new TrafficEvent();
                // A null item still adds an empty TrafficEvent, keeping one event per item.
                if (null != item) {
                    NaviTraffic traffic = item.navi_traffic;
                    if (null != traffic) {
                        // A missing event_id becomes 0.
                        event.eventId = (null == traffic.event_id) ? 0 : traffic.event_id.intValue();
                        event.eventType = traffic.event_type;
                        event.informType = traffic.inform_type;
                        event.shapeType = traffic.shape_type;
                        event.speed = traffic.speed;
                    }
                    event.coorStart = item.startIndex;
                    event.coorEnd = item.endIndex;
                    if (null != item.startPoint) {
                        event.startPoint = NavGlobalFlags.toPoint(
                                item.startPoint.lat.floatValue(), item.startPoint.lng.floatValue());
                    }
                    if (null != item.endPoint) {
                        event.endPoint = NavGlobalFlags.toPoint(
                                item.endPoint.lat.floatValue(), item.endPoint.lng.floatValue());
                    }
                }
                events.add(event);
            }
            options.trafficEvents = events;
        }
        Message msg = Message.obtain();
        Bundle data2 = new Bundle();
        // TrafficResultHandler compares this tag with the provider's route id at delivery time.
        data2.putString("routeId", routeId);
        msg.what = 101;
        msg.obj = options;
        msg.setData(data2);
        // handler runs on the main looper, so delivery switches to the main thread.
        if (null != owner.handler) {
            owner.handler.sendMessage(msg);
        }
    }

    private byte[] requestTraffic(String routeId) {
        // run treats null as no request and ends the poll.
        if (TextUtils.isEmpty(routeId)) {
            return null;
        }
        // routeId must parse as a long, or Long.valueOf throws NumberFormatException.
        TrafficStatusReq.Builder builder = new TrafficStatusReq.Builder()
                .routeId(Long.valueOf(routeId)).sdkmaptype("didi")
                .routeEngineType("didi").version("6");
        // Ticket and phone number fall back to an empty string when the provider or value is
        // absent.
        if (null != owner.routeProvider && !TextUtils.isEmpty(owner.routeProvider.getTicket())) {
            builder = builder.ticket(owner.routeProvider.getTicket());
        } else {
            builder = builder.ticket("");
        }
        builder.role(1)
                .phoneNum((null != owner.routeProvider && !TextUtils.isEmpty(owner.routeProvider.getPhoneNumber()))
                        ? owner.routeProvider.getPhoneNumber() : "");
        // is_navi is 2 in navi mode and 1 otherwise.
        if (owner.isNaviMode()) {
            builder.is_navi(2);
        } else {
            builder.is_navi(1);
        }
        builder.imei(NavigationConfig.getImei());
        if (owner.isNaviMode()) {
            // In navi mode NavigationConfig.currentPosition must be set; its E6 values are divided
            // by a million, so 39900000 becomes 39.9.
            GeoPoint position = NavigationConfig.currentPosition;
            DoublePoint psgPoint = new DoublePoint.Builder()
                    .lat(position.getLatitudeE6() / 1000000.0f)
                    .lng(position.getLongitudeE6() / 1000000.0f).build();
            builder.status = new NaviStatus.Builder().coorStart(NavigationConfig.coorStart)
                    .position(psgPoint).build();
        }
        return builder.build().toByteArray();
    }
}
