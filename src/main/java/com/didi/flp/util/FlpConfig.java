/*
 * Reads remote Apollo toggles that configure location fusion, GPS filtering, Bluetooth location
 * and VDR behaviour, turning each into a typed value with a fallback. Every method looks its
 * toggle up again on each call and checks isEnabled, then reads named params with defaults, so
 * nothing is cached here. Array results have a fixed index order that callers must follow. Some
 * methods return null when the toggle is off, and others return a default array or value.
 */
package com.didi.flp.util;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.Toggle;
import com.didichuxing.apollo.sdk.ToggleParams;

/**
 * 线上开关的获取
 */
public class FlpConfig {

    /**
     * Created under the class lock in getInstance. It holds no state, and the two static getters
     * can be called without it.
     */
    private static FlpConfig instance = null;

    public static synchronized FlpConfig getInstance() {
        if (instance == null) {
            instance = new FlpConfig();
        }
        return instance;
    }

    private FlpConfig() {
    }

    /**
     * 获取NLP间隔 由线上apollo配置
     * NLP的请求时间间隔，配置单位为s，返回单位为ms
     * @return 正常策略下间隔时间，融合策略下间隔时间；开关关闭时返回null
     */
    public long[] getNlpIntervals() {
        // Stays null when the toggle is off, so callers must check before indexing.
        long[] intervals = null;
        Toggle sw = Apollo
                .getToggle("flpsdk_nlp_request_configure");
        if (sw.isEnabled()) {
            ToggleParams toggle = sw.getParams();
            // Seconds are converted to milliseconds. With all keys missing the result is {20000,
            // 60000, 10000, 30000}, in the order normal min, normal max, fusion min, fusion max.
            intervals =
                    new long[] { toggle.get("normal_min_interval", 20L) * 1000,
                            toggle.get("normal_max_interval", 60L) * 1000,
                            toggle.get("fusion_min_interval", 10L) * 1000,
                            toggle.get("fusion_max_interval", 30L) * 1000 };
        }
        return intervals;
    }

    /**
     * 获取使用蓝牙定位来过滤GPS点的参数配置
     * @return 当Apollo 开关配置为关闭时，返回null；当Apollo 开关配置为开启时
     *         返回int[] {filter_count_max, filter_speed_max, filter_hdop_max,
     *         loc_line_angle_changed_max, loc_line_count, filter_angle_max}
     */
    public int[] getBtFilterConfig() {
        // Null when the toggle is off. When it is on, any missing key contributes 0 at its index.
        int[] result = null;
        Toggle sw = Apollo
                .getToggle("flpsdk_filter_gps_using_bt_loc");
        if (sw.isEnabled()) {
            ToggleParams para = sw.getParams();

            // Each value is read as an Integer, so a configured value of another numeric type fails
            // with ClassCastException.
            int filter_count_max  = para.get("FILTER_COUNT_MAX", 0);
            int filter_speed_max   = para.get("FILTER_SPEED_MAX", 0);
            int filter_hdop_max = para.get("FILTER_HDOP_MAX", 0);

            int loc_line_angle_changed_max = para.get("LOC_LINE_ANGLE_CHANGED_MAX", 0);
            //要求夹角比较的直线段的条数
            int loc_line_count = para.get("LOC_LINE_COUNT", 0);
            int filter_angle_max = para.get("FILTER_ANGLE_MAX", 0);

            result = new int[] {
                    filter_count_max,
                    filter_speed_max,
                    filter_hdop_max,
                    loc_line_angle_changed_max,
                    loc_line_count,
                    filter_angle_max };
        }
        return result;
    }

    /**
     * 获取坏GPS点过滤配置
     * key:didi_vdr_filter_bad_gps
     * @return 当apollo开关关闭时，默认是不开启的，若开启读取apollo配置value返回用作判断
     */
    public static long[] getBadGpsFilterConfig() {
        // Indexes are enable, acc_limit and mm_dist_limit. When the toggle is off, the result is
        // {0, 75, 100}, where enable 0 means the filter is off.
        long[] switches = {0, 75, 100};
        Toggle sw = Apollo
                .getToggle("didi_vdr_filter_bad_gps");
        if (sw.isEnabled()) {
            switches[0] = sw.getParams().get("enable", 0);
            switches[1] = sw.getParams().get("acc_limit", 75);
            switches[2] = sw.getParams().get("mm_dist_limit", 100);
        }
        return switches;
    }

    /**
     * 获取隧道无卫星GPS点过滤配置
     * key:flpsdk_filter_tunnel_gps_without_satellites
     * @return 当apollo开关关闭时，默认是不开启的，若开启读取apollo配置value返回用作判断
     */
    public static long[] getTunnelGpsFilterConfig() {
        // When off, the limits are -1. When on, missing keys fall back to 3 satellites and an Snr
        // of 20, not -1.
        long[] switches = {0, -1, -1};
        Toggle sw = Apollo
                .getToggle("flpsdk_filter_tunnel_gps_without_satellites");
        if (sw.isEnabled()) {
            switches[0] = sw.getParams().get("enable", 0);
            switches[1] = sw.getParams().get("nSatNum", 3);
            switches[2] = sw.getParams().get("Snr", 20);
        }
        return switches;
    }

    /**
     * 获取灰度开关来判断是否使用融合策略
     * @return true 表示使用融合策略；false 表示不使用融合策略
     */
    public boolean isFusionStrategyEnabled() {
        boolean isFusionStrategyEnabled = false;
        Toggle sw = Apollo
                .getToggle("flpsdk_fusion_strategy");
        if (sw.isEnabled()) {
            // Only the exact lower-case string "true" enables the strategy; "TRUE" or "1" leaves
            // it false.
            String appyFusion = sw.getParams().get("apply_fusion", "false");
            isFusionStrategyEnabled = (appyFusion.equals("true") ? true : false);
        }
        return isFusionStrategyEnabled;

    }

    /**
     * 获取灰度开关来判断是否使用蓝牙绝对坐标来进行定位
     * @return true 表示使用蓝牙绝对坐标定位
     */
    public boolean isBluetoothAbsoluteLocEnabled() {
        boolean isBluetoothAbsLocEnabled = false;
        Toggle sw = Apollo
                .getToggle("flpsdk_use_bluetooth_absolute_loc");
        if (sw.isEnabled()) {
            String appyFusion = sw.getParams().get("apply_loc", "false");
            isBluetoothAbsLocEnabled = (appyFusion.equals("true") ? true : false);
        }
        return isBluetoothAbsLocEnabled;
    }

    /**
     * 获取蓝牙相对坐标定位所用的时间配置
     * @return time_ms，默认300
     */
    public long getBtLocRelativeTime() {
        Toggle sw = Apollo
                .getToggle("flpsdk_use_bt_loc_relative_time");
        if (sw.isEnabled()) {
            // The result is 300 both when the toggle is off and when time_ms is missing.
            return sw.getParams().get("time_ms", 300);
        }

        return 300;
    }

    /**
     * 获取灰度开关来判断是否使用VDR策略
     * @return true 表示使用VDR策略；false 表示不使用VDR策略
     */
    public boolean isVdrStrategyEnabled() {
        boolean isVDRStrategyEnabled = false;
        Toggle sw = Apollo
                .getToggle("flpsdk_vdr_strategy");
        if (sw.isEnabled()) {
            String appyVdr = sw.getParams().get("apply_vdr", "false");
            isVDRStrategyEnabled = (appyVdr.equals("true") ? true : false);
        }
        return isVDRStrategyEnabled;

    }

    /**
     * 获取是否启用识别高架桥的过滤开关
     */
    public boolean isElevatedRoadDetectionEnabled() {
        return Apollo
                .getToggle("vdrsdk_elevated_road_detaction").isEnabled();
    }

    /**
     * 获取灰度开关来判断是否使用新版v2p策略
     */
    public boolean isNewV2pEnabled() {
        boolean isNewV2pEnabled = false;
        Toggle sw = Apollo
                .getToggle("flpsdk_use_new_v2p");
        if (sw.isEnabled()) {
            String appyNewV2p = sw.getParams().get("apply_v2p", "false");
            isNewV2pEnabled = (appyNewV2p.equals("true") ? true : false);
        }
        return isNewV2pEnabled;

    }

    /**
     * 获取传感器采样时间
     * @return 开关关闭时返回0
     */
    public long getVdrSensorSampleTime() {
        Toggle sw = Apollo
                .getToggle("VDR_SENSOR_SAMPLE");
        if (sw.isEnabled()) {
            // 0 when the toggle is off, which keeps off distinct from the 7200 (2*60*60) default
            // used when sample_time is missing.
            return sw.getParams().get("sample_time", 2 * 60 * 60L);
        }
        return 0L;
    }

    /**
     * 根据手机型号及线上配置的phone_type返回对应的机型标识，不匹配时返回空串
     *
     * @param model 手机型号
     * @return 机型标识
     */
    public String getPhoneTypeFor(String model) {
        // The model is upper-cased first, so a null model throws NullPointerException. phone_type
        // comes from the same toggle as isVdrStrategyEnabled and is matched by substring. For
        // example, model "Huawei VTR-AL00" with phone_type "P10" takes the HUAWEI and VTR branch
        // and returns "P9".
        String dest = "";
        model = model.toUpperCase();
        String phoneType = "";
        Toggle sw = Apollo
                .getToggle("flpsdk_vdr_strategy");
        if (sw.isEnabled()) {
            phoneType = sw.getParams().get("phone_type", "");
        }
        // ALL_PHONE anywhere in phone_type enables every vendor branch below.
        boolean isVdrAll = phoneType.indexOf("ALL_PHONE") >= 0;

        // google
        if (model.indexOf("NEXUS") >= 0) {
            boolean isNexusAll = phoneType.indexOf("NEXUS_ALL") >= 0;
            if (model.indexOf("NEXUS 6P") >= 0) {
                // NEXUS 6P
                if (isNexusAll || isVdrAll || phoneType.indexOf("NEXUS_6P") >= 0) {
                    dest = "NEXUS_6P";
                }
            } else {
                // 其他nexus手机
                if (isNexusAll || isVdrAll) {
                    dest = "NEXUS_6P";
                }
            }
            // huawei
        } else if (model.indexOf("HUAWEI") >= 0) {
            boolean isHuaweiAll = phoneType.indexOf("HUAWEI_ALL") >= 0;
            if (model.indexOf("EVA") >= 0) {
                // P9 在列表里
                if (isHuaweiAll || isVdrAll || phoneType.indexOf("P9") >= 0) {
                    dest = "P9";
                }
            } else if (model.indexOf("VTR") >= 0) {
                // P10 在列表里
                if (isHuaweiAll || isVdrAll || phoneType.indexOf("P10") >= 0) {
                    dest = "P9";
                }
            } else {
                if (isHuaweiAll || isVdrAll) {
                    dest = "P9";
                }
            }

            // xiaomi
        } else if (model.indexOf("XIAOMI") >= 0) {
            boolean isXiaomiAll = phoneType.indexOf("XIAOMI_ALL") >= 0;
            if (model.indexOf("MI NOTE") >= 0) {
                // Mi Note 在列表里
                if (isXiaomiAll || isVdrAll || phoneType.indexOf("MINOTE") >= 0) {
                    dest = "MINOTE";
                }
            } else if (model.indexOf("MI 6") >= 0) {
                // MI 6 在列表里
                if (isXiaomiAll || isVdrAll || phoneType.indexOf("MI_6") >= 0) {
                    dest = "MINOTE";
                }
            } else {
                if (isXiaomiAll || isVdrAll) {
                    dest = "MINOTE";
                }
            }

            // oppo
        } else if (model.indexOf("OPPO") >= 0) {
            boolean isOppoAll = phoneType.indexOf("OPPO_ALL") >= 0;
            if (model.indexOf("OPPO R9") >= 0) {
                // OPPO R9 在列表里
                if (isOppoAll || isVdrAll || phoneType.indexOf("OPPO_R9") >= 0) {
                    dest = "OPPO_R9M";
                }
            } else {
                if (isOppoAll || isVdrAll) {
                    dest = "OPPO_R9M";
                }
            }

            // vivo
        } else if (model.indexOf("VIVO") >= 0) {
            boolean isVivoAll = phoneType.indexOf("VIVO_ALL") >= 0;
            // Vivo has no per-model key; it is matched only by VIVO_ALL or ALL_PHONE.
            if (isVivoAll || isVdrAll) {
                dest = "DEFAULT";
            }

        } else if (isVdrAll) {
            dest = "DEFAULT";
        }
        return dest;
    }


    /**
     * 获取蓝牙loc在隧道中是否使用
     */
    public boolean isUseLocInTunnelEnabled() {
        // Both tunnel methods read the same toggle. They return true when it is off or the key is
        // missing, and any set value other than "true" disables them.
        Toggle sw = Apollo
                .getToggle("locsdk_start_bluetooth_transfer");

        if (sw.isEnabled()) {
            String value = sw.getParams().get("flp_use_loc_in_tunnel", "true");
            return value.equals("true") ? true : false;
        }

        return true;
    }

    /**
     * 获取蓝牙loc在出隧道时是否使用
     */
    public boolean isUseLocExitingTunnelEnabled() {
        Toggle sw = Apollo
                .getToggle("locsdk_start_bluetooth_transfer");

        if (sw.isEnabled()) {
            String value = sw.getParams().get("flp_use_loc_exiting_tunnel", "true");
            return value.equals("true") ? true : false;

        }

        return true;
    }

    /**
     * 获取新版本的坏点过滤开关
     */
    public boolean isNewBadGpsEnabled() {
        // false when the toggle is off, but true when it is on and enable is missing.
        Toggle sw = Apollo
                .getToggle("flp_sdk_new_bad_gps");
        if (sw.isEnabled()) {
            String value = sw.getParams().get("enable", "true");
            return value.equals("true") ? true : false;
        }

        return false;
    }

    /**
     * Only the toggle's enabled state matters; no params are read.
     */
    public boolean isSensorTraceForTestEnabled() {
        return Apollo
                .getToggle("flpsdk_sensor_trace_for_test").isEnabled();
    }

    public boolean isBluetoothLocUploadEnabled() {
        return Apollo
                .getToggle("flpsdk_upload_bluetooth_location_4_statistics").isEnabled();
    }
}
