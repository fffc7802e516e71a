package com.didi.map.sdk.proto.passenger;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The passenger side's request for the traffic on the driver's route.
 */
public final class TrafficStatusReq extends Message {

    /**
     * Every field is optional; Wire leaves a null field out of the encoded request. routeId names
     * the route whose traffic is asked for. The tags must match the server's schema, so a new
     * field takes a new tag and never reuses one.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long routeId;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String sdkmaptype;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String routeEngineType;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String version;
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String ticket;
    /**
     * role and is_navi are bare integers; only the numbers the server knows mean anything.
     */
    @ProtoField(tag = 6, type = Message.Datatype.INT32)
    public final Integer role;
    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public final String phoneNum;
    @ProtoField(tag = 8, type = Message.Datatype.INT32)
    public final Integer is_navi;
    @ProtoField(tag = 9, type = Message.Datatype.STRING)
    public final String imei;
    /**
     * status tells the server how far along the route the navigation is.
     */
    @ProtoField(tag = 10, type = Message.Datatype.MESSAGE)
    public final NaviStatus status;

    private TrafficStatusReq(Builder builder) {
        routeId = builder.routeId;
        sdkmaptype = builder.sdkmaptype;
        routeEngineType = builder.routeEngineType;
        version = builder.version;
        ticket = builder.ticket;
        role = builder.role;
        phoneNum = builder.phoneNum;
        is_navi = builder.is_navi;
        imei = builder.imei;
        status = builder.status;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TrafficStatusReq)) {
            return false;
        }
        TrafficStatusReq o = (TrafficStatusReq) other;
        // Compares all ten fields, nested status included, so any changed field gives a different
        // request.
        return equals(routeId, o.routeId)
                && equals(sdkmaptype, o.sdkmaptype)
                && equals(routeEngineType, o.routeEngineType)
                && equals(version, o.version)
                && equals(ticket, o.ticket)
                && equals(role, o.role)
                && equals(phoneNum, o.phoneNum)
                && equals(is_navi, o.is_navi)
                && equals(imei, o.imei)
                && equals(status, o.status);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields as equals; keep the two lists matching.
        return java.util.Objects.hash(routeId, sdkmaptype, routeEngineType, version, ticket, role, phoneNum, is_navi, imei, status);
    }

    public static final class Builder extends Message.Builder<TrafficStatusReq> {
        public Long routeId;
        public String sdkmaptype;
        public String routeEngineType;
        public String version;
        public String ticket;
        public Integer role;
        public String phoneNum;
        public Integer is_navi;
        public String imei;
        public NaviStatus status;

        public Builder() {
        }

        /**
         * A null message gives an empty builder; otherwise every field is taken over unchanged.
         */
        public Builder(TrafficStatusReq message) {
            super(message);
            if (message == null) {
                return;
            }
            routeId = message.routeId;
            sdkmaptype = message.sdkmaptype;
            routeEngineType = message.routeEngineType;
            version = message.version;
            ticket = message.ticket;
            role = message.role;
            phoneNum = message.phoneNum;
            is_navi = message.is_navi;
            imei = message.imei;
            status = message.status;
        }

        public Builder routeId(Long routeId) {
            this.routeId = routeId;
            return this;
        }

        public Builder sdkmaptype(String sdkmaptype) {
            this.sdkmaptype = sdkmaptype;
            return this;
        }

        public Builder routeEngineType(String routeEngineType) {
            this.routeEngineType = routeEngineType;
            return this;
        }

        public Builder version(String version) {
            this.version = version;
            return this;
        }

        public Builder ticket(String ticket) {
            this.ticket = ticket;
            return this;
        }

        public Builder role(Integer role) {
            this.role = role;
            return this;
        }

        public Builder phoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
            return this;
        }

        public Builder is_navi(Integer is_navi) {
            this.is_navi = is_navi;
            return this;
        }

        public Builder imei(String imei) {
            this.imei = imei;
            return this;
        }

        public Builder status(NaviStatus status) {
            this.status = status;
            return this;
        }

        @Override
        public TrafficStatusReq build() {
            return new TrafficStatusReq(this);
        }
    }
}
