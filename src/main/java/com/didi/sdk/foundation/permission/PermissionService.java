/*
 * Implements PermissionServiceProvider as a thin facade. The request, check and settings-page
 * calls pass straight through to static methods on PermissionManager, and the five getters return
 * the instance from each model class's static get(). The class keeps no state, so every instance
 * behaves the same. All behaviour, including what happens with a null callback or listener, is
 * decided by PermissionManager and the model classes.
 */
package com.didi.sdk.foundation.permission;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.business.api.PermissionServiceProvider;
import com.didi.sdk.foundation.permission.model.CameraPermission;
import com.didi.sdk.foundation.permission.model.LocationPermission;
import com.didi.sdk.foundation.permission.model.PhoneInfoPermission;
import com.didi.sdk.foundation.permission.model.RecordPermission;
import com.didi.sdk.foundation.permission.model.SdCardPermission;
import com.didichuxing.foundation.factory.annotation.ProviderName;

@ProviderName(value = PermissionServiceProvider.class)
public class PermissionService implements PermissionServiceProvider {
    @Override
    public int requestPermission(@NonNull Permission item, @Nullable RequestCallback cb) {
        // The int result comes back from PermissionManager unchanged.
        return PermissionManager.requestPermission(item, cb);
    }

    @Override
    public void checkPermissionAsync(@NonNull Permission item, boolean shouldRequest, @Nullable CheckCallback listener) {
        // shouldRequest is passed on as given; whether it leads to a prompt is up to
        // PermissionManager.
        PermissionManager.checkPermissionAsync(item, shouldRequest, listener);
    }

    @Override
    public boolean checkPermissionSync(@NonNull Permission item, boolean shouldRequest) {
        // Blocks only as long as PermissionManager.checkPermissionSync does, and its boolean is
        // returned unchanged.
        return PermissionManager.checkPermissionSync(item, shouldRequest);
    }

    @Override
    public void gotoAppSettingPage(@NonNull Context context, @NonNull String permission) {
        PermissionManager.gotoAppSettingPage(context, permission);
    }

    @Override
    public @NonNull
    PermissionServiceProvider.CameraPermission getCameraPermission() {
        return com.didi.sdk.foundation.permission.model.CameraPermission.get();
    }

    @Override
    public @NonNull
    PermissionServiceProvider.LocationPermission getLocationPermission() {
        return com.didi.sdk.foundation.permission.model.LocationPermission.get();
    }

    @Override
    public @NonNull
    PermissionServiceProvider.PhoneInfoPermission getPhoneInfoPermission() {
        return com.didi.sdk.foundation.permission.model.PhoneInfoPermission.get();
    }

    @Override
    public @NonNull
    PermissionServiceProvider.RecordPermission getRecordPermission() {
        return com.didi.sdk.foundation.permission.model.RecordPermission.get();
    }

    @Override
    public @NonNull
    PermissionServiceProvider.SdCardPermission getSdCardPermission() {
        return com.didi.sdk.foundation.permission.model.SdCardPermission.get();
    }
}
