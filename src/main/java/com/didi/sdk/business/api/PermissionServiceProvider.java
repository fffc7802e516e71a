package com.didi.sdk.business.api;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

/**
 * The permission contract: requests and checks a {@link Permission} through the handler its
 * checker class names, opens the settings page, and hands out the per-permission scenes.
 */
public interface PermissionServiceProvider {

    /** One permission asked for in one scene. */
    interface Permission {
        /** The android permission name. */
        String getString();

        /** The short name shown to the user. */
        String getDesc();

        int getRequestCode();

        int getScene();

        /** A compulsive permission is asked again after a denial. */
        boolean isCompulsive();

        /** The handler class that requests and checks it. */
        Class<?> getCheckerClz();

        /** Whether the state is checked again when the page starts after the settings page. */
        boolean checkOnPageStarted();

        /** The key its denial flag is stored under. */
        default String getKey() {
            // By default the denial flag is keyed by the android permission name, so scenes of the
            // same permission share one flag unless they override this.
            return getString();
        }
    }

    /**
     * Told the outcome of requestPermission when it was not granted at once.
     */
    interface RequestCallback {
        void onGranted(Permission permission);

        void onDenied(Permission permission);
    }

    interface CheckCallback {
        void onGranted(Permission permission);

        void onDenied(Permission permission);
    }

    interface RequestHandler {
        int request(@NonNull FragmentActivity activity, @NonNull Permission permission, @Nullable RequestCallback callback);
    }

    interface CheckHandler {
        void checkAsync(@Nullable FragmentActivity activity, @NonNull Permission permission, boolean needPreHandle, @Nullable CheckCallback callback);

        boolean checkSync(@Nullable FragmentActivity activity, @NonNull Permission permission, boolean needPreHandle);
    }

    interface CameraPermission {
        Permission getOnH5TakePic();

        Permission getOnScanCode();

        Permission getOnFaceVerify();
    }

    interface LocationPermission {
        Permission getOnHomePageShow();

        Permission getOnOrderServing();

        Permission getOnClickModeSettings();

        Permission getOnStartOff();
    }

    interface PhoneInfoPermission {
        Permission getOnH5Take();
    }

    interface RecordPermission {
        Permission getOnJsCall();

        Permission getOnListeningOrder();

        Permission getOnStartOff();

        Permission getOnStartRecord();

        /**
         * Checks the record permission itself, apart from any scene.
         */
        boolean checkSelfPermission();

        /** Dismisses the dialog a denial of this permission showed. */
        void clearRelatedDialog(@NonNull Permission permission);
    }

    interface SdCardPermission {
        Permission getOnH5TakePic();

        Permission getOnScanQrCode();
    }

    /** @return 0 when granted at once, -1 otherwise (the callback then tells the result) */
    int requestPermission(@NonNull Permission permission, @Nullable RequestCallback callback);

    /**
     * Does not block; the result comes through the callback, which may be null.
     */
    void checkPermissionAsync(@NonNull Permission permission, boolean needPreHandle, @Nullable CheckCallback callback);

    /**
     * Returns the result at once instead of through a callback.
     */
    boolean checkPermissionSync(@NonNull Permission permission, boolean needPreHandle);

    /**
     * permissionDesc is a short name such as a permission's getDesc().
     */
    void gotoAppSettingPage(@NonNull Context context, @NonNull String permissionDesc);

    /**
     * Each getter hands out the scenes of one permission and never returns null.
     */
    @NonNull
    CameraPermission getCameraPermission();

    @NonNull
    LocationPermission getLocationPermission();

    @NonNull
    PhoneInfoPermission getPhoneInfoPermission();

    @NonNull
    RecordPermission getRecordPermission();

    @NonNull
    SdCardPermission getSdCardPermission();
}
