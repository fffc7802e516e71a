package com.didi.flp.protobuff;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Location statistics encoded (Base64) into a reported location's extend-info field (Wire 1.x message).
 */
public final class ExtendInfo extends Message {
    /**
     * The tag numbers, not the field names, identify fields in the encoded bytes. Renaming a field
     * keeps old data readable, but changing a tag or its Datatype does not.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long gps_ts;
    /**
     * Position values are DOUBLE. Float-typed fields like speed and accuracy keep only single
     * precision.
     */
    @ProtoField(tag = 2, type = Message.Datatype.DOUBLE)
    public final Double longitude;
    @ProtoField(tag = 3, type = Message.Datatype.DOUBLE)
    public final Double latitude;
    @ProtoField(tag = 4, type = Message.Datatype.DOUBLE)
    public final Double altitude;
    @ProtoField(tag = 5, type = Message.Datatype.FLOAT)
    public final Float speed;
    @ProtoField(tag = 6, type = Message.Datatype.FLOAT)
    public final Float bearing;
    @ProtoField(tag = 7, type = Message.Datatype.FLOAT)
    public final Float accuracy;
    @ProtoField(tag = 8, type = Message.Datatype.BOOL)
    public final Boolean is_fused;
    /**
     * Every field is a boxed type, so null means absent, and Wire leaves null fields out of the
     * encoding.
     */
    @ProtoField(tag = 9, type = Message.Datatype.INT32)
    public final Integer vdr_or_bad;
    @ProtoField(tag = 10, type = Message.Datatype.FLOAT)
    public final Float vdr_bearing;
    @ProtoField(tag = 11, type = Message.Datatype.FLOAT)
    public final Float vdr_bearing_confidence;
    @ProtoField(tag = 12, type = Message.Datatype.BOOL)
    public final Boolean is_static;
    @ProtoField(tag = 13, type = Message.Datatype.FLOAT)
    public final Float vdr_angle_change;
    @ProtoField(tag = 14, type = Message.Datatype.FLOAT)
    public final Float vdr_angle_change3;
    @ProtoField(tag = 15, type = Message.Datatype.INT32)
    public final Integer nav_slope_status;
    /**
     * The field name is used as it stands. It must match the builder field and setter of the same
     * name.
     */
    @ProtoField(tag = 16, type = Message.Datatype.INT32)
    public final Integer vdr_elevated_stauts;
    @ProtoField(tag = 17, type = Message.Datatype.FLOAT)
    public final Float vdr_elevated_confidence;
    @ProtoField(tag = 18, type = Message.Datatype.FLOAT)
    public final Float vdr_relative_altitude;
    @ProtoField(tag = 19, type = Message.Datatype.FLOAT)
    public final Float confidence_4use;
    @ProtoField(tag = 20, type = Message.Datatype.INT32)
    public final Integer vdr_source_4_statistics;
    @ProtoField(tag = 21, type = Message.Datatype.INT32)
    public final Integer flp_source_4_statistics;
    @ProtoField(tag = 22, type = Message.Datatype.INT32)
    public final Integer scene_source_4_statistics;
    @ProtoField(tag = 23, type = Message.Datatype.INT32)
    public final Integer tunnel_flag;
    /**
     * The bluetooth_* fields have their own tags, separate from the main position fields in tags 1
     * to 7.
     */
    @ProtoField(tag = 24, type = Message.Datatype.DOUBLE)
    public final Double bluetooth_longitude;
    @ProtoField(tag = 25, type = Message.Datatype.DOUBLE)
    public final Double bluetooth_latitude;
    @ProtoField(tag = 26, type = Message.Datatype.FLOAT)
    public final Float bluetooth_speed;
    @ProtoField(tag = 27, type = Message.Datatype.FLOAT)
    public final Float bluetooth_bearing;
    @ProtoField(tag = 28, type = Message.Datatype.FLOAT)
    public final Float bluetooth_accuracy;
    @ProtoField(tag = 29, type = Message.Datatype.INT32)
    public final Integer bluetooth_source;
    /**
     * An INT64 field, like gps_ts. A value past the int range needs this Long type.
     */
    @ProtoField(tag = 30, type = Message.Datatype.INT64)
    public final Long bluetooth_time_2_mobile;
    /**
     * The ekf_* coordinates are DOUBLE, like longitude and latitude.
     */
    @ProtoField(tag = 31, type = Message.Datatype.DOUBLE)
    public final Double ekf_latitude;
    @ProtoField(tag = 32, type = Message.Datatype.DOUBLE)
    public final Double ekf_longitude;
    @ProtoField(tag = 33, type = Message.Datatype.FLOAT)
    public final Float ekf_gps_accuracy;
    @ProtoField(tag = 34, type = Message.Datatype.FLOAT)
    public final Float hdop;
    @ProtoField(tag = 35, type = Message.Datatype.INT32)
    public final Integer fix_satellite_number;
    /**
     * No Datatype is given because the field is a nested message, and Wire takes its type from the
     * field's class.
     */
    @ProtoField(tag = 36)
    public final ExtraVdrPos extra_vdr;
    /**
     * The highest tag in use. A new field needs an unused tag.
     */
    @ProtoField(tag = 37, type = Message.Datatype.INT32)
    public final Integer source_4_statistics;

    /**
     * Private, so build() is the only way to create the message. Every field is copied one for
     * one, and a field missing here stays null even if the builder set it.
     */
    private ExtendInfo(Builder builder) {
        this.gps_ts = builder.gps_ts;
        this.longitude = builder.longitude;
        this.latitude = builder.latitude;
        this.altitude = builder.altitude;
        this.speed = builder.speed;
        this.bearing = builder.bearing;
        this.accuracy = builder.accuracy;
        this.is_fused = builder.is_fused;
        this.vdr_or_bad = builder.vdr_or_bad;
        this.vdr_bearing = builder.vdr_bearing;
        this.vdr_bearing_confidence = builder.vdr_bearing_confidence;
        this.is_static = builder.is_static;
        this.vdr_angle_change = builder.vdr_angle_change;
        this.vdr_angle_change3 = builder.vdr_angle_change3;
        this.nav_slope_status = builder.nav_slope_status;
        this.vdr_elevated_stauts = builder.vdr_elevated_stauts;
        this.vdr_elevated_confidence = builder.vdr_elevated_confidence;
        this.vdr_relative_altitude = builder.vdr_relative_altitude;
        this.confidence_4use = builder.confidence_4use;
        this.vdr_source_4_statistics = builder.vdr_source_4_statistics;
        this.flp_source_4_statistics = builder.flp_source_4_statistics;
        this.scene_source_4_statistics = builder.scene_source_4_statistics;
        this.tunnel_flag = builder.tunnel_flag;
        this.bluetooth_longitude = builder.bluetooth_longitude;
        this.bluetooth_latitude = builder.bluetooth_latitude;
        this.bluetooth_speed = builder.bluetooth_speed;
        this.bluetooth_bearing = builder.bluetooth_bearing;
        this.bluetooth_accuracy = builder.bluetooth_accuracy;
        this.bluetooth_source = builder.bluetooth_source;
        this.bluetooth_time_2_mobile = builder.bluetooth_time_2_mobile;
        this.ekf_latitude = builder.ekf_latitude;
        this.ekf_longitude = builder.ekf_longitude;
        this.ekf_gps_accuracy = builder.ekf_gps_accuracy;
        this.hdop = builder.hdop;
        this.fix_satellite_number = builder.fix_satellite_number;
        this.extra_vdr = builder.extra_vdr;
        this.source_4_statistics = builder.source_4_statistics;
        // This hands the builder's unknown fields over to the message. Without it, fields read
        // with a builder but not declared here would be lost when the message is encoded again.
        setBuilder(builder);
    }

    /**
     * Each message field has a public builder field and a setter with the same name. A new message
     * field needs all three, plus a line in the constructor.
     */
    public static final class Builder extends Message.Builder<ExtendInfo> {
        /**
         * Builder fields are public and mutable. Setting them directly has the same effect as
         * calling the setters.
         */
        public Long gps_ts;
        public Double longitude;
        public Double latitude;
        public Double altitude;
        public Float speed;
        public Float bearing;
        public Float accuracy;
        public Boolean is_fused;
        public Integer vdr_or_bad;
        public Float vdr_bearing;
        public Float vdr_bearing_confidence;
        public Boolean is_static;
        public Float vdr_angle_change;
        public Float vdr_angle_change3;
        public Integer nav_slope_status;
        public Integer vdr_elevated_stauts;
        public Float vdr_elevated_confidence;
        public Float vdr_relative_altitude;
        public Float confidence_4use;
        public Integer vdr_source_4_statistics;
        public Integer flp_source_4_statistics;
        public Integer scene_source_4_statistics;
        public Integer tunnel_flag;
        public Double bluetooth_longitude;
        public Double bluetooth_latitude;
        public Float bluetooth_speed;
        public Float bluetooth_bearing;
        public Float bluetooth_accuracy;
        public Integer bluetooth_source;
        public Long bluetooth_time_2_mobile;
        public Double ekf_latitude;
        public Double ekf_longitude;
        public Float ekf_gps_accuracy;
        public Float hdop;
        public Integer fix_satellite_number;
        public ExtraVdrPos extra_vdr;
        public Integer source_4_statistics;

        /**
         * Every setter stores its value as given, null included, and returns this for chaining.
         */
        public Builder gps_ts(Long gps_ts) {
            this.gps_ts = gps_ts;
            return this;
        }

        public Builder longitude(Double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder latitude(Double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder altitude(Double altitude) {
            this.altitude = altitude;
            return this;
        }

        public Builder speed(Float speed) {
            this.speed = speed;
            return this;
        }

        public Builder bearing(Float bearing) {
            this.bearing = bearing;
            return this;
        }

        public Builder accuracy(Float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder is_fused(Boolean is_fused) {
            this.is_fused = is_fused;
            return this;
        }

        public Builder vdr_or_bad(Integer vdr_or_bad) {
            this.vdr_or_bad = vdr_or_bad;
            return this;
        }

        public Builder vdr_bearing(Float vdr_bearing) {
            this.vdr_bearing = vdr_bearing;
            return this;
        }

        public Builder vdr_bearing_confidence(Float vdr_bearing_confidence) {
            this.vdr_bearing_confidence = vdr_bearing_confidence;
            return this;
        }

        public Builder is_static(Boolean is_static) {
            this.is_static = is_static;
            return this;
        }

        public Builder vdr_angle_change(Float vdr_angle_change) {
            this.vdr_angle_change = vdr_angle_change;
            return this;
        }

        /**
         * The only primitive overload. It boxes the value and delegates, so both forms store the
         * same thing.
         */
        public Builder vdr_angle_change(float vdr_angle_change) {
            return vdr_angle_change(Float.valueOf(vdr_angle_change));
        }

        public Builder vdr_angle_change3(Float vdr_angle_change3) {
            this.vdr_angle_change3 = vdr_angle_change3;
            return this;
        }

        public Builder nav_slope_status(Integer nav_slope_status) {
            this.nav_slope_status = nav_slope_status;
            return this;
        }

        public Builder vdr_elevated_stauts(Integer vdr_elevated_stauts) {
            this.vdr_elevated_stauts = vdr_elevated_stauts;
            return this;
        }

        public Builder vdr_elevated_confidence(Float vdr_elevated_confidence) {
            this.vdr_elevated_confidence = vdr_elevated_confidence;
            return this;
        }

        public Builder vdr_relative_altitude(Float vdr_relative_altitude) {
            this.vdr_relative_altitude = vdr_relative_altitude;
            return this;
        }

        public Builder confidence_4use(Float confidence_4use) {
            this.confidence_4use = confidence_4use;
            return this;
        }

        public Builder vdr_source_4_statistics(Integer vdr_source_4_statistics) {
            this.vdr_source_4_statistics = vdr_source_4_statistics;
            return this;
        }

        public Builder flp_source_4_statistics(Integer flp_source_4_statistics) {
            this.flp_source_4_statistics = flp_source_4_statistics;
            return this;
        }

        public Builder scene_source_4_statistics(Integer scene_source_4_statistics) {
            this.scene_source_4_statistics = scene_source_4_statistics;
            return this;
        }

        public Builder tunnel_flag(Integer tunnel_flag) {
            this.tunnel_flag = tunnel_flag;
            return this;
        }

        public Builder bluetooth_longitude(Double bluetooth_longitude) {
            this.bluetooth_longitude = bluetooth_longitude;
            return this;
        }

        public Builder bluetooth_latitude(Double bluetooth_latitude) {
            this.bluetooth_latitude = bluetooth_latitude;
            return this;
        }

        public Builder bluetooth_speed(Float bluetooth_speed) {
            this.bluetooth_speed = bluetooth_speed;
            return this;
        }

        public Builder bluetooth_bearing(Float bluetooth_bearing) {
            this.bluetooth_bearing = bluetooth_bearing;
            return this;
        }

        public Builder bluetooth_accuracy(Float bluetooth_accuracy) {
            this.bluetooth_accuracy = bluetooth_accuracy;
            return this;
        }

        public Builder bluetooth_source(Integer bluetooth_source) {
            this.bluetooth_source = bluetooth_source;
            return this;
        }

        public Builder bluetooth_time_2_mobile(Long bluetooth_time_2_mobile) {
            this.bluetooth_time_2_mobile = bluetooth_time_2_mobile;
            return this;
        }

        public Builder ekf_latitude(Double ekf_latitude) {
            this.ekf_latitude = ekf_latitude;
            return this;
        }

        public Builder ekf_longitude(Double ekf_longitude) {
            this.ekf_longitude = ekf_longitude;
            return this;
        }

        public Builder ekf_gps_accuracy(Float ekf_gps_accuracy) {
            this.ekf_gps_accuracy = ekf_gps_accuracy;
            return this;
        }

        public Builder hdop(Float hdop) {
            this.hdop = hdop;
            return this;
        }

        public Builder fix_satellite_number(Integer fix_satellite_number) {
            this.fix_satellite_number = fix_satellite_number;
            return this;
        }

        public Builder extra_vdr(ExtraVdrPos extra_vdr) {
            this.extra_vdr = extra_vdr;
            return this;
        }

        public Builder source_4_statistics(Integer source_4_statistics) {
            this.source_4_statistics = source_4_statistics;
            return this;
        }

        @Override
        public ExtendInfo build() {
            // No field is checked or required. Whatever was left unset stays null in the message.
            return new ExtendInfo(this);
        }
    }
}
