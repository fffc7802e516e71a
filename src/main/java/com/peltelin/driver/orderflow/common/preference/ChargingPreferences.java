/*
 * Singleton preference repository for order-flow charging state. Every PreferenceRepository method
 * forwards unchanged to one static store created under a fixed name, so any instance of this class
 * reads and writes the same data. On top of that it adds two helpers: one saves and reads the id
 * of the order being charged, and the other reads or clears a protocol-confirmation flag.
 */
package com.peltelin.driver.orderflow.common.preference;

import android.os.Parcelable;

import com.peltelin.driver.sdk.prefs.PreferenceRepository;
import com.peltelin.driver.sdk.prefs.PreferenceStore;

public class ChargingPreferences implements PreferenceRepository {

    /**
     * The key constants are private, so the charging oid and the protocol flag are read and
     * written through the helpers at the bottom of this class.
     */
    private static final String CONFIRM_PROTOCOL_FLAG_KEY = "confirmProtocolFlag";
    public static final String DAEMON_SERVICE = "daemon_service";
    private static final String SERVING_PREFERENCE_KEY = "serving_preference";
    private static final String CHARGING_OID_KEY = "charging_oid";
    /**
     * Created once when the class is initialized and shared by all instances. getInstance only
     * controls which wrapper object is returned, not which store is used.
     */
    private final static PreferenceRepository store = PreferenceStore.create(SERVING_PREFERENCE_KEY);
    private static ChargingPreferences instance = null;

    /**
     * Synchronized lazy creation, so concurrent first calls get the same instance. The class still
     * has the implicit public constructor, but every instance forwards to the one static store.
     */
    public static synchronized ChargingPreferences getInstance() {
        if(instance == null) {
            instance = new ChargingPreferences();
        }
        return instance;
    }

    @Override
    public void clear2() {
        store.clear2();
    }

    @Override
    public boolean contains(String key) {
        return store.contains(key);
    }

    @Override
    public void remove2(String key) {
        store.remove2(key);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return store.getBoolean(key, defaultValue);
    }

    @Override
    public void putBoolean2(String key, boolean value) {
        store.putBoolean2(key, value);
    }

    @Override
    public PreferenceRepository setBoolean(String key, boolean value) {
        // Returns whatever the store returns, not this wrapper. Calls chained on the result
        // therefore go to the store directly.
        return store.setBoolean(key, value);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return store.getInt(key, defaultValue);
    }

    @Override
    public void putInt2(String key, int value) {
        store.putInt2(key, value);
    }

    @Override
    public PreferenceRepository setInt(String key, int value) {
        return store.setInt(key, value);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return store.getFloat(key, defaultValue);
    }

    @Override
    public void putFloat2(String key, float value) {
        store.putFloat2(key, value);
    }

    @Override
    public PreferenceRepository setFloat(String key, float value) {
        return store.setFloat(key, value);
    }


    @Override
    public long getLong(String key, long defaultValue) {
        return store.getLong(key, defaultValue);
    }

    @Override
    public void putLong2(String key, long value) {
        store.putLong2(key, value);
    }

    @Override
    public PreferenceRepository setLong(String key, long value) {
        return store.setLong(key, value);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return store.getString(key, defaultValue);
    }

    @Override
    public void putString2(String key, String value) {
        store.putString2(key, value);
    }

    @Override
    public PreferenceRepository setString(String key, String value) {
        return store.setString(key, value);
    }

    @Override
    public <T extends Parcelable> T getParcelable(String key, T def) {
        // Both the default value and the result pass straight through the store. Any type handling
        // is left to it.
        return store.getParcelable(key, def);
    }

    @Override
    public <T extends Parcelable> void putParcelable(String key, T value) {
        store.putParcelable(key, value);
    }

    @Override
    public <T extends Parcelable> PreferenceRepository setParcelable(String key, T value) {
        return store.setParcelable(key, value);
    }

    @Override
    public Object getObject(String key, Object def) {
        // Objects are stored and read with no type checks here. Callers must cast the result
        // themselves.
        return store.getObject(key, def);
    }

    @Override
    public void putObject(String key, Object value) {
        store.putObject(key, value);
    }

    @Override
    public PreferenceRepository setObject(String key, Object value) {
        return store.setObject(key, value);
    }

    @Override
    public void commit(CommitCallback callback) {
        // The callback is handed straight to the store. When it runs depends on the store.
        store.commit(callback);
    }

    public void setChargingOid(String oid) {
        // Stored under the private charging_oid key, so getChargingOid reads back the same value.
        putString2(CHARGING_OID_KEY, oid);
    }

    public String getChargingOid() {
        // Returns null until an oid has been stored under this key.
        return getString(CHARGING_OID_KEY, (String)null);
    }

    public boolean isConfirmProtocolAgreed() {
        // Defaults to false when the key is missing. For example, right after
        // clearConfirmProtocolFlag this returns false.
        return getBoolean(CONFIRM_PROTOCOL_FLAG_KEY, false);
    }

    public void clearConfirmProtocolFlag() {
        // Removes the key instead of writing false. Either way, isConfirmProtocolAgreed then falls
        // back to its false default.
        remove2(CONFIRM_PROTOCOL_FLAG_KEY);
    }
}
