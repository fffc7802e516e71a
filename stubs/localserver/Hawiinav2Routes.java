/*
 * Stand-in for the map's weather service (the route guidance side's day/night times). It reads a
 * WeatherReq (com.didi.hawiinav.camera.WeatherProto) and answers a TwilightResponse with today's
 * sunrise and sunset ("HH:mm", this machine's time zone) at the request's point, worked out by the
 * usual solar equations; a request by city, or where the sun does not rise or set today, gets
 * errCode 1. Every request is kept.
 */
package localserver;

import com.didi.hawiinav.camera.TwilightProto;
import com.didi.hawiinav.camera.WeatherProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Hawiinav2Routes implements LocalServer.Routes {
    /** every weather request received, in arrival order */
    public static final List<WeatherProto.WeatherReq> WEATHER_REQUESTS = new CopyOnWriteArrayList<>();

    @Override
    public void register(LocalServer server) {
        server.route("/weather/v1/twilight/", request -> {
            WeatherProto.WeatherReq req = WeatherProto.WeatherReq.parseFrom(request.body);
            WEATHER_REQUESTS.add(req);
            double[] times = req.getReqType() == WeatherProto.WeatherReqType.ByGeo
                    ? sunTimes(req.getPoint().getLat(), req.getPoint().getLng()) : null;
            Descriptors.FileDescriptor file = TwilightProto.getDescriptor();
            Descriptors.Descriptor resType = file.findMessageTypeByName("TwilightResponse");
            DynamicMessage.Builder res = DynamicMessage.newBuilder(resType);
            if (times == null) {
                res.setField(resType.findFieldByName("errCode"), 1);
            } else {
                Descriptors.Descriptor dataType = file.findMessageTypeByName("WeatherData");
                DynamicMessage data = DynamicMessage.newBuilder(dataType)
                        .setField(dataType.findFieldByName("cityName"), "")
                        .addRepeatedField(dataType.findFieldByName("sunrise"), hhmm(times[0]))
                        .addRepeatedField(dataType.findFieldByName("sunset"), hhmm(times[1]))
                        .build();
                res.setField(resType.findFieldByName("errCode"), 0);
                res.setField(resType.findFieldByName("weatherData"), data);
            }
            return LocalServer.Response.bytes("application/x-protobuf", res.build().toByteArray());
        });
    }

    /** Sunrise and sunset today as local fractional hours, or null in polar day or night. */
    static double[] sunTimes(double latitude, double longitude) {
        Calendar now = Calendar.getInstance();
        double gamma = 2 * Math.PI / 365 * (now.get(Calendar.DAY_OF_YEAR) - 1);
        double eqTime = 229.18 * (0.000075 + 0.001868 * Math.cos(gamma) - 0.032077 * Math.sin(gamma)
                - 0.014615 * Math.cos(2 * gamma) - 0.040849 * Math.sin(2 * gamma));
        double decl = 0.006918 - 0.399912 * Math.cos(gamma) + 0.070257 * Math.sin(gamma)
                - 0.006758 * Math.cos(2 * gamma) + 0.000907 * Math.sin(2 * gamma)
                - 0.002697 * Math.cos(3 * gamma) + 0.00148 * Math.sin(3 * gamma);
        double lat = Math.toRadians(latitude);
        double cosHa = Math.cos(Math.toRadians(90.833)) / (Math.cos(lat) * Math.cos(decl)) - Math.tan(lat) * Math.tan(decl);
        if (cosHa > 1 || cosHa < -1) {
            return null;
        }
        double ha = Math.toDegrees(Math.acos(cosHa));
        double offsetMinutes = TimeZone.getDefault().getOffset(now.getTimeInMillis()) / 60000.0;
        double noon = 720 - 4 * longitude - eqTime + offsetMinutes;
        return new double[]{(noon - 4 * ha) / 60.0, (noon + 4 * ha) / 60.0};
    }

    private static String hhmm(double hours) {
        int minutes = (int) Math.round(((hours % 24) + 24) % 24 * 60) % (24 * 60);
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }
}
