/*
 * Holds one driver location report. Builder collects values through chained setters, and build
 * passes the builder to the constructor, which copies every value across. Any value never set
 * stays null or 0. os is not part of the builder and is always "Android". toString writes out
 * every field, including the device and driver identifiers.
 */
package com.didi.nav.sdk.driver.upload;

import java.util.List;

/**
 * 上传路况信息数据
 */
public class UploadDriverLocParam {

    /**
     * Not settable through the builder, so every instance carries "Android".
     */
    private String os = "Android";

    /**
     * app前后台状态
     */
    private String appState;

    /**
     * app当前页面
     */
    private String appPage;

    /**
     * 异常场景
     */
    private int abnormalScene;

    /**
     * 设备ID
     */
    private String imei;

    /**
     * 设备token
     */
    private String token;

    /**
     * 应用当前版本
     */
    private String didiVersion;

    /**
     * 司机手机号
     */
    private String driverPhoneNum;

    /**
     * 司机ID
     */
    private long driverId;

    /**
     * 业务类型
     */
    private int bizType;

    /**
     * ETA信息
     */
    private List<Integer> etas;

    /**
     * EDA信息
     */
    private List<Integer> edas;

    /**
     * 本机时间戳
     */
    private long timeStampForThisDevice;

    /**
     * 司机位置点时间戳
     */
    private long timeStampForGetLocation;

    /**
     * GPS系统时间戳
     */
    private long timeStampForGPS;

    /**
     * 角度
     */
    private float directionAngle;

    /**
     * 纬度
     */
    private double latitude;

    /**
     * 经度
     */
    private double longitude;

    /**
     * GPS速度
     */
    private float velocity;

    /**
     * 精度
     */
    private float accuracy;

    /**
     * 定位来源
     */
    private String gpsSource;

    /**
     * 路线 id
     */
    private String routeId;

    /**
     * Taken from Builder.setGeoIndex; 0 when never set.
     */
    private int geoIndex;

    /**
     * Taken from Builder.setGeoDistanceM; 0 when never set.
     */
    private int geoDistanceM;

    /**
     * Taken from Builder.setLinkId; null when never set.
     */
    private String linkId;

    /**
     * 地图版本
     */
    private String mapVersion;

    /**
     * Reads the builder once, at construction. Setter calls on the same builder afterwards do not
     * change this instance, except through the shared etas and edas lists.
     */
    public UploadDriverLocParam(Builder builder) {
        this.appState = builder.appState;
        this.appPage = builder.appPage;
        this.abnormalScene = builder.abnormalScene;
        this.imei = builder.imei;
        this.token = builder.token;
        this.didiVersion = builder.didiVersion;
        this.driverPhoneNum = builder.driverPhoneNum;
        this.driverId = builder.driverId;
        this.bizType = builder.bizType;
        this.timeStampForThisDevice = builder.timeStampForThisDevice;
        this.timeStampForGetLocation = builder.timeStampForGetLocation;
        this.timeStampForGPS = builder.timeStampForGPS;
        // The lists are assigned by reference, so later changes to a list passed to setEtas or
        // setEdas show up in this instance.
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

    /**
     * Most string fields are printed in single quotes, but appState, appPage and linkId are not,
     * while driverId is quoted although it is a number. An empty builder therefore gives output
     * starting "UploadDriverLocParam{os='Android', appState=null, appPage=null, abnormalScene=0".
     */
    @Override
    public String toString() {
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
     * Each setter stores its value unchanged, with no range or null check, and returns this so
     * calls can chain. build may be called more than once, and each call gives a new instance.
     */
    public static class Builder {

        /**
         * These mirror the outer fields one for one, except os.
         */
        private String appState;
        private String appPage;
        private int abnormalScene;
        private String imei;
        private String token;
        private String didiVersion;
        private String driverPhoneNum;
        private long driverId;
        private int bizType;
        private List<Integer> etas;
        private List<Integer> edas;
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

        public Builder setAppState(String appState) {
            this.appState = appState;
            return this;
        }

        public Builder setAppPage(String appPage) {
            this.appPage = appPage;
            return this;
        }

        public Builder setAbnormalScene(int abnormalScene) {
            this.abnormalScene = abnormalScene;
            return this;
        }

        public Builder setImei(String imei) {
            this.imei = imei;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setDidiVersion(String didiVersion) {
            this.didiVersion = didiVersion;
            return this;
        }

        public Builder setDriverPhoneNum(String driverPhoneNum) {
            this.driverPhoneNum = driverPhoneNum;
            return this;
        }

        public Builder setDriverId(long driverId) {
            this.driverId = driverId;
            return this;
        }

        public Builder setBizType(int bizType) {
            this.bizType = bizType;
            return this;
        }

        public Builder setTimeStampForThisDevice(long timeStampForThisDevice) {
            this.timeStampForThisDevice = timeStampForThisDevice;
            return this;
        }

        public Builder setTimeStampForGetLocation(long timeStampForGetLocation) {
            this.timeStampForGetLocation = timeStampForGetLocation;
            return this;
        }

        public Builder setTimeStampForGPS(long timeStampForGPS) {
            this.timeStampForGPS = timeStampForGPS;
            return this;
        }

        /**
         * Keeps the caller's list object itself; a null list is stored as is.
         */
        public Builder setEtas(List<Integer> etas) {
            this.etas = etas;
            return this;
        }

        public Builder setEdas(List<Integer> edas) {
            this.edas = edas;
            return this;
        }

        public Builder setDirectionAngle(float directionAngle) {
            this.directionAngle = directionAngle;
            return this;
        }

        public Builder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder setVelocity(float velocity) {
            this.velocity = velocity;
            return this;
        }

        public Builder setAccuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder setGpsSource(String gpsSource) {
            this.gpsSource = gpsSource;
            return this;
        }

        public Builder setRouteId(String routeId) {
            this.routeId = routeId;
            return this;
        }

        public Builder setGeoIndex(int geoIndex) {
            this.geoIndex = geoIndex;
            return this;
        }

        public Builder setGeoDistanceM(int geoDistanceM) {
            this.geoDistanceM = geoDistanceM;
            return this;
        }

        public Builder setLinkId(String linkId) {
            this.linkId = linkId;
            return this;
        }

        public Builder setMapVersion(String mapVersion) {
            this.mapVersion = mapVersion;
            return this;
        }

        /**
         * Two calls on one builder give separate instances that share the same etas and edas
         * lists.
         */
        public UploadDriverLocParam build() {
            return new UploadDriverLocParam(this);
        }

    }
}
