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
    /**
     * Volatile, and each getter reads it into a local first, so a reset() in between cannot turn a
     * checked value null.
     */
    private volatile MapSettingData settingData;

    private SettingManager(Context context) {
        this.context = context;
        this.storage = new SettingStorage(context);
    }

    public static SettingManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SettingManager.class) {
                if (instance == null) {
                    // The first caller's context fixes the instance; the application context is
                    // kept when there is one.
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
        // Created on first sync or update, so the manager can exist before any data source is
        // needed.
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
        // Kept first, so that update() can save and push even before the service has answered.
        this.request = request;
        MapSettingData stored = storage.getSettingData(request.getDriverId());
        // Memory holds the stored or default settings at once, so the getters have values before
        // the service replies.
        settingData = stored != null ? stored : storage.getDefaultSettingData();
        getDataSource().requestData(storage, request);
    }

    /**
     * Applies a change made on the device: kept at once, marked as not yet on the server, and
     * pushed to it.
     */
    public void update(MapSettingData data) {
        // A copy, so that later edits to the caller's object do not change what is kept; the flag
        // marks it for upload.
        MapSettingData changed = data.copy();
        changed.isUploadSuccess = false;
        settingData = changed;
        // Before sync() there is no driver, so the change stays in memory only and is neither
        // saved nor pushed.
        if (request != null) {
            storage.saveSettingData(request.getDriverId(), changed);
            getDataSource().pushData(storage, request, changed);
        }
    }

    public boolean isTrafficEnabled() {
        MapSettingData data = settingData;
        // Traffic shows while no settings are loaded.
        return data == null || data.traffic;
    }

    public boolean isNavEnabled() {
        MapSettingData data = settingData;
        // Auto navigation is off while no settings are loaded.
        return data != null && data.autoNav;
    }

    public String getNavProvider() {
        MapSettingData data = settingData;
        // "local" while nothing is loaded; a loaded "" stays "".
        return data == null ? "local" : data.naviType;
    }

    /** Uses the default settings while none are loaded. */
    public void applyDefaults() {
        if (settingData == null) {
            settingData = storage.getDefaultSettingData();
        }
    }

    /** Whether settings are loaded. */
    public boolean isSettingReady() {
        return settingData != null;
    }

    /** Whether a change can be kept for the driver and pushed to the settings service. */
    public boolean isSettingEnabled() {
        return request != null;
    }

    /** 101: the built-in navigation; 102: an outside navigation app (or none). */
    public int getNavType() {
        // Case is ignored, so "LOCAL" gives 101; "" and any package name give 102.
        return "local".equalsIgnoreCase(getNavProvider()) ? 101 : 102;
    }

    /** 1: the map follows the car; 2: north up. */
    public int getMapStyle() {
        MapSettingData data = settingData;
        return data == null ? 1 : data.viewModel;
    }

    /** 1: day and night follow the time of day; 2: day; 3: night. */
    public int getDisplayMode() {
        MapSettingData data = settingData;
        return data == null ? 1 : data.nightMode;
    }

    /** 1: the navigation speaks its prompts; 0: it keeps silent. */
    public int getVoiceMode() {
        MapSettingData data = settingData;
        // Prompts are spoken while no settings are loaded.
        return data == null || data.broadCast ? 1 : 0;
    }

    /** Whether the guide line to the destination is shown. */
    public boolean isRouteLabelVisible() {
        MapSettingData data = settingData;
        // The guide line shows while no settings are loaded.
        return data == null || data.dstGuideLine;
    }

    /** Forgets the settings in memory, as on sign-out. */
    public void reset() {
        // The copy on the device is kept; with the request cleared, update() stops saving and
        // pushing until the next sync().
        settingData = null;
        request = null;
    }
}
