package com.didi.sdk.business.api;

import android.app.Activity;

/**
 * The floating assistant window shown over other apps while the driver works in the background:
 * whether it can and should show, showing and hiding it, and the overlay permission it needs.
 */
public interface AssistantWindowService extends AssistantWindowServiceProvider {
    /**
     * Told when the window was shown (the overlay permission granted) or not shown (refused), with
     * the activity that asked.
     */
    interface PermissionCallback extends PermissionService.Callback {
        void onActivityShown(Activity activity);

        void onActivityHidden(Activity activity);

        /**
         * Granted becomes onActivityShown and denied becomes onActivityHidden, each with the same
         * activity. Override onGranted or onDenied to change that mapping.
         */
        @Override
        default void onGranted(Activity activity) {
            onActivityShown(activity);
        }

        @Override
        default void onDenied(Activity activity) {
            onActivityHidden(activity);
        }
    }

    boolean isAvailable();

    boolean shouldShowFloat();

    /**
     * The listener learns through the callbacks above whether the window was shown or refused.
     */
    void showFloat(PermissionCallback listener);

    void hideFloat();

    boolean hasOverlayPermission();

    void checkAndShowFloat();

    void addStateListener(PermissionCallback listener);

    boolean isFloatShowing();

    void registerForegroundCallbacks();

    void requestOverlayPermission();
}
