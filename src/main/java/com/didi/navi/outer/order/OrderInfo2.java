/*
 * Carries the details of one navigation order: endpoints, waypoints, IDs, stage and type codes,
 * and routing options. An instance is made either through the long public constructor or through
 * OrderInfoBuilder. Its build() hands the builder to a private constructor that forwards each
 * value, in order, to the public one. Most fields are fixed at construction, but autoRecalc, tag,
 * extraInfo and extraData stay mutable. isRouteValid reports whether both endpoints exist, and
 * toString gives a one-line summary for logs.
 */
package com.didi.navi.outer.order;

import androidx.annotation.NonNull;

import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.navigation.NavLocation;

import java.util.List;

public class OrderInfo2 {
    public final boolean autoNav;
    /**
     * Not final, so this can be changed on an existing order.
     */
    public boolean autoRecalc;
    public final int bizType;
    public final String cityId;
    public final String clientVersion;
    public final int orderStage;
    public final String driverId;
    public final NavLocation fromPoint;
    public final int source;
    public final String ticket;
    public final String multiRouteTraceId;
    public final String orderId;
    public final NavLocation toPoint;
    public final String traverId;
    public final List<Waypoint> waypoints;

    public final String naviEngine;
    public final String poiName;
    public final String endCity;

    public final String startCity;
    public final String poiId;

    public final String phoneNum;
    /**
     * These "" initializers are overwritten by the constructor's assignments, so the fields hold
     * whatever was passed, including null.
     */
    public String tag="";
    public String extraInfo="";
    public String extraData="";


    /**
     * Passes the builder values to the public constructor in its parameter order.
     */
    private OrderInfo2(OrderInfoBuilder builder) {
        // The argument order must match the public constructor exactly. Many neighbouring
        // parameters are Strings, so a swap still compiles and silently puts values in the wrong
        // fields.
        this(builder.fromPoint, builder.toPoint, builder.waypoints,
                builder.orderId, builder.phoneNum, builder.orderStage, builder.bizType,
                builder.source, builder.ticket, builder.driverId, builder.clientVersion, builder.autoNav,
                builder.traverId, builder.naviEngine, builder.startCity, builder.endCity,
                builder.poiId, builder.poiName, builder.multiRouteTraceId,
                builder.cityId, builder.autoRecalc, builder.tag, builder.extraInfo, builder.extraData);
    }

    /**
     * Each argument is assigned as given, with no validation. A null fromPoint or toPoint is
     * accepted here and only shows up through isRouteValid.
     */
    public OrderInfo2(NavLocation fromPoint, NavLocation toPoint, List<Waypoint> waypoints, String orderId, String phoneNum, int orderStage, int bizType,
                      int source, String ticket, String driverId, String clientVersion, boolean autoNav, String traverId, String naviEngine,
                      String startCity, String endCity, String poiId, String poiName, String multiRouteTraceId,
                      String cityId, boolean autoRecalc, String tag, String extraInfo, String extraData) {
        this.orderId = orderId;
        this.phoneNum = phoneNum;
        this.orderStage = orderStage;
        this.bizType = bizType;
        this.fromPoint = fromPoint;
        this.toPoint = toPoint;
        this.source = source;
        this.ticket = ticket;
        this.driverId = driverId;
        this.clientVersion = clientVersion;
        // Only the caller's list reference is stored, so later changes to that list show through
        // this order.
        this.waypoints = waypoints;
        this.autoNav = autoNav;
        this.traverId = traverId;
        this.naviEngine = naviEngine;
        this.startCity = startCity;
        this.endCity = endCity;
        this.poiId = poiId;
        this.poiName = poiName;
        this.multiRouteTraceId = multiRouteTraceId;
        this.cityId = cityId;
        this.autoRecalc = autoRecalc;
        this.tag = tag;
        this.extraInfo = extraInfo;
        this.extraData = extraData;
    }

    /**
     * A mutable builder whose public fields can be set directly or through chained setters.
     * build() reads the current values into a new OrderInfo2 each time it is called, so one
     * builder can produce several orders.
     */
    public static final class OrderInfoBuilder {
        public boolean autoNav;
        public int bizType;
        public String cityId;
        public String clientVersion;
        public int orderStage;
        public String driverId;
        public NavLocation fromPoint;
        public int source;
        public String ticket;
        public String multiRouteTraceId;
        public String orderId;
        public NavLocation toPoint;
        public String traverId;
        public List<Waypoint> waypoints;
        public String naviEngine;
        public String poiId;
        public String poiName;
        public String endCity;
        public String phoneNum;
        public boolean autoRecalc;
        public String startCity;
        /**
         * These three default to "", so an order built without setting them carries empty strings
         * rather than null.
         */
        public String tag = "";
        public String extraInfo = "";
        public String extraData = "";
        public Integer operationId;
        public String channelId;
        public String staticParameter;

        public OrderInfoBuilder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public OrderInfoBuilder setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
            return this;
        }

        public OrderInfoBuilder setNaviEngine(String naviEngine) {
            this.naviEngine = naviEngine;
            return this;
        }

        /**
         * intValue unboxes the argument, so null throws NullPointerException. setBizType below
         * unboxes implicitly and fails the same way.
         */
        public OrderInfoBuilder setOrderStage(Integer num) {
            this.orderStage = num.intValue();
            return this;
        }

        public OrderInfoBuilder setBizType(Integer num) {
            this.bizType = num;
            return this;
        }

        public OrderInfoBuilder setSource(int source) {
            this.source = source;
            return this;
        }

        public OrderInfoBuilder setTicket(String ticket) {
            this.ticket = ticket;
            return this;
        }

        public OrderInfoBuilder setDriverId(String driverId) {
            this.driverId = driverId;
            return this;
        }

        public OrderInfoBuilder setClientVersion(String clientVersion) {
            this.clientVersion = clientVersion;
            return this;
        }

        public OrderInfoBuilder setAutoNav(boolean autoNav) {
            this.autoNav = autoNav;
            return this;
        }

        public OrderInfoBuilder setTraverId(String traverId) {
            this.traverId = traverId;
            return this;
        }

        public OrderInfoBuilder setStartCity(String startCity) {
            this.startCity = startCity;
            return this;
        }

        public OrderInfoBuilder setEndCity(String endCity) {
            this.endCity = endCity;
            return this;
        }

        public OrderInfoBuilder setPoiId(String poiId) {
            this.poiId = poiId;
            return this;
        }

        public OrderInfoBuilder setPoiName(String poiName) {
            this.poiName = poiName;
            return this;
        }

        public OrderInfoBuilder setFromPoint(NavLocation navLocation) {
            this.fromPoint = navLocation;
            return this;
        }

        public OrderInfoBuilder setToPoint(NavLocation navLocation) {
            this.toPoint = navLocation;
            return this;
        }

        public OrderInfoBuilder setWaypoints(List<Waypoint> list) {
            this.waypoints = list;
            return this;
        }

        public OrderInfoBuilder setMultiRouteTraceId(String multiRouteTraceId) {
            this.multiRouteTraceId = multiRouteTraceId;
            return this;
        }

        public OrderInfoBuilder setCityId(String cityId) {
            this.cityId = cityId;
            return this;
        }

        public OrderInfoBuilder setAutoRecalc(boolean autoRecalc) {
            this.autoRecalc = autoRecalc;
            return this;
        }

        public OrderInfoBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public OrderInfoBuilder setExtraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        public OrderInfoBuilder setExtraData(String extraData) {
            this.extraData = extraData;
            return this;
        }

        public OrderInfoBuilder setOperationId(Integer operationId) {
            this.operationId = operationId;
            return this;
        }

        public OrderInfoBuilder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public OrderInfoBuilder setStaticParameter(String staticParameter) {
            this.staticParameter = staticParameter;
            return this;
        }

        @NonNull
        public OrderInfo2 build() {
            // Nothing is validated here. Missing endpoints are detected only by isRouteValid.
            return new OrderInfo2(this);
        }
    }

    /**
     * True when both endpoints are set; waypoints and IDs are not checked. For example, a builder
     * with only setFromPoint called yields an order whose isRouteValid is false.
     */
    public boolean isRouteValid() {
        return this.fromPoint != null && this.toPoint != null;
    }

    @Override
    public String toString() {
        // Builds the summary field by field. autoRecalc, startCity, endCity, tag, extraInfo,
        // extraData and the waypoint contents are not included.
        StringBuilder sb = new StringBuilder();
        sb.append("orderId = ");
        sb.append(this.orderId);
        sb.append(";phoneNum = ");
        sb.append(this.phoneNum);
        sb.append(";orderStage = ");
        sb.append(this.orderStage);
        sb.append(";bizType = ");
        sb.append(this.bizType);
        sb.append(";source = ");
        sb.append(this.source);
        sb.append(";ticket = ");
        sb.append(this.ticket);
        sb.append(";driverId = ");
        sb.append(this.driverId);
        sb.append(";clientVersion = ");
        sb.append(this.clientVersion);
        sb.append(";autoNav = ");
        sb.append(this.autoNav);
        sb.append(";naviEngine = ");
        sb.append(this.naviEngine);
        sb.append(";traverId = ");
        sb.append(this.traverId);
        sb.append(";from = ");
        NavLocation from = this.fromPoint;
        // Typed as Object so it can share append(Object) with the boxed coordinates. A null
        // endpoint prints as "null" for both values, for example "from = null;null".
        Object nullText = "null";
        sb.append(from == null ? nullText : Double.valueOf(from.latitude));
        sb.append(";");
        sb.append(from == null ? nullText : Double.valueOf(from.longitude));
        sb.append(";to = ");
        NavLocation to = this.toPoint;
        sb.append(to == null ? nullText : Double.valueOf(to.latitude));
        sb.append(";");
        sb.append(to == null ? nullText : Double.valueOf(to.longitude));
        sb.append(";waypoints size = ");
        List<Waypoint> list = this.waypoints;
        // A null waypoint list is reported as size 0, the same as an empty one.
        sb.append(list != null ? list.size() : 0);
        // No " = " follows this label or the poiName label, so a poiId of P1 prints as ";poiIdP1".
        sb.append(";poiId");
        String poiIdText = this.poiId;
        sb.append(poiIdText == null ? nullText : poiIdText);
        sb.append(";poiName");
        String poiNameText = this.poiName;
        sb.append(poiNameText == null ? nullText : poiNameText);
        sb.append(";multiRouteTraceId = ");
        String traceIdText = this.multiRouteTraceId;
        sb.append(traceIdText == null ? nullText : traceIdText);
        sb.append(";cityId = ");
        String cityIdText = this.cityId;
        sb.append(cityIdText == null ? nullText : cityIdText);
        return sb.toString();
    }

    /**
     * A mutable stop on the route. The numeric fields start at -1, the text fields at "", and
     * location starts null.
     */
    public static final class Waypoint {
        public String address = "";
        public LatLng location;
        public String name = "";

        public long id = -1;
        public int index = -1;
        public int stayTime = -1;
        public String uid = "";
    }
}
