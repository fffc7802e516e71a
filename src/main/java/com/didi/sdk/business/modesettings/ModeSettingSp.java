/*
 * Keeps mode-setting state in one named preference store: the last server response as Gson JSON,
 * plus separate int and string keys for order mode, grab flags, listen options and the chosen
 * destination. A lazily created singleton owns the store and an in-memory copy of the response.
 * update is the main write path. It first wipes the cached response and some derived keys through
 * reset. Then, for a response that has data, it stores the JSON and copies the auto-grab flag, the
 * receive-levels type, order mode 1 and the destination out of it. Getters return fixed defaults
 * for keys that were never written.
 */
package com.didi.sdk.business.modesettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.business.api.StorageServiceProvider;
import com.didi.sdk.business.modesettings.model.ListenModeResponse;
import com.didi.sdk.business.modesettings.model.RealItems;
import com.didi.sdk.tools.utils.TextUtil;
import com.google.gson.Gson;

/**
 * @Description 后台服务设置缓存类
 */
public final class ModeSettingSp {

    private static final int DEFAULT_RECEIVE_LEVELS_TYPE = 268435456;

    private static final String LOG_TAG = "ModeSettingSP -> ";

    /**
     * Written back by reset and returned by getOrderMode when nothing is stored. It lies inside
     * the 1 to 3 range that setOrderMode accepts.
     */
    public static final int DEFAULT_ORDER_MODE = 3;

    private static final String CONFIG_NAME = "mode_setting_config";
    private static final String KEY_MODE_SETTING_CACHE = "mode_setting_sp";
    private static final String KEY_DEST_NAME = "dest_name";
    private static final String KEY_DEST_ADDRESS = "dest_address";
    private static final String KEY_DEST_LAT = "dest_lat_d";
    private static final String KEY_DEST_LNG = "dest_lng_d";

    public static final String KEY_FLAG_SHOW_AUTO_GRAB = "flag_show_auto_grab";
    public static final String KEY_ORDER_MODE = "order_mode";
    public static final String KEY_ORDER_ASSIGN_GRAB = "order_assign_grab";
    public static final String KEY_AUTO_GRAB_FLAG = "auto_grab_flag";
    public static final String KEY_ORDER_SHOW_ASSIGN = "order_show_assign";
    private static final String KEY_RECEIVE_LEVELS_TYPE = "receiveLevelsType";
    private static final String KEY_ORDER_SET_SHOW_LISTEN_MODE = "order_set_show_listen_mode";
    private static final String KEY_DEFAULT_GRAB_MODE = "default_grab_mode";
    private static final String KEY_DEFAULT_AUTO_GRAB_FLAG = "default_auto_grab_flag";

    private static final String KEY_SHOW_LISTEN_DEST = "show_listen_dest";
    private static final String KEY_LISTEN_DEST_FLAG = "listen_dest_flag";
    private static final String KEY_SHOW_LISTEN_AIRPORT_STATION = "show_listen_airport_station";
    private static final String KEY_LISTEN_AIRPORT_STATION_FLAG = "listen_airport_station_flag";

    private static ModeSettingSp instance;

    private String destName;
    private final StorageServiceProvider.PrefStore store;
    /**
     * In-memory copy of the last response. It is null until a response is loaded or saved, and
     * clearResponse sets it back to null.
     */
    private ListenModeResponse cachedResponse;

    private ModeSettingSp() {
        store = EventTracker.getPrefStore(CONFIG_NAME);
        // Loading here runs update on the stored JSON. That resets the derived keys and, when the
        // JSON parses to a response with data, writes them back from it.
        cachedResponse = getResponse();
    }

    public static synchronized ModeSettingSp getInstance() {
        if (instance == null) {
            instance = new ModeSettingSp();
        }

        return instance;
    }


    /**
     * 更新中控接口缓存
     */
    public void update(ListenModeResponse response) {
        // reset runs even for a null response or one without data, so such input leaves everything
        // at its reset values with no cached response.
        reset();
        if (response != null && response.data != null) {
            saveResponse(response);
        }
    }

    /**
     * 读取中控接口缓存
     */
    @Nullable
    public ListenModeResponse getResponse() {
        // When nothing is in memory, the stored JSON is parsed and passed through update, which
        // removes the JSON key and then saves it again. While no usable cache exists,
        // cachedResponse stays null, so each call repeats the load and the reset inside update.
        if (cachedResponse == null) {
            synchronized (ModeSettingSp.class) {
                if (cachedResponse == null) {
                    update(loadResponseFromCache());
                }
            }
        }
        return cachedResponse;
    }

    @Nullable
    public ListenModeResponse loadResponseFromCache() {
        // Missing or empty JSON gives null without parsing. A parse failure is logged and also
        // gives null.
        String cache = store.getString(KEY_MODE_SETTING_CACHE, null);
        if (TextUtil.isEmpty(cache)) {
            return null;
        }
        ListenModeResponse data = null;
        try {
            data = new Gson().fromJson(cache, ListenModeResponse.class);
        } catch (Exception e) {
            EventTracker.logError("Failed to parse modesettings cache. ", e);
        }
        return data;
    }


    public void clearResponse() {
        cachedResponse = null;
        // Only the response is cleared here; the int keys and destination keys keep their values.
        store.remove(KEY_MODE_SETTING_CACHE);
    }


    public void setShowAutoGrabFlag(int value) {
        store.putInt(KEY_FLAG_SHOW_AUTO_GRAB, value);
    }

    public int getShowAutoGrabFlag() {
        return store.getInt(KEY_FLAG_SHOW_AUTO_GRAB, -1);
    }


    // 只接受 1~3 的模式值
    public void setOrderMode(int value) {
        // Values outside 1 to 3 are ignored without error; for example, 0 or 4 leaves the stored
        // mode unchanged.
        if (value > 0 && value < 4) {
            store.putInt(KEY_ORDER_MODE, value);
        }
    }

    public int getOrderMode() {
        return store.getInt(KEY_ORDER_MODE, DEFAULT_ORDER_MODE);
    }

    // 指派单抢单开关状态
    public void setOrderAssignGrab(int value) {
        store.putInt(KEY_ORDER_ASSIGN_GRAB, value);
    }

    public int getOrderAssignGrab() {
        return store.getInt(KEY_ORDER_ASSIGN_GRAB, -1);
    }

    public void setAutoGrabFlag(int value) {
        store.putInt(KEY_AUTO_GRAB_FLAG, value);
    }

    public int getAutoGrabFlag() {
        return store.getInt(KEY_AUTO_GRAB_FLAG, 0);
    }


    public void setOrderShowAssign(int value) {
        store.putInt(KEY_ORDER_SHOW_ASSIGN, value);
    }

    // 默认开启
    public boolean isOrderShowAssign() {
        // True when the stored value is 1 or the key is missing. Any other value, such as 0 or 2,
        // gives false.
        return store.getInt(KEY_ORDER_SHOW_ASSIGN, 1) == 1;
    }


    public void setOrderSetShowListenMode(int value) {
        store.putInt(KEY_ORDER_SET_SHOW_LISTEN_MODE, value);
    }

    public int getOrderSetShowListenMode() {
        return store.getInt(KEY_ORDER_SET_SHOW_LISTEN_MODE, 0);
    }


    /**
     * @return default grab mode or -1;
     */
    public int getDefaultGrabMode() {
        return store.getInt(KEY_DEFAULT_GRAB_MODE, -1);
    }

    public void setDefaultGrabMode(int value) {
        store.putInt(KEY_DEFAULT_GRAB_MODE, value);
    }

    /**
     * @return default autoGrabFlag or -1;
     */
    public int getDefaultAutoGrabFlag() {
        return store.getInt(KEY_DEFAULT_AUTO_GRAB_FLAG, -1);
    }

    public void setDefaultAutoGrabFlag(int value) {
        store.putInt(KEY_DEFAULT_AUTO_GRAB_FLAG, value);
    }

    public void setShowListenDest(int value) {
        store.putInt(KEY_SHOW_LISTEN_DEST, value);
    }

    public int getShowListenDest() {
        return store.getInt(KEY_SHOW_LISTEN_DEST, -1);
    }

    public void setListenDestFlag(int value) {
        store.putInt(KEY_LISTEN_DEST_FLAG, value);
    }
    public void setShowListenAirportStation(int value) {
        store.putInt(KEY_SHOW_LISTEN_AIRPORT_STATION, value);
    }

    public int getShowListenAirportStation() {
        return store.getInt(KEY_SHOW_LISTEN_AIRPORT_STATION, -1);
    }

    public void setListenAirportStationFlag(int value) {
        store.putInt(KEY_LISTEN_AIRPORT_STATION_FLAG, value);
    }

    public int getListenAirportStationFlag() {
        // Defaults to 1, unlike the show flags beside it, which default to -1.
        return store.getInt(KEY_LISTEN_AIRPORT_STATION_FLAG, 1);
    }

    public void setReceiveLevelsType(int value) {
        store.putInt(KEY_RECEIVE_LEVELS_TYPE, value);
    }

    public int getReceiveLevelsType(){
        return store.getInt(KEY_RECEIVE_LEVELS_TYPE,DEFAULT_RECEIVE_LEVELS_TYPE);
    }

    public void setDestName(String destName) {
        // The in-memory copy lets getDestName skip the store. reset sets it to null, so the next
        // read falls back to the store.
        this.destName = destName;
        store.putString(KEY_DEST_NAME, destName);
    }

    public void setDestAddress(String address) {
        store.putString(KEY_DEST_ADDRESS, address);
    }

    public void setDestLat(double lat) {
        // Coordinates are stored as text from Double.toString, so 0 becomes "0.0", and they are
        // read back through parseDouble.
        store.putString(KEY_DEST_LAT, Double.toString(lat));
    }

    public void setDestLng(double lng) {
        store.putString(KEY_DEST_LNG, Double.toString(lng));
    }

    public String getDestName() {
        if (destName != null) {
            return destName;
        } else {
            return store.getString(KEY_DEST_NAME, "");
        }
    }

    public String getDestAddress() {
        return store.getString(KEY_DEST_ADDRESS, "");
    }

    public double getDestLng() {
        return parseDouble(store.getString(KEY_DEST_LNG,"0"));
    }

    public double getDestLat() {
        return parseDouble(store.getString(KEY_DEST_LAT,"0"));
    }

    /**
     * Each destination field and the order mode, which saveResponse writes later, is put back to
     * its reset value here. The auto-grab flag and the receive-levels type are not touched and
     * keep their old values until a response with otherData overwrites them.
     */
    public void reset() {
        // 清除服务器缓存的数据
        clearResponse();

        // DestName等配置信息
        setDestName(null);
        setDestAddress(null);
        setDestLat(0);
        setDestLng(0);

        // 清除指派单缓存的数据
        setOrderAssignGrab(-1);

        // 把模式选择设置为默认值
        setOrderMode(DEFAULT_ORDER_MODE);
    }

    /**
     * 保存模式设置缓存
     */
    private void saveResponse(@NonNull ListenModeResponse response) {
        // Memory is updated before the write, so if the JSON write fails it is only logged and the
        // in-memory response still stands.
        cachedResponse = response;
        try {
            store.putString(KEY_MODE_SETTING_CACHE, new Gson().toJson(response));
        } catch (Exception e) {
            EventTracker.logError(LOG_TAG + "Failed to save mode settings json.", e);
        }
        ListenModeResponse.Data data = response.data;
        // Without otherData, the auto-grab flag and the receive-levels type keep their previously
        // stored values.
        if (data.otherData != null) {
            // 自动抢单开关
            setAutoGrabFlag(data.otherData.autoGrabFlag);

            // 收听业务设置
            setReceiveLevelsType(data.otherData.receiveLevelType);
        }

        // Any saved response sets order mode 1, replacing the default 3 that reset has just
        // written.
        setOrderMode(1);

        // 目的地
        RealItems.Address realDest = getRealDestAddress(data);
        // The destination is copied only when the whole chain down to the address exists.
        // Coordinate text that does not parse is stored as 0.
        if (realDest != null) {
            setDestName(realDest.destName);
            setDestAddress(realDest.destAddress);
            setDestLat(parseDouble(realDest.destLat));
            setDestLng(parseDouble(realDest.destLng));
        }
    }

    /**
     * Walks realOrder, items, realDest, destSetBoxData and addrInfo, returning null at the first
     * missing link. Otherwise it returns the address value, which may itself be null.
     */
    private RealItems.Address getRealDestAddress(@NonNull ListenModeResponse.Data data) {
        if (data.realOrder == null) {
            return null;
        }
        if (data.realOrder.items == null) {
            return null;
        }
        if (data.realOrder.items.realDest == null) {
            return null;
        }
        if (data.realOrder.items.realDest.destSetBoxData == null) {
            return null;
        }
        if (data.realOrder.items.realDest.destSetBoxData.addrInfo == null) {
            return null;
        }
        return data.realOrder.items.realDest.destSetBoxData.addrInfo.value;
    }

    private double parseDouble(String s) {
        // Null input throws NullPointerException and text like "abc" throws NumberFormatException;
        // both are caught and give 0, while "30.5" gives 30.5.
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return 0;
        }
    }
}
