/*
 * Packs location diagnostics into an ExtendInfo protobuf message and returns it as URL-safe,
 * unwrapped Base64 text, and also builds plain comma-separated strings for logs. Each encode
 * method starts a fresh builder, sets only the fields whose conditions hold, and serializes it.
 * encodeStatistics and encodeFullInfo read an InternalLocation, while the deprecated encodeVdrInfo
 * and encodeLegacyInfo read a StatisticsLocation and map its scene onto the same vdr_or_bad codes.
 * The static logger is shared by all callers, and logInfo and logWarning do nothing until it is
 * assigned.
 */
package com.didi.flp.util;

import android.location.Location;
import android.util.Base64;

import com.didi.flp.FlpLogger;
import com.didi.flp.data_structure.StatisticsLocation;
import com.didi.flp.protobuff.ExtendInfo;
import com.didi.flp.protobuff.ExtraVdrPos;
import com.didi.flp.v2.BluetoothLocationUtils;
import com.didi.flp.v2.entity.InternalLocation;
import com.didi.vdr.entity.DidiVDRLocation;

public class ExtendInfoCodec {
    /**
     * Null until assigned from outside; the log helpers check it, so logging is optional.
     */
    public static FlpLogger logger = null;

    /**
     * Builds the pattern from digit, e.g. digit 5 gives "%.5f" and 116.3974 becomes "116.39740";
     * String.format uses the default locale, so the decimal separator can vary.
     */
    public static String formatDouble(double value, int digit) {
        String formatString = "%." + digit + "f";
        return String.format(formatString, value);
    }

    /**
     * Float form of formatDouble, e.g. digit 2 turns 3.14159f into "3.14".
     */
    public static String formatFloat(float value, int digit) {
        String formatString = "%." + digit + "f";
        return String.format(formatString, value);
    }

    public static String encodeStatistics(InternalLocation internal_loc) {
        ExtendInfo.Builder builder = new ExtendInfo.Builder();
        // Scene source 2 with fusion enabled records the newest raw GPS fix; every other case lets
        // the location's own source choose a vdr_or_bad code.
        if (internal_loc.getSceneSource4Statistics() == 2
                && FlpConfig.getInstance().isFusionStrategyEnabled()) {
            Location gpsLocation = internal_loc.getNewestGpsPos4Statistics();
            // A time of 0 or less means no GPS fix is stored, so no GPS fields and no is_fused are
            // written.
            if (gpsLocation.getTime() > 0) {
                builder.gps_ts(gpsLocation.getTime()).longitude(gpsLocation.getLongitude()).latitude(gpsLocation.getLatitude()).altitude(gpsLocation.getAltitude()).speed(gpsLocation.getSpeed())
                        .bearing(gpsLocation.getBearing()).accuracy(gpsLocation.getAccuracy());
                // is_fused is true only for flp statistics sources 3, 8, 13, 14, 15 and 16.
                builder.is_fused(
                        internal_loc.getFlpSource4Statistics() == 3
                                || internal_loc.getFlpSource4Statistics() == 8
                                || internal_loc.getFlpSource4Statistics() == 13
                                || internal_loc.getFlpSource4Statistics() == 15
                                || internal_loc.getFlpSource4Statistics() == 16
                                || internal_loc.getFlpSource4Statistics() == 14);
            }
        } else {
            // Codes: sources 4, 5 and 7 give 0, source 6 gives 2, and sources 1, 11 and 12 give 1
            // only with scene source 2, which reaches this branch only when fusion is disabled;
            // any other source leaves vdr_or_bad unset.
            if (internal_loc.getSource() == 4
                    || internal_loc.getSource() == 7
                    || internal_loc.getSource() == 5) { // VDR
                builder.vdr_or_bad(0);
            } else if (internal_loc.getSource() == 6) { // SILENT
                builder.vdr_or_bad(2);
            } else if ((internal_loc.getSource() == 1
                    || internal_loc.getSource() == 12
                    || internal_loc.getSource() == 11)
                    && internal_loc.getSceneSource4Statistics() == 2) {
                builder.vdr_or_bad(1);
            }
        }
        // A negative VDR bearing means none is available, so bearing and its confidence are
        // written together or not at all.
        if (internal_loc.getVdrBearing() >= 0) {
            builder.vdr_bearing(internal_loc.getVdrBearing())
                    .vdr_bearing_confidence(internal_loc.getVdrBearingConfidence());
        }
        // Negative status is skipped; 1 is written as true and any other non-negative value as
        // false.
        if (internal_loc.getStaticStatus() >= 0) {
            builder.is_static(internal_loc.getStaticStatus() == 1);
        }
        // The measured angle change is used only for recall states 0, 2 and 3; every other state
        // writes the fixed value 361 instead.
        if (internal_loc.getVdrRecallState() == 0 || internal_loc.getVdrRecallState() == 2 || internal_loc.getVdrRecallState() == 3) {
            builder.vdr_angle_change(internal_loc.getVdrAngleDiff());
        } else {
            builder.vdr_angle_change(361);
        }
        builder.vdr_angle_change3(internal_loc.getVdrAngleDiffThree());
        // URL_SAFE swaps '+' and '/' for '-' and '_', and NO_WRAP drops line breaks, so the result
        // is one line of text.
        return Base64.encodeToString(builder.build().toByteArray(), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /**
     * Builds the fuller message: the VDR fields, slope and elevation, newest GPS position, the
     * three statistics sources, tunnel flag, bluetooth position and EKF position, each guarded by
     * its own condition.
     */
    public static String encodeFullInfo(InternalLocation internal_loc, int slopeStatus, int tunnelFlag,
                                        Location netloc, float hdop, DidiVDRLocation didiVDRLocation, int svNf) {
        ExtendInfo.Builder builder = new ExtendInfo.Builder();
        /**
         * VDR相关信息
         */
        if (internal_loc.getVdrBearing() >= 0) {
            builder.vdr_bearing(internal_loc.getVdrBearing())
                    .vdr_bearing_confidence(internal_loc.getVdrBearingConfidence());
        }
        if (internal_loc.getStaticStatus() >= 0) {
            builder.is_static(internal_loc.getStaticStatus() == 1);
        }
        if (internal_loc.getVdrRecallState() == 0 || internal_loc.getVdrRecallState() == 2 || internal_loc.getVdrRecallState() == 3) {
            builder.vdr_angle_change(internal_loc.getVdrAngleDiff());
        } else {
            builder.vdr_angle_change(361);
        }
        // Only codes 0 and 2 are written here; the code 1 case of encodeStatistics has no
        // counterpart.
        if (internal_loc.getSource() == 4
                || internal_loc.getSource() == 7
                || internal_loc.getSource() == 5) { // VDR
            builder.vdr_or_bad(0);
        } else if (internal_loc.getSource() == 6) { // SILENT
            builder.vdr_or_bad(2);
        }
        // Slope status and the three elevation fields are written only when slopeStatus is 1; any
        // other value omits all four.
        if (slopeStatus == 1) {
            builder.nav_slope_status(slopeStatus);
            builder.vdr_elevated_stauts(internal_loc.getIsElevated());
            builder.vdr_elevated_confidence(internal_loc.getEleConfidence());
            builder.vdr_relative_altitude(internal_loc.getRelativeAltitude());
        }
        // These flp sources, including source 2 which encodeStatistics does not treat as fused,
        // take position, accuracy and bearing from the newest GPS fix, without its time or speed.
        if(internal_loc.getFlpSource4Statistics() == 8
                || internal_loc.getFlpSource4Statistics() == 13
                || internal_loc.getFlpSource4Statistics() == 15
                || internal_loc.getFlpSource4Statistics() == 14
                || internal_loc.getFlpSource4Statistics() == 16
                || internal_loc.getFlpSource4Statistics() == 3
                || internal_loc.getFlpSource4Statistics() == 2){
            builder.longitude(internal_loc.getNewestGpsPos4Statistics().getLongitude())
                    .latitude(internal_loc.getNewestGpsPos4Statistics().getLatitude())
                    .accuracy(internal_loc.getNewestGpsPos4Statistics().getAccuracy())
                    .bearing(internal_loc.getNewestGpsPos4Statistics().getBearing());
        }
        // Use confidence is attached only for the VDR sources 4, 5 and 7.
        if(internal_loc.getSource() == 4
                || internal_loc.getSource() == 7
                || internal_loc.getSource() == 5) { // VDR
            builder.confidence_4use(internal_loc.getVdrAllSceneConfidence4Use());
        }
        // The three statistics sources and the tunnel flag are written on every call.
        builder.vdr_source_4_statistics(internal_loc.getVdrSource4Statistics())
                .flp_source_4_statistics(internal_loc.getFlpSource4Statistics())
                .scene_source_4_statistics(internal_loc.getSceneSource4Statistics());
        builder.tunnel_flag(tunnelFlag);
        /**
         * bluetooth
         */
        if(netloc != null && BluetoothLocationUtils.isValid(netloc)) {
            // The bluetooth fix is converted with GeoMath.transform, and index 0 of the result is
            // stored as longitude and index 1 as latitude.
            double[] postion = GeoMath.transform(netloc.getLongitude(), netloc.getLatitude());
            builder.bluetooth_longitude(postion[0]).bluetooth_latitude(postion[1]).bluetooth_speed(netloc.getSpeed())
                    .bluetooth_bearing(netloc.getBearing()).bluetooth_accuracy(netloc.getAccuracy())
                    .bluetooth_source(BluetoothLocationUtils.getBluetoothSource(netloc))
                    .bluetooth_time_2_mobile(netloc.getTime());
        }
        /**
         * vdr pos
         */
        if(didiVDRLocation != null && didiVDRLocation.extraVdrPos != null &&
        didiVDRLocation.extraVdrPos.pos[0] > 0 && didiVDRLocation.extraVdrPos.pos[1] > 0) {
            // The EKF fields come from the nested extraVdrPos and need both pos[0] and pos[1] to
            // be positive; hdop and svNf are written only in this case and are dropped otherwise.
            DidiVDRLocation vdr = didiVDRLocation.extraVdrPos;
            builder.ekf_latitude(vdr.pos[1])
                    .ekf_longitude(vdr.pos[0])
                    .ekf_gps_accuracy(vdr.ekfGpsAccuracy)
                    .hdop(hdop)
                    .fix_satellite_number(svNf);
        }
        return Base64.encodeToString(builder.build().toByteArray(), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /**
     * Maps scene 2 to code 0 and scene 4 to code 2, and attaches a nested ExtraVdrPos for scene 1
     * when a VDR location is present.
     */
    @Deprecated
    public static String encodeVdrInfo(StatisticsLocation loc, boolean hasInertial, int slopeStatus) {
        ExtendInfo.Builder builder = new ExtendInfo.Builder();
        if (loc.getVdrBearing() >= 0) {
            builder.vdr_bearing(loc.getVdrBearing()).vdr_bearing_confidence(loc.getVdrBearingConfidence());
        }
        if (loc.getStaticStatus() >= 0) {
            builder.is_static(loc.getStaticStatus() == 1);
        }
        if (loc.getVdrRecallState() == 0 || loc.getVdrRecallState() == 2 || loc.getVdrRecallState() == 3) {
            builder.vdr_angle_change(loc.getVdrAngleDiff());
        } else {
            builder.vdr_angle_change(361);
        }
        if (loc.getScene() == 2) {
            builder.vdr_or_bad(0);
        } else if (loc.getScene() == 4){
            builder.vdr_or_bad(2);
        }
        if (slopeStatus == 1) {
            builder.nav_slope_status(slopeStatus);
            builder.vdr_elevated_stauts(loc.getIsElevated());
            builder.vdr_elevated_confidence(loc.getEleConfidence());
            builder.vdr_relative_altitude(loc.getRelativeAltitude());
        }

        // With hasInertial the location's own position, accuracy and bearing are written;
        // otherwise those fields stay unset.
        if (hasInertial) {
            builder.longitude(loc.getLongitude()).latitude(loc.getLatitude()).accuracy(loc.getAccuracy()).bearing(loc.getBearing());
        }
        if (loc.getScene() == 2) {
            builder.confidence_4use(loc.getConfidence4Use());
        }

        if (loc.getScene() == 1 && loc.getVdrLocation() != null) {
            DidiVDRLocation didiVDRLocation = loc.getVdrLocation();
            // pos holds longitude, latitude and altitude in that order; a[0] is stored as bearing
            // and posa[0] as accuracy.
            ExtraVdrPos.Builder extraBuilder = new ExtraVdrPos.Builder()
                    .longitude(didiVDRLocation.pos[0]).latitude(didiVDRLocation.pos[1])
                    .altitude(didiVDRLocation.pos[2]).speed(didiVDRLocation.s)
                    .bearing(didiVDRLocation.a[0]).accuracy(didiVDRLocation.posa[0])
                    .time(didiVDRLocation.ts).confidence_4use(didiVDRLocation.confidence4Use);
            builder.extra_vdr(extraBuilder.build());
        }
        // source_4_statistics is written on every call, unlike the guarded fields above.
        builder.source_4_statistics(loc.getSource4Statistics());
        return Base64.encodeToString(builder.build().toByteArray(), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    @Deprecated
    public static String encodeLegacyInfo(StatisticsLocation loc, boolean gpsInvalid, boolean isVdrFusion, boolean isGpsOnly) {
        ExtendInfo.Builder builder = new ExtendInfo.Builder();
        if (isGpsOnly) {
            builder.gps_ts(loc.getTime()).longitude(loc.getLongitude()).latitude(loc.getLatitude()).altitude(loc.getAltitude())
                    .speed(loc.getSpeed()).bearing(loc.getBearing()).accuracy(loc.getAccuracy());
            builder.is_fused(isVdrFusion);
        } else {
            if (loc.getScene() == 2) {
                builder.vdr_or_bad(0);
            } else if (loc.getScene() == 4) {
                builder.vdr_or_bad(2);
            } else if (loc.getScene() == 1 && gpsInvalid) {
                builder.vdr_or_bad(1);
            }
        }
        if (loc.getVdrBearing() >= 0) {
            builder.vdr_bearing(loc.getVdrBearing()).vdr_bearing_confidence(loc.getVdrBearingConfidence());
        }
        if (loc.getStaticStatus() >= 0) {
            builder.is_static(loc.getStaticStatus() == 1);
        }
        if (loc.getVdrRecallState() == 0 || loc.getVdrRecallState() == 2 || loc.getVdrRecallState() == 3) {
            builder.vdr_angle_change(loc.getVdrAngleDiff());
        } else {
            builder.vdr_angle_change(361);
        }
        builder.vdr_angle_change3(loc.getVdrAngleDiffThree());
        return Base64.encodeToString(builder.build().toByteArray(), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /**
     * Builds a short tag: "nogps" for "vdr" or "inertial", "bad" for an invalid "gps" fix, then
     * the VDR bearing, its confidence and static status when any of them is known.
     */
    public static String buildStatusTag(StatisticsLocation loc, String posType, boolean gpsInValid) {
        String status_tag = "";
        try {
            StringBuilder sb = new StringBuilder();
            // A null posType throws here; the catch turns that, or any other throwable, into an
            // empty tag.
            if (posType.equals("vdr") || posType.equals("inertial")) {
                sb.append("nogps");
            } else if (posType.equals("gps") && gpsInValid) {
                sb.append("bad");
            }
            if (loc.getVdrBearing() >= 0 || loc.getStaticStatus() >= 0) {
                // The comma is added only after a prefix, so a tag with no prefix starts straight
                // with the bearing.
                if (!sb.toString().equals("")) sb.append(",");
                sb.append(loc.getVdrBearing()); sb.append(",");
                sb.append(loc.getVdrBearingConfidence()); sb.append(",");
                sb.append(loc.getStaticStatus());
            }
            status_tag = sb.toString();
        } catch (Throwable e) {}
        return status_tag;
    }

    /**
     * Produces longitude and latitude with 5 decimals, speed, bearing and accuracy with 2, the raw
     * time and the gpsInValid flag, e.g. "116.39740,39.90923,12.50,270.00,<time>,5.00,false", then
     * the VDR fields when known; any throwable yields "".
     */
    public static String buildLogLine(StatisticsLocation loc, String posType, boolean gpsInValid) {
        String loc_line = "";
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(formatDouble(loc.getLongitude(),5)); sb.append(",");
            sb.append(formatDouble(loc.getLatitude(),5)); sb.append(",");
            sb.append(formatDouble(loc.getSpeed(),2)); sb.append(",");
            sb.append(formatDouble(loc.getBearing(),2)); sb.append(",");
            sb.append(loc.getTime()); sb.append(",");
            sb.append(formatDouble(loc.getAccuracy(),2)); sb.append(",");
            sb.append(gpsInValid);
            if (loc.getVdrBearing() >= 0 || loc.getStaticStatus() >= 0) {
                sb.append(",");
                sb.append(loc.getVdrBearing()); sb.append(",");
                sb.append(loc.getVdrBearingConfidence()); sb.append(",");
                sb.append(loc.getStaticStatus());
            }
            loc_line = sb.toString();
        } catch (Throwable e) {}
        return loc_line;
    }

    /**
     * Both log helpers drop the message while logger is null.
     */
    public static void logInfo(String info) {
        if (logger != null) {
            logger.info(info);
        }
    }

    public static void logWarning(String wrn) {
        if (logger != null) {
            logger.warning(wrn);
        }
    }
}
