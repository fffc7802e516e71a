package com.didi.sdk.foundation.permission;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.business.api.PermissionHelper;
import com.didi.sdk.foundation.permission.model.CameraPermission;
import com.didi.sdk.foundation.permission.model.LocationPermission;
import com.didi.sdk.foundation.permission.model.PhoneInfoPermission;
import com.didi.sdk.foundation.permission.model.RecordPermission;
import com.didi.sdk.foundation.permission.model.SdCardPermission;
import com.didichuxing.foundation.factory.annotation.ProviderName;

@ProviderName(value = PermissionHelper.class)
public class PermissionService implements PermissionHelper {
    @Override
    public int requestPermission(@NonNull PermissionItem item, @Nullable PermissionCallback cb) {
        return PermissionManager.requestPermission(item, cb);
    }

    @Override
    public void checkPermissionAsync(@NonNull PermissionItem item, boolean shouldRequest, @Nullable PermissionCheckListener listener) {
        PermissionManager.checkPermissionAsync(item, shouldRequest, listener);
    }

    @Override
    public boolean checkPermissionSync(@NonNull PermissionItem item, boolean shouldRequest) {
        return PermissionManager.checkPermissionSync(item, shouldRequest);
    }

    @Override
    public void gotoAppSettingPage(@NonNull Context context, @NonNull String permission) {
        PermissionManager.gotoAppSettingPage(context, permission);
    }

    @Override
    public @NonNull
    Camera getCameraPermission() {
        return CameraPermission.getInstance();
    }

    @Override
    public @NonNull
    Location getLocationPermission() {
        return LocationPermission.getInstance();
    }

    @Override
    public @NonNull
    PhoneInfo getPhoneInfoPermission() {
        return PhoneInfoPermission.getInstance();
    }

    @Override
    public @NonNull
    Record getRecordPermission() {
        return RecordPermission.getInstance();
    }

    @Override
    public @NonNull
    SdCard getSdCardPermission() {
        return SdCardPermission.getInstance();
    }
}
