/*
 * Maps the host app's package name, plus remote Apollo toggles, to the MapVendor the map layer
 * should use, and exposes a few more toggle lookups. resolveVendor reads the package name from the
 * application context and walks a fixed chain of package checks. That chain returns either a
 * forced vendor or the caller's requested one unchanged. isGoogleTileEnabled reuses the
 * rider-package test, while isMapTypeToggleOn and getNaviFeature read toggles with no package
 * test. The class keeps no state besides constants, so every answer is recomputed from the context
 * and the toggles at each call.
 */
package com.didi.common.config;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.Toggle;

/**
 * 按宿主应用包名选择地图供应商
 */
public class MapVendorResolver {
    /**
     * The first matching else-if wins, so order matters: the explicit GLOBAL_DRIVER_PACKAGE branch
     * returns GOOGLE before the DIDIGLOBAL substring test is reached. Packages that match no
     * branch get the vendor argument back as given.
     */
    public static MapVendor resolveVendor(MapVendor vendor, Context context) {
        // Stays empty when the context or its application context is null; an empty name matches
        // no branch, so the requested vendor is returned.
        String packageName = "";
        if (context != null && context.getApplicationContext() != null) {
            packageName = context.getApplicationContext().getPackageName();
        }
        // For the rider package only GOOGLE is kept; DMAP_ONLY and every other request, null
        // included, become DIDI, e.g. asking for TENCENT returns DIDI.
        if (packageName.equals(RIDER_PACKAGE)) {
            if (vendor == MapVendor.GOOGLE) {
                return MapVendor.GOOGLE;
            } else if (vendor == MapVendor.DMAP_ONLY) {
                return MapVendor.DIDI;
            } else {
                return MapVendor.DIDI;
            }
        } else if (packageName.equals(DRIVER_PACKAGE)) {
            // The driver package ignores the argument: an allowed NEW_MAP_TYPE_TOGGLE gives
            // TENCENT, otherwise DIDI.
            if (Apollo.getToggle(NEW_MAP_TYPE_TOGGLE).allow()) {
                return MapVendor.TENCENT;
            } else {
                return MapVendor.DIDI;
            }
        } else if (PROVIDER_PACKAGE.equals(packageName)) {
            // There is no else here, so with the toggle off control drops to the final return and
            // the requested vendor is kept.
            if (Apollo.getToggle(SOFA_DRIVER_DIDI_MAP).allow()) {
                return MapVendor.DIDI;
            }
        } else if (PAX_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (APP99_DRIVER_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (GSUI_TW_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (MAPROUTER_DEMO_PACKAGE.equals(packageName)) {
            return MapVendor.DIDI;
        } else if (GSUI_JP_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (GSUI_HK_PACKAGE.equals(packageName)) {
            return MapVendor.DIDI;
        } else if (MAPROUTER_DEMO_PACKAGE.equals(packageName)) {
            return MapVendor.DIDI;
        } else if (MAPROUTER_DEMO_TW_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (MAPROUTER_DEMO_JP_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (MAPROUTER_DEMO_HK_PACKAGE.equals(packageName)) {
            return MapVendor.DIDI;
        } else if (GLOBAL_DRIVER_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (MAPROUTER_DEMO_GLOBAL_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (GLOBAL_DRIVER_AU_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else if (packageName.indexOf(DIDIGLOBAL) > 0) {
            return MapVendor.GOOGLE;
        } else if (SHARETRACK_PACKAGE.equals(packageName)) {
            return MapVendor.DIDI;
        }
        return vendor;
    }

    /**
     * Reads MAP_TYPE_TOGGLE with no package check.
     */
    public static boolean isMapTypeToggleOn() {
        return Apollo.getToggle(MAP_TYPE_TOGGLE).allow();
    }

    /**
     * With NAVI_FEATURE_TOGGLE allowed, returns the experiment's NAVI_FEATURE_KEY parameter,
     * passing an empty string as the default argument; otherwise returns an empty string without
     * reading the experiment.
     */
    public static String getNaviFeature() {
        Toggle naviToggle = Apollo.getToggle(NAVI_FEATURE_TOGGLE);
        if(naviToggle.allow()) {
             return naviToggle.getExperiment().getParam(NAVI_FEATURE_KEY, "");
        }else {
            return "";
        }
    }

    /**
     * True only for the rider package when GOOGLE_TILE_TOGGLE allows it; a null context or any
     * other package gives false without querying Apollo.
     */
    public static boolean isGoogleTileEnabled(Context context) {
        if (context == null) {
            return false;
        }
        String packageName = (context != null && context.getApplicationContext() != null) ? context.getApplicationContext().getPackageName() : "";
        if (packageName.equals(RIDER_PACKAGE)) {
            // Uses the two-argument getToggle overload with true, unlike the other lookups in this
            // class.
            return Apollo.getToggle(GOOGLE_TILE_TOGGLE, true).allow();
        }
        return false;
    }

    /**
     * Unconditionally true; reads no toggle or context.
     */
    public static boolean isAlwaysSupported() {
        return true;
    }

    private static final String MAP_TYPE_KEY = "map_type";
    private static final String DIDI_VENDOR_KEY = "didi";
    private static final String TENCENT_VENDOR_KEY = "tencent";

    private static final String NAVI_FEATURE_KEY = "NAVI_FEATURE";

    private static final String MAP_TYPE_TOGGLE = "didimap_android_map_type_toggle";
    private static final String PASSENGER_MAPTYPE_TOGGLE = "didimap_android_passenger_maptype_toggle";
    private static final String PASSENGER_NEW_MAPTYPE_TOGGLE = "didimap_android_psger_new_maptype_toggle";
    /**
     * Compared with equals in both resolveVendor and isGoogleTileEnabled, so the package must
     * match exactly.
     */
    private static final String RIDER_PACKAGE = "com.huaxiaozhu.rider";
    private static final String NAVI_FEATURE_TOGGLE = "didimap_android_hwi_navi_feature_toggle";
    private static final String NAVI_BOBAO_TOGGLE = "didimap_android_hwi_navi_bobao_toggle";

    private static final String NEW_MAP_TYPE_TOGGLE = "didimap_android_new_map_type_toggle";
    private static final String DRIVER_PACKAGE = "com.huaxiaozhu.driver";

    //pax
    private static final String PAX_PACKAGE = "com.app99.pax";
    //driver
    private static final String APP99_DRIVER_PACKAGE = "com.app99.driver";
    //tw
    private static final String GSUI_TW_PACKAGE = "com.garvidor.didi.gsui.tw";
    //jp
    private static final String GSUI_JP_PACKAGE = "com.garvidor.didi.gsui.jp";
    //hk
    private static final String GSUI_HK_PACKAGE = "com.garvidor.didi.gsui.hk";

    private static final String GOOGLE_TILE_TOGGLE = "hawaii_show_google_tile_toggle";
    private static final String GLOBAL_DRIVER_PACKAGE = "com.didiglobal.driver";
    private static final String GLOBAL_DRIVER_AU_PACKAGE = "com.didiglobal.driver.au";
    private static final String MAPROUTER_DEMO_PACKAGE = "com.didichuxing.map.maprouter.demo";
    private static final String MAPROUTER_DEMO_TW_PACKAGE = "com.didichuxing.map.maprouter.demo.tw";
    private static final String MAPROUTER_DEMO_JP_PACKAGE = "com.didichuxing.map.maprouter.demo.jp";
    private static final String MAPROUTER_DEMO_GLOBAL_PACKAGE = "com.didichuxing.map.maprouter.demo.global";
    private static final String MAPROUTER_DEMO_HK_PACKAGE = "com.didichuxing.map.maprouter.demo.hk";
    /**
     * A substring matched with indexOf, not a full package name.
     */
    private static final String DIDIGLOBAL = "didiglobal";
    private static final String PROVIDER_PACKAGE = "com.didichuxing.provider";
    /**
     * Lets PROVIDER_PACKAGE resolve to DIDI when allowed.
     */
    private static final String SOFA_DRIVER_DIDI_MAP = "sofa_driver_didi_map";
    private static final String SHARETRACK_PACKAGE = "com.didi.sharetrack";
}
