package com.peltelin.driver.sdk.util;

import com.peltelin.driver.home.component.mainview.ItemData;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.tools.utils.Schedulers;
import com.peltelin.driver.sdk.prefs.PreferenceStore;

/**
 * City id of the driver's position, fetched by reverse geocoding and kept in preferences.
 */
public class CityIdUtil {

    /**
     * Created when the class loads; every caller shares one store, one flag and one callback.
     */
    private static final CityIdUtil INSTANCE = new CityIdUtil();

    final PreferenceStore storage = PreferenceStore.create("city_id");
    /**
     * volatile so refresh sees a change made on another thread without locking.
     */
    volatile boolean requesting;
    /**
     * One slot: a second requestCityId before the first request ends replaces the earlier callback
     * here.
     */
    GetCityIdCallback listener;
    long lastUpdateTime;

    public static CityIdUtil getInstance() {
        return INSTANCE;
    }

    /** Starts a reverse geocode unless one is under way. */
    public void refresh() {
        if (requesting) {
            return;
        }
        Schedulers.execute(new CityIdRequestTask(this));
    }

    /** The callback is told once, when the running or next request ends. */
    public void requestCityId(GetCityIdCallback callback) {
        listener = callback;
        refresh();
    }

    /**
     * null until a city id has been stored.
     */
    public String getCityId() {
        return storage.getString("city_id", null);
    }

    public interface GetCityIdCallback {
        void onSucceedInGetCityId(String cityId);

        void onFailedToGetCityId();
    }

    public static class NGeoReverseResponse extends BaseNetResponse {
        public GeoReverseResponse data;

        public static class GeoReverseResponse implements ItemData {
            public String cityId;
            public String cityName;
            public String districtCode;
            public String poiName;
            public Integer viewStatus;
            /** Milliseconds until the home page asks for the location again; null for the default. */
            public Long refreshInterval;

            /** The home list's location bar. */
            @Override
            public int getViewType() {
                return 1;
            }

            @Override
            public Object getItem() {
                return this;
            }
        }
    }
}
