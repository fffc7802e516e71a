package com.didi.vdr;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Wire 1.x messages of the VDR trace: the records saved by vdr.trace.TraceStore and the batch it
 * uploads.
 */
public final class TraceInfoProtoBuf {
    /**
     * This is only a holder for the nested message types and is never instantiated.
     */
    private TraceInfoProtoBuf() {
    }

    /**
     * One GPS fix of the trace.
     */
    public static final class GPSTraceInfo extends Message {
        /**
         * The tag numbers and datatypes are the wire format shared with saved records and the
         * server; changing one makes older bytes decode wrongly or not at all.
         */
        @ProtoField(tag = 1, type = Message.Datatype.INT64)
        public final Long timestamp;
        @ProtoField(tag = 2, type = Message.Datatype.DOUBLE)
        public final Double longitude;
        @ProtoField(tag = 3, type = Message.Datatype.DOUBLE)
        public final Double latitude;
        @ProtoField(tag = 4, type = Message.Datatype.DOUBLE)
        public final Double altitude;
        /**
         * speed, bearing and accuracy are 32-bit floats on the wire, while the coordinates stay
         * 64-bit doubles.
         */
        @ProtoField(tag = 5, type = Message.Datatype.FLOAT)
        public final Float speed;
        @ProtoField(tag = 6, type = Message.Datatype.FLOAT)
        public final Float bearing;
        @ProtoField(tag = 7, type = Message.Datatype.FLOAT)
        public final Float accuracy;

        /**
         * Builder fields left unset stay null here, and Wire leaves null fields out of the
         * encoding, so a reader sees them as absent rather than zero.
         */
        private GPSTraceInfo(Builder builder) {
            this.timestamp = builder.timestamp;
            this.longitude = builder.longitude;
            this.latitude = builder.latitude;
            this.altitude = builder.altitude;
            this.speed = builder.speed;
            this.bearing = builder.bearing;
            this.accuracy = builder.accuracy;
            // setBuilder carries over any unknown fields the builder picked up while decoding, so
            // they survive a re-encode.
            setBuilder(builder);
        }

        /**
         * Wire matches each annotated field to the builder field and setter of the same name, so a
         * rename must be made on both sides.
         */
        public static final class Builder extends Message.Builder<GPSTraceInfo> {
            public Long timestamp;
            public Double longitude;
            public Double latitude;
            public Double altitude;
            public Float speed;
            public Float bearing;
            public Float accuracy;

            public Builder timestamp(Long timestamp) {
                this.timestamp = timestamp;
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

            @Override
            public GPSTraceInfo build() {
                return new GPSTraceInfo(this);
            }
        }
    }

    /**
     * One sensor sample of the trace (type, time, values).
     */
    public static final class SensorDataInfo extends Message {
        @ProtoField(tag = 1, type = Message.Datatype.INT64)
        public final Long timestamp;
        @ProtoField(tag = 2, type = Message.Datatype.INT32)
        public final Integer sensor_type;
        @ProtoField(tag = 3, type = Message.Datatype.FLOAT, label = Message.Label.REPEATED)
        public final List<Float> values;

        private SensorDataInfo(Builder builder) {
            this.timestamp = builder.timestamp;
            this.sensor_type = builder.sensor_type;
            // immutableCopyOf turns a null list into an empty one and copies the rest, so later
            // edits to the builder's list do not reach the message.
            this.values = immutableCopyOf(builder.values);
            setBuilder(builder);
        }

        public static final class Builder extends Message.Builder<SensorDataInfo> {
            public Long timestamp;
            public Integer sensor_type;
            public List<Float> values;

            /**
             * This keeps the caller's own list; the copy is made only when build() runs.
             */
            public Builder values(List<Float> values) {
                this.values = values;
                return this;
            }

            public Builder timestamp(Long timestamp) {
                this.timestamp = timestamp;
                return this;
            }

            public Builder sensor_type(Integer sensor_type) {
                this.sensor_type = sensor_type;
                return this;
            }

            @Override
            public SensorDataInfo build() {
                return new SensorDataInfo(this);
            }
        }
    }

    /**
     * A tunnel flag change.
     */
    public static final class TunnelDataInfo extends Message {
        @ProtoField(tag = 1, type = Message.Datatype.INT64)
        public final Long timestamp;
        @ProtoField(tag = 2, type = Message.Datatype.INT32)
        public final Integer tunnel_flag;

        private TunnelDataInfo(Builder builder) {
            this.timestamp = builder.timestamp;
            this.tunnel_flag = builder.tunnel_flag;
            setBuilder(builder);
        }

        public static final class Builder extends Message.Builder<TunnelDataInfo> {
            public Long timestamp;
            public Integer tunnel_flag;

            public Builder timestamp(Long timestamp) {
                this.timestamp = timestamp;
                return this;
            }

            public Builder tunnel_flag(Integer tunnel_flag) {
                this.tunnel_flag = tunnel_flag;
                return this;
            }

            @Override
            public TunnelDataInfo build() {
                return new TunnelDataInfo(this);
            }
        }
    }

    /**
     * A slope (elevated road) status change.
     */
    public static final class SlopeDataInfo extends Message {
        @ProtoField(tag = 1, type = Message.Datatype.INT64)
        public final Long timestamp;
        @ProtoField(tag = 2, type = Message.Datatype.INT32)
        public final Integer slope_status;

        private SlopeDataInfo(Builder builder) {
            this.timestamp = builder.timestamp;
            this.slope_status = builder.slope_status;
            setBuilder(builder);
        }

        public static final class Builder extends Message.Builder<SlopeDataInfo> {
            public Long timestamp;
            public Integer slope_status;

            public Builder timestamp(Long timestamp) {
                this.timestamp = timestamp;
                return this;
            }

            public Builder slope_status(Integer slope_status) {
                this.slope_status = slope_status;
                return this;
            }

            @Override
            public SlopeDataInfo build() {
                return new SlopeDataInfo(this);
            }
        }
    }

    /**
     * The upload body: every record of one batch, by kind.
     */
    public static final class TraceInfo extends Message {
        /**
         * Each kind of record has its own repeated field, so a batch may hold any mix, and an
         * empty kind adds no bytes.
         */
        @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = GPSTraceInfo.class)
        public final List<GPSTraceInfo> mGpsTraceList;
        @ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = SensorDataInfo.class)
        public final List<SensorDataInfo> mSensorDataInfoList;
        @ProtoField(tag = 3, label = Message.Label.REPEATED, messageType = TunnelDataInfo.class)
        public final List<TunnelDataInfo> mTunnelDataInfoList;
        @ProtoField(tag = 4, label = Message.Label.REPEATED, messageType = SlopeDataInfo.class)
        public final List<SlopeDataInfo> mSlopeDataInfoList;

        private TraceInfo(Builder builder) {
            // All four lists are copied as in SensorDataInfo, so an unset list reads as empty,
            // never null.
            this.mGpsTraceList = immutableCopyOf(builder.mGpsTraceList);
            this.mSensorDataInfoList = immutableCopyOf(builder.mSensorDataInfoList);
            this.mTunnelDataInfoList = immutableCopyOf(builder.mTunnelDataInfoList);
            this.mSlopeDataInfoList = immutableCopyOf(builder.mSlopeDataInfoList);
            setBuilder(builder);
        }

        /**
         * The builder fields are public and can be set directly; build() checks nothing, since no
         * field is required.
         */
        public static final class Builder extends Message.Builder<TraceInfo> {
            public List<GPSTraceInfo> mGpsTraceList;

            public Builder mGpsTraceList(List<GPSTraceInfo> mGpsTraceList) {
                this.mGpsTraceList = mGpsTraceList;
                return this;
            }
            public List<SensorDataInfo> mSensorDataInfoList;

            public Builder mSensorDataInfoList(List<SensorDataInfo> mSensorDataInfoList) {
                this.mSensorDataInfoList = mSensorDataInfoList;
                return this;
            }
            public List<TunnelDataInfo> mTunnelDataInfoList;

            public Builder mTunnelDataInfoList(List<TunnelDataInfo> mTunnelDataInfoList) {
                this.mTunnelDataInfoList = mTunnelDataInfoList;
                return this;
            }
            public List<SlopeDataInfo> mSlopeDataInfoList;

            public Builder mSlopeDataInfoList(List<SlopeDataInfo> mSlopeDataInfoList) {
                this.mSlopeDataInfoList = mSlopeDataInfoList;
                return this;
            }

            @Override
            public TraceInfo build() {
                return new TraceInfo(this);
            }
        }
    }
}
