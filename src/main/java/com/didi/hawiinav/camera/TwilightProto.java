package com.didi.hawiinav.camera;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

/**
 * The weather service's answer: an error code (0 is success) and the weather data with the city
 * name and, per day, the sunrise and sunset as "HH:mm". Messages are protobuf DynamicMessages of a
 * descriptor built here.
 */
public final class TwilightProto {
    static final Descriptors.FileDescriptor fileDescriptor;

    static {
        // Field numbers set the wire format and must match the service's messages. Field names are
        // what the accessors look fields up by, so a rename breaks them.
        FileDescriptorProto file = FileDescriptorProto.newBuilder()
                .setName("twilight.proto")
                .setPackage("weather")
                .addMessageType(DescriptorProto.newBuilder().setName("WeatherData")
                        .addField(WeatherProto.field("cityName", 1, FieldDescriptorProto.Type.TYPE_STRING, null))
                        .addField(repeated("sunrise", 2))
                        .addField(repeated("sunset", 3)))
                .addMessageType(DescriptorProto.newBuilder().setName("TwilightResponse")
                        .addField(WeatherProto.field("errCode", 1, FieldDescriptorProto.Type.TYPE_INT32, null))
                        .addField(WeatherProto.field("weatherData", 2, FieldDescriptorProto.Type.TYPE_MESSAGE, ".weather.WeatherData")))
                .build();
        try {
            // No dependencies: every type it uses is defined in this file.
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(file, new Descriptors.FileDescriptor[0]);
        } catch (Descriptors.DescriptorValidationException e) {
            // An invalid descriptor fails class initialisation, so any use of this class fails.
            throw new IllegalStateException(e);
        }
    }

    private TwilightProto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    private static FieldDescriptorProto repeated(String name, int number) {
        // The same string field, with its label changed to repeated.
        return WeatherProto.field(name, number, FieldDescriptorProto.Type.TYPE_STRING, null).toBuilder()
                .setLabel(FieldDescriptorProto.Label.LABEL_REPEATED).build();
    }

    public static final class WeatherData {
        private final DynamicMessage message;

        WeatherData(DynamicMessage message) {
            this.message = message;
        }

        private static Descriptors.Descriptor descriptor() {
            return fileDescriptor.findMessageTypeByName("WeatherData");
        }

        public String getCityName() {
            // An unset cityName gives the field's default, not null.
            return (String) message.getField(descriptor().findFieldByName("cityName"));
        }

        public String getSunrise(int index) {
            return item("sunrise", index);
        }

        public String getSunset(int index) {
            return item("sunset", index);
        }

        /** The index-th value, or "" when the list is shorter. */
        private String item(String name, int index) {
            List<?> list = (List<?>) message.getField(descriptor().findFieldByName(name));
            // A negative index also gives "".
            return index >= 0 && index < list.size() ? (String) list.get(index) : "";
        }
    }

    public static final class TwilightResponse {
        private final DynamicMessage message;

        private TwilightResponse(DynamicMessage message) {
            this.message = message;
        }

        private static Descriptors.Descriptor descriptor() {
            return fileDescriptor.findMessageTypeByName("TwilightResponse");
        }

        public static TwilightResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            // Throws on bytes that are not a valid TwilightResponse.
            return new TwilightResponse(DynamicMessage.parseFrom(descriptor(), data));
        }

        public int getErrCode() {
            // An answer without errCode reads as 0, the same as success.
            return (Integer) message.getField(descriptor().findFieldByName("errCode"));
        }

        public WeatherData getWeatherData() {
            // An unset weatherData gives the type's default, an empty message, not null.
            return new WeatherData((DynamicMessage) message.getField(descriptor().findFieldByName("weatherData")));
        }

        public byte[] toByteArray() {
            // Serialized from the fields this descriptor defines.
            return message.toByteArray();
        }
    }
}
