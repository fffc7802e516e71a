/*
 * Collects first-occurrence timestamps, coordinates and codes along the startup path from app
 * launch through map display, location, pickup-point requests and annotation update, and sends
 * them as one analytics event. One lazily created instance holds a map guarded by synchronized
 * methods; each record method writes its keys only while its guard key is absent, so later calls
 * keep the earliest values. reportEvent, triggered by recordAnnotationUpdate or called directly,
 * fills missing timing keys with -1 and sends the map once. reset clears everything so a new cycle
 * can be measured.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

public class PoiTimeTracker {


    /**
     * Attribute keys of the reported event; record methods write under these names and reportEvent
     * sends them unchanged.
     */
    public static final String APP_LAUNCH_TYPE = "app_launch_type";
    public static final String APP_LAUNCH_TIME  = "app_launch_time";
    public static final String SPLASH_START_TIME = "splash_start_time";
    public static final String MAIN_ACTIVITY_CREATE_TIME = "mainactivity_create_time";
    public static final String MAIN_ACTIVITY_ONSTART_TIME = "mainactivity_onstart_time";
    public static final String LOC_START_TIME = "loc_start_time";
    public static final String LOC_FIRST_CALLBACK_TIME = "loc_first_callback_time";
    public static final String MAP_FRAGMENT_CREATE_TIME = "mapfragment_create_time";


    public static final String MAP_CREATE_TIME = "map_create_time";
    public static final String MAP_INITIALIZE_TIME = "map_initialize_time";
    public static final String MAP_VENDOR = "map_vendor";
    public static final String MAP_SHOW_TIME = "map_show_time";

    public static final String LOC_FIRST_SHOW_LNG = "loc_first_show_lng";
    public static final String LOC_FIRST_SHOW_LAT = "loc_first_show_lat";
    public static final String LOC_FIRST_SHOW_TIME = "loc_first_show_time";

    public static final String PIN_REQUEST_LNG = "pin_request_lng";
    public static final String PIN_REQUEST_LAT = "pin_request_lat";
    public static final String PIN_REQUEST_TIME = "pin_request_time";

    public static final String PIN_RESPONSE_LNG = "pin_response_lng";
    public static final String PIN_RESPONSE_LAT = "pin_response_lat";
    public static final String PIN_RESPONSE_STATE = "pin_response_state";
    public static final String PIN_RESPONSE_TIME = "pin_response_time";

    public static final String PIN_RESULT_LNG1 = "pin_result_lng1";
    public static final String PIN_RESULT_LAT1 = "pin_result_lat1";

    public static final String PIN_RESULT_LNG2 = "pin_result_lng2";
    public static final String PIN_RESULT_LAT2 = "pin_result_lat2";

    public static final String PIN_RESULT_LNG3 = "pin_result_lng3";
    public static final String PIN_RESULT_LAT3 = "pin_result_lat3";

    public static final String ANNOTATION_UPDATE_LNG = "annotation_update_lng";
    public static final String ANNOTATION_UPDATE_LAT = "annotation_update_lat";
    public static final String ANNOTATION_UPDATE_TIME = "annotation_update_time";

    public static final String BUBBLE_ETA_SHOW_CONTENT = "bubble_eta_show_content";

    public static final String BUBBLE_ETA_SHOW_TIME = "bubble_eta_show_time";

    public static final String BUBBLE_SHOW_TIME = "bubble_show_time";

    public static final String MAPVIEW_ADJUST_END_TIME = "mapview_adjust_end_time";

    public static final String MAPVIEW_ADJUST_COUNT = "mapview_adjust_count";

    public static final String PRODUCTID = "productid";

    public static final String ADD_PRODUCTID_TIME = "add_productid_time";

    public static final String LOC_FIRST_ERR_CODE = "loc_first_err_code";

    public static final String LOC_FIRST_ERR_TIME = "loc_first_err_time";

    public static final String INTERNAL_MAP_INITIALIZED_TIME = "internal_map_initialized_time";

    public static final String LOCATIONPOI_REQUEST_TIME = "locationpoi_request_time";
    public static final String LOCATIONPOI_RESPONSE_TIME = "locationpoi_response_time";
    public static final String LOCATIONPOI_RESPONSE_CODE = "locationpoi_response_code";


    /**
     * Values passed as startType to recordAppLaunch.
     */
    public static final String COLD_START = "cold";
    public static final String HOT_START = "hot";

    private static PoiTimeTracker instance;

    /**
     * <p>
     *     地图组件创建到地图显示之间的事件集合.
     * </p>
     */
    private Map<String,Object> timeMap;

    /**
     * Set once the event has been sent; only reset clears it, so at most one event is sent per
     * cycle.
     */
    private boolean eventReported;

    /**
     * Synchronized on the class, so concurrent first calls still create a single instance.
     */
    public static synchronized PoiTimeTracker getInstance(){
        if(instance == null){
            instance = new PoiTimeTracker();
        }
        return instance;
    }


    private PoiTimeTracker(){
        eventReported = false;
        timeMap = new HashMap<>();
    }

    /**
     * <p>记录时间.
     *     相同类型的事件只记录最早的一次。
     * </p>
     * @param eventName 事件名称
     */
    public synchronized void recordTime(String eventName){
        // The time is logged on every call, but only the first value per name is stored; a second
        // recordTime("x") leaves the earlier time.
        long currentTime = System.currentTimeMillis();
        PoiLogger.logFormat("Track","%s=%s",eventName,currentTime);
        if(!timeMap.containsKey(eventName)){
            timeMap.put(eventName,currentTime);
        }
    }

    /**
     * <p>
     *     检查时间记录集合是否已经初始化.
     * </p>
     */
    public synchronized  void  checkInitialized(){
        if(timeMap == null){
            return;
        }
    }



    /**
     * <p>记录app的打开方式和时间.
     * </p>
     */
    public synchronized void recordAppLaunch(String startType){
        // Launch type and time are stored together under the type guard, so only the first launch
        // call counts.
        if(timeMap.get(APP_LAUNCH_TYPE) == null){
            timeMap.put(APP_LAUNCH_TYPE,startType);
            timeMap.put(APP_LAUNCH_TIME,System.currentTimeMillis());
        }
    }
    /**
     * <p>记录创建地图的时间.
     * </p>
     */
    public synchronized void recordMapCreate(){
        if(timeMap.get(MAP_CREATE_TIME) == null){
            timeMap.put(MAP_CREATE_TIME,System.currentTimeMillis());
        }
    }

    /**
     * <p>记录地图初始化时间.
     * </p>
     */
    public synchronized void recordMapInitialize(){
        if(timeMap.get(MAP_INITIALIZE_TIME) == null){
            timeMap.put(MAP_INITIALIZE_TIME,System.currentTimeMillis());
        }
    }


    /**
     * <p>记录地图显示时间.
     *     只记录第一次，后续调用不会影响这个时间。
     * </p>
     */
    public synchronized void recordMapShow(){
        if(timeMap.get(MAP_SHOW_TIME) == null){
            timeMap.put(MAP_SHOW_TIME,System.currentTimeMillis());
        }
    }


    /**
     * <p>记录地图提供商.
     * </p>
     */
    public synchronized void recordMapVendor(int vendor){
        // The first vendor value wins and is stored as an Integer.
        if(timeMap.get(MAP_VENDOR) == null){
            timeMap.put(MAP_VENDOR,vendor);
        }
    }


    /**
     * <p>
     *     记录组件中的第一次定位点显示经纬度和时间.
     *     只记录第一次定位点显示时间。
     * </p>
     * @param lng  经度.
     * @param lat  纬度.
     */
    public synchronized void recordFirstLocationShow(double lng, double lat){

        // The longitude key guards all three writes; reportEvent fills only LOC_FIRST_SHOW_TIME
        // with -1, so a call after reportEvent still records and replaces that -1.
        if(timeMap.get(LOC_FIRST_SHOW_LNG) == null){
            timeMap.put(LOC_FIRST_SHOW_LNG,lng);
            timeMap.put(LOC_FIRST_SHOW_LAT,lat);
            timeMap.put(LOC_FIRST_SHOW_TIME,System.currentTimeMillis());
        }
    }

    /**
     * <p>
     *    记录发起上车点请求的时机和位置.
     * </p>
     * @param lng 经度.
     * @param lat 纬度.
     * @param timeSend 时机.
     */
    public synchronized void recordPinRequest(double lng , double lat, long timeSend){
        // Uses the caller's timeSend rather than the clock; the longitude key is the guard, so a
        // -1 placeholder in PIN_REQUEST_TIME does not block the first request.
        if(timeMap.get(PIN_REQUEST_LNG) == null){
            timeMap.put(PIN_REQUEST_LNG,lng);
            timeMap.put(PIN_REQUEST_LAT,lat);
            timeMap.put(PIN_REQUEST_TIME,timeSend);
        }
    }


    /**
     * <p>
     *    记录从服务端获取上车点响应的时机和位置.
     * </p>
     * @param lng 经度
     * @param lat 纬度
     * @param code 响应码
     * @param timeSend 时机
     */
    public synchronized void recordPinResponse(double lng, double lat, int code, long timeSend){
        // All four response values are stored together under the longitude guard, so any later
        // response, whatever its code, is ignored.
        if(timeMap.get(PIN_RESPONSE_LNG) == null){
            timeMap.put(PIN_RESPONSE_LNG,lng);
            timeMap.put(PIN_RESPONSE_LAT,lat);
            timeMap.put(PIN_RESPONSE_STATE,code);
            timeMap.put(PIN_RESPONSE_TIME,timeSend);
        }
    }

    /**
     * <p>
     *     记录上车点修正第一步结果.
     * </p>
     * @param lng 经度.
     * @param lat 纬度.
     */
    public synchronized void recordPinResult1(double lng, double lat){
        // Guarded on the latitude key; each of the three result steps has its own pair, and each
        // keeps its first value independently.
        if(timeMap.get(PIN_RESULT_LAT1) == null){
            timeMap.put(PIN_RESULT_LAT1,lat);
            timeMap.put(PIN_RESULT_LNG1,lng);
        }
    }

    /**
     * <p>
     *     记录上车点修正第二步结果.
     * </p>
     * @param lng 经度.
     * @param lat 纬度.
     */
    public synchronized void recordPinResult2(double lng, double lat){
        if(timeMap.get(PIN_RESULT_LAT2) == null){
            timeMap.put(PIN_RESULT_LAT2,lat);
            timeMap.put(PIN_RESULT_LNG2,lng);
        }
    }

    /**
     * <p>
     *     记录上车点修正第三步结果.
     * </p>
     * @param lng 经度.
     * @param lat 纬度.
     */
    public synchronized void recordPinResult3(double lng, double lat){
        if(timeMap.get(PIN_RESULT_LAT3) == null){
            timeMap.put(PIN_RESULT_LAT3,lat);
            timeMap.put(PIN_RESULT_LNG3,lng);
        }
    }


    /**
     * <p>
     *     记录上车点地图标注点更新的事件和位置
     *     并且上报毫秒耗时的事件到omega。
     * </p>
     * @param lng  经度
     * @param lat  纬度
     * @param time  时间
     */
    public synchronized void recordAnnotationUpdate(double lng, double lat , long time){
        // reportEvent runs on every call, even when this update was already recorded, but it sends
        // only while eventReported is false.
        if(timeMap.get(ANNOTATION_UPDATE_LNG) == null){
            timeMap.put(ANNOTATION_UPDATE_LNG,lng);
            timeMap.put(ANNOTATION_UPDATE_LAT,lat);
            timeMap.put(ANNOTATION_UPDATE_TIME,time);
        }
        reportEvent();
    }

    /**
     * <p>
     *     记录产品线ID.
     * </p>
     * @param productId  产品线ID
     */
    public synchronized void recordProductId(int productId){
        // Product id and its time are written together under the product-id guard, so the first
        // call after reportEvent overwrites a -1 placeholder in ADD_PRODUCTID_TIME.
        if(timeMap.get(PRODUCTID) == null){
            timeMap.put(PRODUCTID,productId);
            timeMap.put(ADD_PRODUCTID_TIME,System.currentTimeMillis());
        }
    }

    /**
     * <p>
     *     记录第一次定位错误码.
     * </p>
     * @param code  错误码
     */
    public synchronized void recordFirstLocError(int code){
        // Only the first location error code and its time are kept.
        if(timeMap.get(LOC_FIRST_ERR_CODE) == null){
            timeMap.put(LOC_FIRST_ERR_CODE,code);
            timeMap.put(LOC_FIRST_ERR_TIME,System.currentTimeMillis());
        }
    }


    /**
     * <p>
     * 记录LocationPoi网络请求返回码.
     * </p>
     * @param code  返回码
     */
    public synchronized void recordLocationPoiResponseCode(int code){
        // Only the first response code and its time are kept.
        if(timeMap.get(LOCATIONPOI_RESPONSE_CODE) == null){
            timeMap.put(LOCATIONPOI_RESPONSE_CODE,code);
            timeMap.put(LOCATIONPOI_RESPONSE_TIME,System.currentTimeMillis());
        }
    }

    /**
     * <p>
     *     清除所有的纪录.
     * </p>
     */
    public synchronized void reset(){
        // Removes recorded values and -1 placeholders and re-enables sending, so the next cycle
        // starts empty.
        timeMap.clear();
        eventReported = false;
    }

    /**
     * <p>
     *     上报要素出现时间事件.
     * </p>
     */
    public synchronized void reportEvent(){
        // Placeholders are added before the send check and stay in the map, so a later
        // recordMapCreate, recordMapInitialize or recordMapShow finds a non-null value and records
        // nothing until reset. Example: reportEvent followed by recordMapShow leaves MAP_SHOW_TIME
        // at -1.
        if(timeMap.get(MAP_CREATE_TIME) == null){
            timeMap.put(MAP_CREATE_TIME,-1);
        }
        if(timeMap.get(MAP_INITIALIZE_TIME) == null){
            timeMap.put(MAP_INITIALIZE_TIME,-1);
        }
        if(timeMap.get(LOC_FIRST_SHOW_TIME) == null){
            timeMap.put(LOC_FIRST_SHOW_TIME,-1);
        }
        if(timeMap.get(MAP_SHOW_TIME) == null){
            timeMap.put(MAP_SHOW_TIME,-1);
        }
        if(timeMap.get(PIN_REQUEST_TIME) == null){
            timeMap.put(PIN_REQUEST_TIME,-1);
        }
        if(timeMap.get(PIN_RESPONSE_TIME) == null){
            timeMap.put(PIN_RESPONSE_TIME,-1);
        }
        if(timeMap.get(ANNOTATION_UPDATE_TIME) == null){
            timeMap.put(ANNOTATION_UPDATE_TIME,-1);
        }
        if(timeMap.get(ADD_PRODUCTID_TIME) == null){
            timeMap.put(ADD_PRODUCTID_TIME,-1);
        }
        if(timeMap.get(LOC_FIRST_ERR_TIME) == null){
            timeMap.put(LOC_FIRST_ERR_TIME,-1);
        }
        if(timeMap.get(INTERNAL_MAP_INITIALIZED_TIME) == null){
            timeMap.put(INTERNAL_MAP_INITIALIZED_TIME,-1);
        }
        if(!eventReported){
            // Copies the whole map, placeholders included, into one event, adds the network type
            // and tracks it; the flag then blocks further sends.
            Event event = Omega.newEvent("map_element_show_time");
            event.putAllAttrs(timeMap);
            event.putNetType();
            Omega.trackEvent(event);
            eventReported = true;
        }

    }

}
