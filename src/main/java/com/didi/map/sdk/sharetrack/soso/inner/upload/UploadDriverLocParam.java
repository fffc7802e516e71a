/*
 * Holds one snapshot of driver, device, location and route-matching values, created through the
 * nested UploadParamBuilder and rendered as a debug string. The builder gathers values with
 * chained setters, and build() passes itself to the constructor, which copies the builder's fields
 * into the new instance. The instance has no setters or getters, so toString() is its only output
 * here. Any field left unset keeps the Java default: 0 for numbers and null for strings and lists.
 */
package com.didi.map.sdk.sharetrack.soso.inner.upload;

import java.util.List;

/**
 * 司机上传服务的参数
 *
 */
public class UploadDriverLocParam {
    /**
     * Fixed to Android; the builder has no setter for it, so every instance reports the same
     * value.
     */
    private String os = "Android";

    private String appState;
    private String appPage;
    private int abnormalScene;

    private String imei;
    private String token;
    private String didiVersion;
    private String driverPhoneNum;
    private long driverId;
    private int bizType;

    /**
     * These hold the builder's list references, not copies, so later changes to a list passed to
     * setEtas or setEdas appear in every instance built from it.
     */
    private List<Integer> etas;
    private List<Integer> edas;

    private long timeStampForThisDevice;
    private long timeStampForGetLocation;
    private long timeStampForGPS;

    /**
     * Direction, speed and accuracy are kept exactly as set, with no unit conversion or range
     * check.
     */
    private float directionAngle;
    private double latitude;
    private double longitude;
    private float velocity;
    private float accuracy;
    private String gpsSource;

    private String routeId;
    private int geoIndex;
    private int geoDistanceM;
    private String linkId;
    private String mapVersion;

    /**
     * Public, so an instance can also be made from a builder directly. The builder is only read,
     * so it can be reused, and each instance shares with it just the two list references.
     */
    public UploadDriverLocParam(UploadParamBuilder builder) {
        this.appState = builder.appState;
        this.appPage = builder.appPage;
        this.abnormalScene = builder.abnormalScene;

        this.imei = builder.imei;
        this.token = builder.token;
        this.didiVersion = builder.didiVersion;
        this.driverPhoneNum = builder.driverPhoneNum;
        this.driverId=builder.driverId;
        this.bizType = builder.bizType;

        this.timeStampForThisDevice = builder.timeStampForThisDevice;
        this.timeStampForGetLocation = builder.timeStampForGetLocation;
        this.timeStampForGPS = builder.timeStampForGPS;

        this.etas = builder.etas;
        this.edas = builder.edas;

        this.directionAngle = builder.directionAngle;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.velocity = builder.velocity;
        this.accuracy = builder.accuracy;
        this.gpsSource = builder.gpsSource;

        this.routeId = builder.routeId;
        this.geoIndex = builder.geoIndex;
        this.geoDistanceM = builder.geoDistanceM;
        this.linkId = builder.linkId;
        this.mapVersion = builder.mapVersion;

    }

    @Override
    public String toString() {
        // String values appear in single quotes except appState, appPage and linkId. The numeric
        // driverId is quoted too, so 42 prints as driverId='42'. A null string prints as the text
        // null, and a list prints through its own toString, e.g. etas=[120, 300].
        return "UploadDriverLocParam{" +
                "os='" + os + '\'' +
                ", appState=" + appState +
                ", appPage=" + appPage +
                ", abnormalScene=" + abnormalScene +
                ", imei='" + imei + '\'' +
                ", token='" + token + '\'' +
                ", didiVersion='" + didiVersion + '\'' +
                ", driverPhoneNum='" + driverPhoneNum + '\'' +
                ", driverId='" + driverId + '\'' +
                ", bizType=" + bizType +
                ", etas=" + etas +
                ", edas=" + edas +
                ", timeStampForThisDevice=" + timeStampForThisDevice +
                ", timeStampForGetLocation=" + timeStampForGetLocation +
                ", timeStampForGPS=" + timeStampForGPS +
                ", directionAngle=" + directionAngle +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", velocity=" + velocity +
                ", accuracy=" + accuracy +
                ", gpsSource='" + gpsSource + '\'' +
                ", routeId='" + routeId + '\'' +
                ", geoIndex=" + geoIndex +
                ", geoDistanceM=" + geoDistanceM +
                ", linkId=" + linkId +
                ", mapVersion='" + mapVersion + '\'' +
                '}';
    }

    /**
     * Each setter stores its argument and returns this so calls chain, e.g. new
     * UploadParamBuilder().setLatitude(39.9).setLongitude(116.4).build().
     */
    public static class UploadParamBuilder {
        private String appState;
        private String appPage;
        private int abnormalScene;

        private String imei;
        private String token;
        private String didiVersion;
        private String driverPhoneNum;
        private long driverId;
        private int bizType;

        private long timeStampForThisDevice;
        private long timeStampForGetLocation;
        private long timeStampForGPS;

        private float directionAngle;
        private double latitude;
        private double longitude;
        private float velocity;
        private float accuracy;
        private String gpsSource;

        private String routeId;
        private int geoIndex;
        private int geoDistanceM;
        private String linkId;
        private String mapVersion;

        private List<Integer> etas;
        private List<Integer> edas;

        private int cityId;
        private String sdkVersion;
        private int productId;
        private int matchStatus;
        private int eta;
        private int eda;

        public UploadParamBuilder setCityId(int cityId) {
            this.cityId = cityId;
            return this;
        }

        public UploadParamBuilder setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public UploadParamBuilder setProductId(int productId) {
            this.productId = productId;
            return this;
        }

        public UploadParamBuilder setMatchStatus(int matchStatus) {
            this.matchStatus = matchStatus;
            return this;
        }

        public UploadParamBuilder setEta(int eta) {
            this.eta = eta;
            return this;
        }

        public UploadParamBuilder setEda(int eda) {
            this.eda = eda;
            return this;
        }

        public UploadParamBuilder setAppState(String appState) {
            this.appState = appState;
            return this;
        }

        public UploadParamBuilder setAppPage(String appPage) {
            this.appPage = appPage;
            return this;
        }

        public UploadParamBuilder setAbnormalScene(int abnormalScene) {
            this.abnormalScene = abnormalScene;
            return this;
        }

        public UploadParamBuilder setImei(String imei) {
            this.imei = imei;
            return this;
        }

        public UploadParamBuilder setToken(String token) {
            this.token = token;
            return this;
        }

        public UploadParamBuilder setDidiVersion(String didiVersion) {
            this.didiVersion = didiVersion;
            return this;
        }

        public UploadParamBuilder setDriverPhoneNum(String driverPhoneNum) {
            this.driverPhoneNum = driverPhoneNum;
            return this;
        }

        public UploadParamBuilder setDriverId(long driverId) {
            this.driverId = driverId;
            return this;
        }

        public UploadParamBuilder setBizType(int bizType) {
            this.bizType = bizType;
            return this;
        }

        public UploadParamBuilder setTimeStampForThisDevice(long timeStampForThisDevice) {
            this.timeStampForThisDevice = timeStampForThisDevice;
            return this;
        }

        public UploadParamBuilder setTimeStampForGetLocation(long timeStampForGetLocation) {
            this.timeStampForGetLocation = timeStampForGetLocation;
            return this;
        }

        public UploadParamBuilder setTimeStampForGPS(long timeStampForGPS) {
            this.timeStampForGPS = timeStampForGPS;
            return this;
        }

        /**
         * Keeps the caller's list itself; null is accepted and shows as etas=null in toString().
         */
        public UploadParamBuilder setEtas(List<Integer> etas) {
            this.etas = etas;
            return this;
        }

        public UploadParamBuilder setEdas(List<Integer> edas) {
            this.edas = edas;
            return this;
        }

        public UploadParamBuilder setDirectionAngle(float directionAngle) {
            this.directionAngle = directionAngle;
            return this;
        }

        /**
         * No range check is made, so any double, including NaN or a value outside ±90, is stored
         * as given.
         */
        public UploadParamBuilder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public UploadParamBuilder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public UploadParamBuilder setVelocity(float velocity) {
            this.velocity = velocity;
            return this;
        }

        public UploadParamBuilder setAccuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public UploadParamBuilder setGpsSource(String gpsSource) {
            this.gpsSource = gpsSource;
            return this;
        }

        public UploadParamBuilder setRouteId(String routeId) {
            this.routeId = routeId;
            return this;
        }

        public UploadParamBuilder setGeoIndex(int geoIndex) {
            this.geoIndex = geoIndex;
            return this;
        }

        public UploadParamBuilder setGeoDistanceM(int geoDistanceM) {
            this.geoDistanceM = geoDistanceM;
            return this;
        }

        public UploadParamBuilder setLinkId(String linkId) {
            this.linkId = linkId;
            return this;
        }

        public UploadParamBuilder setMapVersion(String mapVersion) {
            this.mapVersion = mapVersion;
            return this;
        }

        /**
         * Can be called repeatedly; each call makes a new instance from the builder's current
         * values.
         */
        public UploadDriverLocParam build() {
            return new UploadDriverLocParam(this);
        }
    }
}
