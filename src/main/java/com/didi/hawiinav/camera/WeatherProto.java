package com.didi.hawiinav.camera;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumDescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumValueDescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Internal;

/**
 * Messages of the weather service's request: a point (lat, lng), the kind of request and the
 * request itself (app key, app version, kind, point). The file descriptor is built here from its
 * parts and handed over through CrClosure; the messages are protobuf DynamicMessages of it.
 */
public final class WeatherProto {
    /**
     * This class never assigns the field itself; it is filled through the CrClosure call in the
     * static block. Every descriptor() lookup below reads it, so nothing here works before the
     * static block has run.
     */
    static Descriptors.FileDescriptor fileDescriptor;

    static {
        // Field numbers are the wire tags, and the getters and setters find fields by name.
        // Renumbering or renaming a field breaks bytes already written and the lookups below. Type
        // names start with "." and are fully qualified under the package "weather".
        FileDescriptorProto file = FileDescriptorProto.newBuilder()
                .setName("weather.proto")
                .setPackage("weather")
                .addEnumType(EnumDescriptorProto.newBuilder().setName("WeatherReqType")
                        .addValue(EnumValueDescriptorProto.newBuilder().setName("ByCity").setNumber(0))
                        .addValue(EnumValueDescriptorProto.newBuilder().setName("ByGeo").setNumber(1)))
                .addMessageType(DescriptorProto.newBuilder().setName("GeoPoint3")
                        .addField(field("lng", 1, FieldDescriptorProto.Type.TYPE_FLOAT, null))
                        .addField(field("lat", 2, FieldDescriptorProto.Type.TYPE_FLOAT, null)))
                .addMessageType(DescriptorProto.newBuilder().setName("WeatherReq")
                        .addField(field("ak", 1, FieldDescriptorProto.Type.TYPE_STRING, null))
                        .addField(field("appVersion", 2, FieldDescriptorProto.Type.TYPE_STRING, null))
                        .addField(field("reqType", 3, FieldDescriptorProto.Type.TYPE_ENUM, ".weather.WeatherReqType"))
                        .addField(field("point", 4, FieldDescriptorProto.Type.TYPE_MESSAGE, ".weather.GeoPoint3")))
                .build();
        // buildFrom gets no dependencies because every type named above is declared in this same
        // file.
        try {
            new CrClosure().assignDescriptors(
                    Descriptors.FileDescriptor.buildFrom(file, new Descriptors.FileDescriptor[0]));
        } catch (Descriptors.DescriptorValidationException e) {
            // A validation failure, such as an unknown type name, aborts class initialisation, and
            // this class stays unusable.
            throw new IllegalStateException(e);
        }
    }

    private WeatherProto() {
    }

    /**
     * Every field is optional. typeName is only given for enum and message fields; pass null for
     * scalars.
     */
    static FieldDescriptorProto field(String name, int number, FieldDescriptorProto.Type type, String typeName) {
        FieldDescriptorProto.Builder b = FieldDescriptorProto.newBuilder().setName(name).setNumber(number)
                .setType(type).setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL);
        if (typeName != null) {
            b.setTypeName(typeName);
        }
        return b.build();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * The numbers here must match the values of WeatherReqType in the descriptor, because
     * setReqType and getReqType map between them by number.
     */
    public enum WeatherReqType implements Internal.EnumLite {
        ByCity(0),
        ByGeo(1);

        private static final Internal.EnumLiteMap<WeatherReqType> VALUE_MAP = new CrGClosure();
        private final int value;

        WeatherReqType(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        /**
         * Linear scan over two values. An unknown number such as 2 gives null.
         */
        public static WeatherReqType forNumber(int value) {
            for (WeatherReqType t : values()) {
                if (t.value == value) {
                    return t;
                }
            }
            return null;
        }

        public static Internal.EnumLiteMap<WeatherReqType> internalGetValueMap() {
            return VALUE_MAP;
        }
    }

    public static final class GeoPoint3 {
        private final DynamicMessage message;

        private GeoPoint3(DynamicMessage message) {
            this.message = message;
        }

        /**
         * The type is looked up by name on every call rather than cached.
         */
        static Descriptors.Descriptor descriptor() {
            return fileDescriptor.findMessageTypeByName("GeoPoint3");
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public float getLat() {
            // For an unset field DynamicMessage returns the field's default, so an unset lat reads
            // as 0.0f.
            return (Float) message.getField(descriptor().findFieldByName("lat"));
        }

        public float getLng() {
            return (Float) message.getField(descriptor().findFieldByName("lng"));
        }

        public byte[] toByteArray() {
            return message.toByteArray();
        }

        public static final class Builder {
            /**
             * The builder is bound to the descriptor when it is constructed, so fileDescriptor
             * must already be set by then.
             */
            private final DynamicMessage.Builder builder = DynamicMessage.newBuilder(descriptor());

            public Builder setLat(float lat) {
                builder.setField(descriptor().findFieldByName("lat"), lat);
                return this;
            }

            public Builder setLng(float lng) {
                builder.setField(descriptor().findFieldByName("lng"), lng);
                return this;
            }

            public GeoPoint3 build() {
                return new GeoPoint3(builder.build());
            }
        }
    }

    public static final class WeatherReq {
        private final DynamicMessage message;

        private WeatherReq(DynamicMessage message) {
            this.message = message;
        }

        static Descriptors.Descriptor descriptor() {
            return fileDescriptor.findMessageTypeByName("WeatherReq");
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static WeatherReq parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            // Malformed bytes throw InvalidProtocolBufferException. Fields not in the descriptor
            // are kept as unknown fields.
            return new WeatherReq(DynamicMessage.parseFrom(descriptor(), data));
        }

        public String getAk() {
            return (String) message.getField(descriptor().findFieldByName("ak"));
        }

        public String getAppVersion() {
            return (String) message.getField(descriptor().findFieldByName("appVersion"));
        }

        public WeatherReqType getReqType() {
            // An unset enum field reads as its first value, ByCity (0), so this never sees a
            // missing value.
            Descriptors.EnumValueDescriptor v =
                    (Descriptors.EnumValueDescriptor) message.getField(descriptor().findFieldByName("reqType"));
            return WeatherReqType.forNumber(v.getNumber());
        }

        public GeoPoint3 getPoint() {
            // An unset point comes back as the default instance (lat and lng 0), never null.
            return new GeoPoint3((DynamicMessage) message.getField(descriptor().findFieldByName("point")));
        }

        public byte[] toByteArray() {
            return message.toByteArray();
        }

        public static final class Builder {
            private final DynamicMessage.Builder builder = DynamicMessage.newBuilder(descriptor());

            public Builder setAk(String ak) {
                builder.setField(descriptor().findFieldByName("ak"), ak);
                return this;
            }

            public Builder setAppVersion(String appVersion) {
                builder.setField(descriptor().findFieldByName("appVersion"), appVersion);
                return this;
            }

            public Builder setReqType(WeatherReqType type) {
                // The Java enum number picks the descriptor's enum value. A null type throws
                // NullPointerException.
                builder.setField(descriptor().findFieldByName("reqType"),
                        fileDescriptor.findEnumTypeByName("WeatherReqType").findValueByNumber(type.getNumber()));
                return this;
            }

            public Builder setPoint(GeoPoint3 point) {
                // A null point throws NullPointerException here.
                builder.setField(descriptor().findFieldByName("point"), point.message);
                return this;
            }

            public WeatherReq build() {
                return new WeatherReq(builder.build());
            }
        }
    }
}
