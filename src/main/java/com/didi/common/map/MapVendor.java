package com.didi.common.map;

/**
 * The map engine a Map runs on. Navigation code branches on the ordinals (0 TENCENT, 2 GOOGLE,
 * 3 DIDI, 5 DMAP_ONLY), so the order is fixed.
 */
public enum MapVendor {
    TENCENT,
    AMAP,
    GOOGLE,
    DIDI,
    BAIDU,
    /**
     * New vendors go after this one so existing ordinals stay unchanged.
     */
    DMAP_ONLY
}
