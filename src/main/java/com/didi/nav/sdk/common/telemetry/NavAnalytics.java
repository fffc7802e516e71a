/*
 * Static helpers that each turn one navigation occurrence into an analytics event. Every method
 * names an event through EventTracker.create, chains add calls for its parameters and ends the
 * chain with report. Some values are fetched at call time instead of being passed in: the driver
 * and travel ids from the DriverInfoHolder singleton, the current event id from NavigationConfig,
 * and position or speed from the location client's last known fix. The private mappers at the
 * bottom turn integer codes for order status, trip status, switch method and A/B group into the
 * text labels sent with the events. The class holds no fields, so nothing is kept between calls.
 */
package com.didi.nav.sdk.common.telemetry;

import android.content.Context;

import com.didi.nav.sdk.common.DriverInfoHolder;
import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.outer.navigation.NavigationConfig;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.LocationClient;

import java.util.Date;

/**
 * Every member is static, so callers invoke these methods directly on the class.
 */
public class NavAnalytics {

    // 到达数据收集
    public static void reportArrived(NavArrivedEventBackInfo backInfo, String orderId, String tripType) {
        // A null backInfo reports nothing. When it is present, its destination, matched and
        // original points must all be non-null, because toString is called on each of them.
        if (backInfo != null) {
            // Arrivaltype carries the arrival callback type and routed carries the route id.
            // Businesstype is always sent as "1", whatever the arrival info holds.
            EventTracker.create("map_navi_HMI_autoclose")
                    .add("userid", DriverInfoHolder.getInstance().getDriverId()).add("orderid", orderId)
                    .add("Arrivaltype", backInfo.getCallBackType()).add("routed", backInfo.getRouteId()).add("Triptype", tripType)
                    .add("EndPoint", backInfo.getDestPoint().toString()).add("ClosePoint", backInfo.getMatchedPoint().toString())
                    .add("ClosePoint_GPS", backInfo.getOriginalPoint().toString()).add("Businesstype", "1")
                    .report();
        }
    }

    public static void reportNaviEnd(String orderId) {
        // map_type is a fixed literal, not taken from the caller.
        EventTracker.create("map_d_localnavi_end_sw")
                .add("order_id", orderId)
                .add("map_type", "didi").report();
    }

    /**
     * type is fixed at 0. travelID is read from the holder at call time, so it reflects whatever
     * trip the holder has when this runs.
     */
    public static void reportPassPoint(String orderId, String routeId) {
        // time is the current moment formatted to the second with the yyyy-MM-dd HH:mm:ss pattern
        // through NavGuardUtils.
        EventTracker.create("map_DriverArrivePassPoint_cb")
                .add("order_id", orderId)
                .add("routeID", routeId)
                .add("type", 0)
                .add("time", NavGuardUtils.formatNow("yyyy-MM-dd HH:mm:ss"))
                .add("travelID", DriverInfoHolder.getInstance().getTravelId()).report();
    }

    /**
     * Same parameters as reportFullNavFailRetryClick; only the event name differs.
     */
    public static void reportFullNavFailRetrySwitch(String orderId) {
        EventTracker.create("map_hmi_fullnavfail_click_agin_sw")
                .add("order_id", orderId)
                .add("driver_id", DriverInfoHolder.getInstance().getDriverId())
                .report();
    }

    public static void reportFullNavFailRetryClick(String orderId) {
        EventTracker.create("map_hmi_fullnavfail_click_agin_ck")
                .add("order_id", orderId)
                .add("driver_id", DriverInfoHolder.getInstance().getDriverId())
                .report();
    }

    public static void reportManualVoiceEvent(String orderId) {
        // timestamp is epoch milliseconds turned into a string by concatenation with an empty
        // string.
        EventTracker.create("Manual_voice_event_id")
                .add("order_id", orderId)
                .add("timestamp", System.currentTimeMillis() + "")
                .report();
    }

    public static void reportFullNavAll(String orderId, String routeId) {
        EventTracker.create("nav_full_all")
                .add("order_id", orderId)
                .add("route_id", routeId)
                .report();

    }

    /**
     * Sends two events in a row that carry the same order id; neither carries a route id.
     */
    public static void reportLightNaviDeviFailed(String orderId) {
        EventTracker.create("map_d_locallightnavi_devireceivefailed_sw")
                .add("order_id", orderId)
                .report();

        EventTracker.create("map_d_locallightnavi_devirefailed_sw")
                .add("order_id", orderId)
                .report();
    }


    public static void reportNaviDeviFailed(String orderId, Context context) {
        // The first failure event sends an empty route_id, because no route is available on this
        // path.
        EventTracker.create("map_d_localnavi_devirefailed_sw")
                .add("order_id", orderId)
                .add("route_id", "")
                .report();

        EventTracker.create("map_d_localnavi_devireceivefailed_sw")
                .add("order_id", orderId)
                .report();

        // context must be non-null here, since isNetworkConnected calls getApplicationContext on
        // it. Exactly one of the two following events is sent, chosen by whether an active network
        // is connected.
        if (!NavToast.isNetworkConnected(context)) {
            EventTracker.create("com_map_wldzphsb_sw")
                    .add("driverid", orderId)
                    .report();
        } else {
            EventTracker.create("com_map_phsbcs_sw")
                    .add("driverid", orderId)
                    .report();
        }
    }

    /**
     * Both events carry identical order and route parameters and differ only in their names.
     */
    public static void reportLightNaviDeviSuccess(String orderId, String routeId) {
        EventTracker.create("map_d_locallightnavi_devireceivesucs_sw")
                .add("order_id", orderId)
                .add("route_id", routeId)
                .report();

        EventTracker.create("map_d_locallightnavi_deviresucs_sw")
                .add("order_id", orderId)
                .add("route_id", routeId)
                .report();
    }

    /**
     * Like reportLightNaviDeviSuccess but with the full-navigation event names, and map_type is
     * added to both events.
     */
    public static void reportNaviDeviSuccess(String orderId, String routeId) {
        EventTracker.create("map_d_localnavi_deviresucs_sw")
                .add("order_id", orderId)
                .add("route_id", routeId)
                .add("map_type", "didi")
                .report();

        EventTracker.create("map_d_localnavi_devireceivesucs_sw")
                .add("order_id", orderId)
                .add("route_id", routeId)
                .add("map_type", "didi")
                .report();
    }

    public static void reportNaviVoiceReceived(String eventId) {
        EventTracker.create("maprouter_received_navi_voice_sw")
                .add("EventID", eventId)
                .report();
    }

    /**
     * Matches reportLightNaviDevi except for the event name.
     */
    public static void reportNaviDevi(String orderId, String routeId) {
        EventTracker.create("map_d_localnavi_devi_sw")
                .add("order_id", orderId)
                .add("route_id", routeId)
                .report();
    }

    /** The guidance's periodic status while full navigation runs, with the order's stage. */
    public static void reportFullNavStatus(String orderId, String stage) {
        EventTracker.create("map_d_localnavi_status_sw")
                .add("order_id", orderId)
                .add("stage", stage)
                .report();
    }

    /** The same status while the light view runs. */
    public static void reportLightNavStatus(String orderId, String stage) {
        EventTracker.create("map_d_locallightnavi_status_sw")
                .add("order_id", orderId)
                .add("stage", stage)
                .report();
    }

    public static void reportLightNaviDevi(String orderId, String routeId) {
        EventTracker.create("map_d_locallightnavi_devi_sw")
                .add("order_id", orderId)
                .add("route_id", routeId)
                .report();
    }


    public static void reportNaviDisplay(String type) {
        // event_id comes from NavigationConfig at call time rather than from the caller.
        EventTracker.create("map_navi_display_sw")
                .add("type", type)
                .add("event_id", NavigationConfig.getEventId())
                .report();
    }

    /**
     * type is an int and goes out unchanged as pic_type.
     */
    public static void reportPicShowSuccess(String orderId, int type) {
        EventTracker.create("map_navi_hmi_pic_showsuccess")
                .add("order_id", orderId)
                .add("driver_id", DriverInfoHolder.getInstance().getDriverId())
                .add("pic_type", type)
                .report();
    }

    /**
     * Shares its event name with reportLaneInfoFail. The two are told apart only by which flag key
     * is present, isLaneBitmap or isLaneInfo.
     */
    public static void reportLaneBitmapFail() {
        EventTracker.create("map_navi_onshowlanefail")
                .add("isLaneBitmap", "true")
                .add("event_id", NavigationConfig.getEventId())
                .report();
    }

    public static void reportLaneInfoFail() {
        EventTracker.create("map_navi_onshowlanefail")
                .add("isLaneInfo", "true")
                .add("event_id", NavigationConfig.getEventId())
                .report();
    }

    /**
     * eventId is the event name itself, so one method serves several events. For example,
     * orderStatus 4 with abTestId 1 is sent as "trip" and "B", while abTestId 2 is sent as an
     * empty string.
     */
    public static void reportEvent(String eventId, String orderId, boolean isForbidden, int abTestId, int orderStatus) {
        EventTracker.create(eventId)
                .add("driver_id", DriverInfoHolder.getInstance().getDriverId())
                .add("order_id", orderId)
                .add("order_status", orderStatusName(orderStatus))
                .add("jam_forbidden_status", isForbidden ? "Yes" : "No")
                .add("ab_test_id", abTestName(abTestId))
                .report();
    }

    /**
     * With no last known location yet, showspeed is reported as 0.
     * showspeed is the boxed float speed from that location.
     */
    public static void reportPaymentShow(String orderid, String linkid, Context ctx) {
        // When there is no last known fix, speed falls back to 0 instead of skipping the event.
        DIDILocation location = LocationClient.getInstance(ctx).getLastKnownLocation();
        float speed = location != null ? location.getSpeed() : 0f;
        EventTracker.create("map_navigation_paymentbtn_show")
                .add("driverid", DriverInfoHolder.getInstance().getDriverId()).add("orderid", orderid)
                .add("showtime", NavGuardUtils.formatDate(new Date(System.currentTimeMillis())))
                .add("linkid", linkid)
                .add("showspeed", Float.valueOf(speed)).report();
    }

    /**
     * ab_test_id is decided inline rather than through abTestName. Any nonzero id, such as 2 or
     * -1, reports "B" here, whereas reportEvent sends an empty label for ids other than 0 and 1.
     * For method, 4 and 5 both become "click_button" and 3 becomes "unknown".
     */
    public static void reportSwitchRouteManual(String orderId, int method, int abTestId, int orderStatus) {
        EventTracker.create("map_switchroute_manual_ck")
                .add("driver_ID", DriverInfoHolder.getInstance().getDriverId())
                .add("order_status", orderStatusName(orderStatus))
                .add("order_ID", orderId)
                .add("ab_test_id", abTestId == 0 ? "A" : "B")  //0:A版，非零B版
                .add("swtich_method", switchMethodName(method)) //1（点击路线）2（点击冒泡）4、5（点击按钮）
                .report();
    }

    public static void reportSwitchRouteInform(String orderId) {
        EventTracker.create("map_switchroute_inform_sw")
                .add("driver_id", DriverInfoHolder.getInstance().getDriverId())
                .add("order_id", orderId)
                .report();
    }

    public static void reportNaviEndClick(String orderId) {
        EventTracker.create("map_d_localnavi_end_ck")
                .add("order_id", orderId)
                .report();
    }

    /**
     * eventId is sent under the key type. carpool is 1 for a team trip and 0 otherwise.
     */
    public static void reportChangeZhufuRoute(String eventId, String orderId, boolean isTeamTrip) {
        EventTracker.create("map_change_zhufu_route_ck")
                .add("type", eventId)
                .add("order_id", orderId)
                .add("carpool", isTeamTrip ? 1 : 0)
                .report();
    }

    /**
     * statusId is passed through as given, whereas the elevated show methods derive status_id from
     * the navigation mode.
     */
    public static void reportElevatedClick(String orderId, String eventId, Context context, String statusId, boolean isTeamTrip) {
        DIDILocation location = LocationClient.getInstance(context).getLastKnownLocation();
        // Both coordinates start at 0, so a missing fix reports 0,0 rather than omitting the keys.
        double longitude = 0, latitude = 0;
        if (location != null) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
        }

        EventTracker.create("map_hmi_elevated_ck")
                .add("order_id", orderId)
                .add("driver_id", DriverInfoHolder.getInstance().getDriverId())
                .add("link_id", eventId)
                .add("longitude_id", longitude)
                .add("latitude_id", latitude)
                .add("status_id", statusId)
                .add("carpool", isTeamTrip ? 1 : 0)
                .report();
    }

    /**
     * isSW picks between the _sw and _dp event names. status_id is 2 in light navigation and 1
     * otherwise.
     */
    public static void reportElevatedShow(Context context, boolean isSW, String orderId, String eventId, boolean isLightNavi, boolean isTeamTrip) {
        DIDILocation location = LocationClient.getInstance(context).getLastKnownLocation();
        double longitude = 0, latitude = 0;
        if (location != null) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
        }

        EventTracker.create(isSW ? "map_hmi_elevated_sw" : "map_hmi_elevated_dp")
                .add("order_id", orderId)
                .add("driver_id", DriverInfoHolder.getInstance().getDriverId())
                .add("link_id", eventId)
                .add("longitude_id", longitude)
                .add("latitude_id", latitude)
                .add("status_id", isLightNavi ? 2 : 1)
                .add("carpool", isTeamTrip ? 1 : 0)
                .report();
    }

    /**
     * Same as reportElevatedShow but with the _a suffixed event names and no carpool parameter.
     */
    public static void reportElevatedShowA(Context context, boolean isSW, String orderId, String eventId, boolean isLightNavi) {
        DIDILocation location = LocationClient.getInstance(context).getLastKnownLocation();
        double longitude = 0, latitude = 0;
        if (location != null) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
        }

        EventTracker.create(isSW ? "map_hmi_elevated_sw_a" : "map_hmi_elevated_dp_a")
                .add("order_id", orderId)
                .add("driver_id", DriverInfoHolder.getInstance().getDriverId())
                .add("link_id", eventId)
                .add("longitude_id", longitude)
                .add("latitude_id", latitude)
                .add("status_id", isLightNavi ? 2 : 1)
                .report();
    }

    public static void reportNaviPageClick(String moduleId) {
        // time is epoch milliseconds converted with String.valueOf.
        EventTracker.create("map_navigation_page_click")
                .add("userid", DriverInfoHolder.getInstance().getDriverId())
                .add("time", String.valueOf(System.currentTimeMillis()))
                .add("module_id", moduleId)
                .report();
    }

    /**
     * The same null-location handling applies as in reportPaymentShow.
     */
    public static void reportPaymentClick(Context context, String orderid, String linkid) {
        // Speed is read from the last known fix at the moment of the click, not from when the
        // button appeared.
        DIDILocation location = LocationClient.getInstance(context).getLastKnownLocation();
        float speed = location != null ? location.getSpeed() : 0f;
        EventTracker.create("map_navigation_paymentbtn_click")
                .add("driverid", DriverInfoHolder.getInstance().getDriverId()).add("orderid", orderid)
                .add("clicktime", NavGuardUtils.formatDate(new Date(System.currentTimeMillis())))
                .add("linkid", linkid)
                .add("clickspeed", Float.valueOf(speed)).report();
    }

    /**
     * Attaches only the driver id; no order context is available to this event.
     */
    public static void reportYjsbClick() {
        EventTracker.create("com_mapSet_yjsb_ck")
                .add("driver_id", DriverInfoHolder.getInstance().getDriverId())
                .report();
    }

    /**
     * linkId and the two counts are handed to add as numbers, without converting them to strings.
     */
    public static void reportLaneError(String orderId, long linkId, int totalCount, int errorCount) {
        EventTracker.create("map_navi_hmi_lane_error")
                .add("driver_id", DriverInfoHolder.getInstance().getDriverId())
                .add("order_id", orderId)
                .add("link_id", linkId)
                .add("total_count", totalCount)
                .add("error_count", errorCount)
                .report();
    }


    public static void reportVoiceToast(String orderId, String toastType) {
        EventTracker.create("map_navi_guide_voicetoast")
                .add("order_id", orderId)
                .add("driver_id", DriverInfoHolder.getInstance().getDriverId())
                .add("toast_type", toastType)
                .report();
    }

    /**
     * When filter is false, filter is "0" and filter_type is passed as null whatever type holds.
     * When filter is true, filter is "1" and type is sent as given.
     */
    public static void reportVerificationFilter(String routeId, String missionId, boolean filter, String type) {
        EventTracker.create("map_verification_filter_front_end")
                .add("route_id", routeId)
                .add("mission_id", missionId)
                .add("filter", filter ? "1" : "0")
                .add("filter_type", !filter ? null : type)
                .add("time", String.valueOf(System.currentTimeMillis()))
                .report();
    }


    public static void reportTuneUpSwitch() {
        // The event carries no parameters at all.
        EventTracker.create("map_d_didimap_tuneup_sw").report();
    }

    public static void reportLocationProvider(String provider, String effect) {
        EventTracker.create("current_location_provider").add("provider", provider).add("is_effect", effect).report();
    }

    /**
     * hashCodes arrives as one preformatted string and is sent next to the count.
     */
    public static void reportMoreInstance(String hashCodes, int count) {
        EventTracker.create("selfnavi_hasmoreinstance")
                .add("hashcodes", hashCodes)
                .add("count", count)
                .report();
    }

    /**
     * tripStatus goes through tripStatusName, so codes 1 and 2 both appear as "pickup". This
     * mapping differs from orderStatusName, where only 2 is "pickup" and 4 is "trip".
     */
    public static void reportNoParkPicShown(String orderId, String linkId, String picText, int tripStatus) {
        EventTracker.create("map_navi_hmi_noparkpic_showsucess")
                .add("order_id", orderId)
                .add("driver_id", DriverInfoHolder.getInstance().getDriverId())
                .add("pic_text", picText)
                .add("link_id", linkId)
                .add("trip_status", tripStatusName(tripStatus))
                .report();
    }

    /**
     * Sends the same parameters as reportNoParkPicShown plus cancel_type.
     */
    public static void reportNoParkPicCancel(String orderId, String linkId, int tripStatus, String picText, String cancelType) {
        EventTracker.create("map_navi_hmi_noparkpic_cancel")
                .add("order_id", orderId)
                .add("driver_id", DriverInfoHolder.getInstance().getDriverId())
                .add("pic_text", picText)
                .add("link_id", linkId)
                .add("cancel_type", cancelType)
                .add("trip_status", tripStatusName(tripStatus))
                .report();
    }

    public static void reportYawResidential(String orderId, boolean isYawResidential, String routeId) {
        EventTracker.create("map_navi_yaw_residential")
                .add("order_id", orderId)
                .add("navi_type", isYawResidential ? "2" : "1") //1-normal, 2-yaw residential
                .add("route_id", routeId)
                .report();
    }

    /**
     * Maps 1 to road, 2 to bubble and both 4 and 5 to button. Any other code, 3 included, becomes
     * "unknown".
     */
    private static String switchMethodName(int method) {
        switch (method) {
            case 1:
                return "click_road";
            case 2:
                return "click_bubble";
            case 4:
            case 5:
                return "click_button";
            default:
                return "unknown";
        }
    }

    /**
     * Only 0 and 1 get a group label. Every other id yields an empty string rather than "unknown".
     */
    private static String abTestName(int abTestId) {
        if (abTestId == 0) {
            return "A";
        } else if (abTestId == 1) {
            return "B";
        } else {
            return "";
        }
    }

    /**
     * Only 2 and 4 are recognised. For example, status 1 returns "unknown" here, even though
     * tripStatusName maps 1 to "pickup".
     */
    private static String orderStatusName(int status) {
        switch (status) {
            case 2:
                return "pickup";
            case 4:
                return "trip";
            default:
                return "unknown";
        }
    }

    /**
     * Codes 1 and 2 share the label "pickup", 3 is "wait" and 4 is "send"; anything else is
     * "unknown".
     */
    private static String tripStatusName(int status) {
        switch (status) {
            case 1:
                return "pickup";
            case 2:
                return "pickup";
            case 3:
                return "wait";
            case 4:
                return "send";
            default:
                return "unknown";
        }
    }
}
