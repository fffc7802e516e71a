/*
 * Request parameters for a POI guide lookup. There are two separate outputs: toParamMap holds the
 * main query fields, and toArGuideParamMap holds only the AR guide value. Each call builds a new
 * HashMap, so changing a returned map does not touch this object.
 */
package com.sdk.poibase.model.guideinfo;

import java.util.HashMap;
import java.util.Map;

public class PoiGuideParam {

    /**
     * 产品标
     */
    public String productId;
    /**
     * 手机号
     */
    public String phoneNum;
    /**
     * Arcore设备是否支持
     */
    public int arcoreSupported;
    /**
     * 返回列表关联acckey
     */
    public String accKey;
    /**
     * 请求类型
     */
    public int requestType;
    /**
     * 请求来源
     */
    public String requestFrom;
    /**
     * 服务类型
     */
    public String serviceType;
    /**
     * poi id
     */
    public String poiId;
    /**
     * 城市id
     */
    public int cityId;
    /**
     * AR导航参数
     */
    public String arGuideParam = "";

    /**
     * 请求参数转换
     */
    public Map<String, Object> toParamMap() {
        // All nine keys are put with no checks, so unset strings go in as null values and unset
        // ints go in as 0. Some keys differ from the field names: serviceType goes under "stype",
        // phoneNum under "phone" and arcoreSupported under "arcore_is_supported". arGuideParam is
        // not in this map.
        Map<String, Object> map = new HashMap<>();
        map.put("product_id", productId);
        map.put("acc_key", accKey);
        map.put("request_type", requestType);
        map.put("poi_id", poiId);
        map.put("request_from", requestFrom);
        map.put("stype", serviceType);
        map.put("city_id", cityId);
        map.put("phone", phoneNum);
        map.put("arcore_is_supported", arcoreSupported);
        return map;
    }

    /**
     * AR导航参数转换
     */
    public HashMap<String, Object> toArGuideParamMap() {
        // arGuideParam starts as "", so if it is never set the map carries an empty string rather
        // than null.
        HashMap<String, Object> map = new HashMap<>();
        map.put("ar_guide_param", arGuideParam);
        return map;
    }

    @Override
    public String toString() {
        // The label isArcoreSupported differs from the field name arcoreSupported, so search the
        // log for the label.
        return "PoiGuideParam{" +
                "productId='" + productId + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                ", isArcoreSupported=" + arcoreSupported +
                ", accKey='" + accKey + '\'' +
                ", requestType=" + requestType +
                ", requestFrom='" + requestFrom + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", poiId='" + poiId + '\'' +
                ", cityId=" + cityId +
                ", arGuideParam='" + arGuideParam + '\'' +
                '}';
    }
}
