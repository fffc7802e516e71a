package com.didi.map.setting.sdk;

import android.content.Context;

import com.didi.map.setting.sdk.business.SettingRequest;
import com.didi.map.setting.sdk.business.data.MapSettingData;
import com.didi.map.setting.sdk.business.model.SettingDataSource;
import com.didi.map.setting.sdk.business.model.SettingModelImpl;

/**
 * The navigation settings of the signed-in driver: kept in memory and on the device, fetched from
 * and pushed to the settings service.
 */
public class SettingManager {

    private static volatile SettingManager instance;

    private final Context context;
    private final SettingStorage storage;
    private SettingDataSource dataSource;
    private SettingRequest request;
    private volatile MapSettingData settingData;

    private SettingManager(Context context) {
        this.context = context;
        this.storage = new SettingStorage(context);
    }

    public static SettingManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SettingManager.class) {
                if (instance == null) {
                    instance = new SettingManager(context.getApplicationContext() != null
                            ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    /** The manager made first, for callers that have no context at hand; null before that. */
    static SettingManager peekInstance() {
        return instance;
    }

    Context getContext() {
        return context;
    }

    public MapSettingData getSettingData() {
        return settingData;
    }

    public void setSettingData(MapSettingData data) {
        settingData = data;
    }

    public SettingStorage getStorage() {
        return storage;
    }

    private SettingDataSource getDataSource() {
        if (dataSource == null) {
            dataSource = new SettingModelImpl(context);
        }
        return dataSource;
    }

    /**
     * Loads the driver's settings from the device, then asks the service for newer ones; the
     * answer replaces them when its version is higher, or gets the local ones pushed.
     */
    public void sync(SettingRequest request) {
        this.request = request;
        MapSettingData stored = storage.getSettingData(request.getDriverId());
        settingData = stored != null ? stored : storage.getDefaultSettingData();
        getDataSource().requestData(storage, request);
    }

    /**
     * Applies a change made on the device: kept at once, marked as not yet on the server, and
     * pushed to it.
     */
    public void update(MapSettingData data) {
        MapSettingData changed = data.copy();
        changed.isUploadSuccess = false;
        settingData = changed;
        if (request != null) {
            storage.saveSettingData(request.getDriverId(), changed);
            getDataSource().pushData(storage, request, changed);
        }
    }

    public boolean isTrafficEnabled() {
        MapSettingData data = settingData;
        return data == null || data.traffic;
    }

    public boolean isNavEnabled() {
        MapSettingData data = settingData;
        return data != null && data.autoNav;
    }

    public String getNavProvider() {
        MapSettingData data = settingData;
        return data == null ? "local" : data.naviType;
    }

    /** Forgets the settings in memory, as on sign-out. */
    public void reset() {
        settingData = null;
        request = null;
    }
}
