package com.didi.nav.sdk.common.model;

/**
 * String keys naming the map provider; "third" and "native" variants exist for SoSo and AMap.
 */
public class MapProviderType {

    /**
     * SoSo third
     */
    public final static String SOSO_THIRD = "soso-third";
    /**
     * AMap third
     */
    public final static String AMAP_THIRD = "amap-third";
    /**
     * Baidu third
     */
    public final static String BAIDU_THIRD = "baidu-third";

    /**
     * SoSo native
     */
    public final static String SOSO_NATIVE = "soso-native";
    /**
     * AMap native
     */
    public final static String AMAP_NATIVE = "amap-native";
    /**
     * DIDI native
     */
    public final static String DIDI_NATIVE = "didi-native";
}
