package com.didi.map.sdk.proto.driver;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

/**
 * What the driver app reports every few seconds during an order: who, which order, where on the route and the times and distances left to each stop.
 */
public final class DriverStatus extends Message {

    /**
     * Tags 1 to 11 are the wire numbers; keep them and give new fields new tags.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long driverID;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer bizType;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String travelID;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String orderID;
    @ProtoField(tag = 5, type = Message.Datatype.ENUM)
    public final enumAppPage AppPage;
    @ProtoField(tag = 6, type = Message.Datatype.ENUM)
    public final enumAppState AppState;
    @ProtoField(tag = 7, type = Message.Datatype.MESSAGE)
    public final VisitorInfo visitorInfo;
    /**
     * Inside this class the simple name AdsorbLocInfo means this field. Reach the nested type by
     * its full name, e.g. com.didi.map.sdk.proto.driver.AdsorbLocInfo.Builder.
     */
    @ProtoField(tag = 8, type = Message.Datatype.MESSAGE)
    public final AdsorbLocInfo AdsorbLocInfo;
    @ProtoField(tag = 9, type = Message.Datatype.INT32)
    public final Integer abnormalScene;
    /**
     * Element order is kept on the wire and in equals. The built message holds an unmodifiable
     * list, empty when unset.
     */
    @ProtoField(tag = 10, type = Message.Datatype.INT32, label = Message.Label.REPEATED)
    public final List<Integer> ETAs;
    @ProtoField(tag = 11, type = Message.Datatype.INT32, label = Message.Label.REPEATED)
    public final List<Integer> EDAs;

    private DriverStatus(Builder builder) {
        driverID = builder.driverID;
        bizType = builder.bizType;
        travelID = builder.travelID;
        orderID = builder.orderID;
        AppPage = builder.AppPage;
        AppState = builder.AppState;
        visitorInfo = builder.visitorInfo;
        AdsorbLocInfo = builder.AdsorbLocInfo;
        abnormalScene = builder.abnormalScene;
        // immutableCopyOf copies the builder's list, so later edits to the builder don't reach
        // this message.
        ETAs = immutableCopyOf(builder.ETAs);
        EDAs = immutableCopyOf(builder.EDAs);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DriverStatus)) {
            return false;
        }
        DriverStatus o = (DriverStatus) other;
        // Lists compare element by element in order, so the same ETAs reordered make a different
        // status.
        return equals(driverID, o.driverID)
                && equals(bizType, o.bizType)
                && equals(travelID, o.travelID)
                && equals(orderID, o.orderID)
                && equals(AppPage, o.AppPage)
                && equals(AppState, o.AppState)
                && equals(visitorInfo, o.visitorInfo)
                && equals(AdsorbLocInfo, o.AdsorbLocInfo)
                && equals(abnormalScene, o.abnormalScene)
                && equals(ETAs, o.ETAs)
                && equals(EDAs, o.EDAs);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares.
        return java.util.Objects.hash(driverID, bizType, travelID, orderID, AppPage, AppState, visitorInfo, AdsorbLocInfo, abnormalScene, ETAs, EDAs);
    }

    public static final class Builder extends Message.Builder<DriverStatus> {
        public Long driverID;
        public Integer bizType;
        public String travelID;
        public String orderID;
        public enumAppPage AppPage;
        public enumAppState AppState;
        public VisitorInfo visitorInfo;
        public AdsorbLocInfo AdsorbLocInfo;
        public Integer abnormalScene;
        public List<Integer> ETAs;
        public List<Integer> EDAs;

        public Builder() {
        }

        public Builder(DriverStatus message) {
            super(message);
            if (message == null) {
                return;
            }
            driverID = message.driverID;
            bizType = message.bizType;
            travelID = message.travelID;
            orderID = message.orderID;
            AppPage = message.AppPage;
            AppState = message.AppState;
            visitorInfo = message.visitorInfo;
            AdsorbLocInfo = message.AdsorbLocInfo;
            abnormalScene = message.abnormalScene;
            // copyOf gives the builder its own mutable copy, so editing it leaves the source
            // message alone.
            ETAs = copyOf(message.ETAs);
            EDAs = copyOf(message.EDAs);
        }

        public Builder driverID(Long driverID) {
            this.driverID = driverID;
            return this;
        }

        public Builder bizType(Integer bizType) {
            this.bizType = bizType;
            return this;
        }

        public Builder travelID(String travelID) {
            this.travelID = travelID;
            return this;
        }

        public Builder orderID(String orderID) {
            this.orderID = orderID;
            return this;
        }

        public Builder AppPage(enumAppPage AppPage) {
            this.AppPage = AppPage;
            return this;
        }

        public Builder AppState(enumAppState AppState) {
            this.AppState = AppState;
            return this;
        }

        public Builder visitorInfo(VisitorInfo visitorInfo) {
            this.visitorInfo = visitorInfo;
            return this;
        }

        public Builder AdsorbLocInfo(AdsorbLocInfo AdsorbLocInfo) {
            this.AdsorbLocInfo = AdsorbLocInfo;
            return this;
        }

        public Builder abnormalScene(Integer abnormalScene) {
            this.abnormalScene = abnormalScene;
            return this;
        }

        /**
         * checkForNulls throws on a null element, since a repeated field cannot carry null; a null
         * list itself is allowed.
         */
        public Builder ETAs(List<Integer> ETAs) {
            this.ETAs = checkForNulls(ETAs);
            return this;
        }

        public Builder EDAs(List<Integer> EDAs) {
            this.EDAs = checkForNulls(EDAs);
            return this;
        }

        /**
         * Nothing is required; scalar fields may be null and lists come out empty.
         */
        @Override
        public DriverStatus build() {
            return new DriverStatus(this);
        }
    }
}
