package com.didi.sdk.business.api;

import android.app.Activity;

import com.didichuxing.foundation.factory.ServiceLoader;

/**
 * The floating (assistant) window switch of the settings: whether the driver has it on (and the
 * overlay permission lets it show), opening it (the
 * callback hears whether the overlay permission let it show) and closing it, through the
 * registered assistant window service.
 */
public final class FloatWindowApi {
    private static final FloatWindowApi INSTANCE = new FloatWindowApi();

    private FloatWindowApi() {
    }

    public static FloatWindowApi getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on every call, not kept. A provider that is not an AssistantWindowService counts
     * as no service.
     */
    private static AssistantWindowService service() {
        AssistantWindowServiceProvider provider = ServiceLoader.load(AssistantWindowServiceProvider.class).first();
        return provider instanceof AssistantWindowService ? (AssistantWindowService) provider : null;
    }

    public boolean isOpened() {
        AssistantWindowService service = service();
        return service != null && service.shouldShowFloat();
    }

    public void open(final PermissionService.Callback callback) {
        AssistantWindowService service = service();
        // With no service the callback still hears a denial, with a null activity, so callers
        // handle one outcome path.
        if (service == null) {
            if (callback != null) {
                callback.onDenied(null);
            }
            return;
        }
        // Being shown maps to granted and being hidden maps to denied. The callback is optional at
        // every step.
        service.showFloat(new AssistantWindowService.PermissionCallback() {
            @Override
            public void onActivityShown(Activity activity) {
                if (callback != null) {
                    callback.onGranted(activity);
                }
            }

            @Override
            public void onActivityHidden(Activity activity) {
                if (callback != null) {
                    callback.onDenied(activity);
                }
            }
        });
    }

    /**
     * Without a service there is no window to hide, so this does nothing.
     */
    public void close() {
        AssistantWindowService service = service();
        if (service != null) {
            service.hideFloat();
        }
    }
}
