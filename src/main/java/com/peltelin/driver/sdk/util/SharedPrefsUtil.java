/*
 * Keeps permission-rejection flags in a preference store named "permissionReject", plus two
 * in-memory booleans shared across the app. A holder-class singleton creates the store on the
 * first getInstance call. The key constants name the flags that callers read and write through
 * getRejectState and setRejectState.
 */
package com.peltelin.driver.sdk.util;

import com.peltelin.driver.sdk.prefs.PreferenceStore;

public final class SharedPrefsUtil {
    public static final String permissionRejectKey = "permissionReject";
    public static final String storageRejectedKey = "storageRejected";
    public static final String locationRejectedKey = "locationRejected";
    public static final String backgroundLocationRejectedKey = "backgroundLocationRejected";

    private PreferenceStore preferenceStore;
    /**
     * Held in memory only: it starts false in each process and is never written to the store.
     */
    private boolean handlingReject;
    /**
     * Also held in memory only; it stays false until set.
     */
    private boolean restoredFromState;

    private static class InstanceHolder {
        /**
         * Holder idiom: class initialization creates the instance lazily and thread-safely on the
         * first getInstance call.
         */
        private static final SharedPrefsUtil instance = new SharedPrefsUtil();
    }

    public static SharedPrefsUtil getInstance() {
        return InstanceHolder.instance;
    }

    private SharedPrefsUtil() {
        preferenceStore = PreferenceStore.create(permissionRejectKey);
    }

    /**
     * Returns defValue when the key was never written.
     */
    public boolean getRejectState(String key, boolean defValue) {
        return preferenceStore.getBoolean(key, defValue);
    }

    public void setRejectState(String key, boolean newValue) {
        preferenceStore.putBoolean2(key, newValue);
    }

    public boolean isHandlingReject() {
        return handlingReject;
    }

    public void setHandlingReject(boolean handlingReject) {
        this.handlingReject = handlingReject;
    }

    /** Whether the home screen was re-created from a saved state (set by MainActivity.onCreate). */
    public boolean isRestoredFromState() {
        return restoredFromState;
    }

    public void setRestoredFromState(boolean restoredFromState) {
        this.restoredFromState = restoredFromState;
    }
}
