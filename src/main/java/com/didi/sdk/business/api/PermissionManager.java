package com.didi.sdk.business.api;

import android.content.Context;

import com.didichuxing.foundation.factory.ServiceLoader;

/**
 * Requests permissions through the registered {@link PermissionServiceProvider}: the phone state
 * that account information needs, and the camera that face verification needs; opens the settings
 * page.
 */
public final class PermissionManager {
    private static final PermissionManager INSTANCE = new PermissionManager();

    private PermissionServiceProvider provider;

    private PermissionManager() {
    }

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up once and kept. While the lookup yields null, it is retried on every call.
     */
    private synchronized PermissionServiceProvider provider() {
        if (provider == null) {
            provider = ServiceLoader.load(PermissionServiceProvider.class).first();
        }
        return provider;
    }

    /** @return 0 when granted at once, -1 otherwise (the callback then tells the result) */
    public int request(PermissionServiceProvider.Permission permission, PermissionServiceProvider.RequestCallback callback) {
        return provider().requestPermission(permission, callback);
    }

    /** Sends the driver to the app settings for the permission described. */
    public void gotoAppSettingPage(Context context, String permissionDesc) {
        provider().gotoAppSettingPage(context, permissionDesc);
    }

    /** The phone state permission, as a page asking for the account information needs it. */
    public Builder accountPermission() {
        // The permission is taken from the provider at call time, so the Builder holds what the
        // provider gave then.
        return new Builder(provider().getPhoneInfoPermission().getOnH5Take());
    }

    /** The camera permission, as face verification needs it. */
    public Builder verifyPermission() {
        return new Builder(provider().getCameraPermission().getOnFaceVerify());
    }

    /** Builds the permission to request. */
    public static final class Builder {
        private final PermissionServiceProvider.Permission permission;

        Builder(PermissionServiceProvider.Permission permission) {
            this.permission = permission;
        }

        /**
         * Returns the same permission object on every call. Building adds nothing to it.
         */
        public PermissionServiceProvider.Permission build() {
            return permission;
        }
    }
}
