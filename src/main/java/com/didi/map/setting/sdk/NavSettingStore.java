package com.didi.map.setting.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.map.setting.sdk.business.data.MapSettingData;

/**
 * The navigation the driver chose: one for driving in general ("" until chosen) and one for
 * orders, which follows the synced settings until set here.
 */
public class NavSettingStore {

    private static final String PREFS = "map_nav_setting";
    private static final String KEY_NAV_TYPE = "nav_type";
    private static final String KEY_ORDER_NAV_TYPE = "order_nav_type";
    private static volatile NavSettingStore instance;

    private final Context context;
    private final SharedPreferences prefs;

    private NavSettingStore(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The first caller's context fixes the instance; the application context is kept when there is
     * one, so no activity is held.
     */
    public static NavSettingStore getInstance(Context context) {
        if (instance == null) {
            synchronized (NavSettingStore.class) {
                if (instance == null) {
                    instance = new NavSettingStore(context.getApplicationContext() != null
                            ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    public String getNavType() {
        // "" until setNavType is first called; callers get no fallback here.
        return prefs.getString(KEY_NAV_TYPE, "");
    }

    public void setNavType(String navType) {
        prefs.edit().putString(KEY_NAV_TYPE, navType).apply();
    }

    public String getOrderNavType() {
        // Null, not "", marks the value as never set, so any stored value, "" included, wins over
        // the synced settings.
        String stored = prefs.getString(KEY_ORDER_NAV_TYPE, null);
        if (stored != null) {
            return stored;
        }
        // Falls back to the settings in memory, which give "local" while none are loaded.
        return SettingManager.getInstance(context).getNavProvider();
    }

    public void setOrderNavType(String navType) {
        prefs.edit().putString(KEY_ORDER_NAV_TYPE, navType).apply();
    }

    /** The navigation in the driver's synced settings, else the built-in one. */
    public String getDefaultNavType(String driverId) {
        MapSettingData data = SettingManager.getInstance(context).getStorage().getSettingData(driverId);
        // This reads the copy stored on the device for driverId, not the settings in memory; a
        // null or empty naviType gives "local".
        return data == null || data.naviType == null || data.naviType.isEmpty() ? "local" : data.naviType;
    }
}
