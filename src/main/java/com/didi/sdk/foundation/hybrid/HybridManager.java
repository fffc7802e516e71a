package com.didi.sdk.foundation.hybrid;

import android.content.Context;

import com.didi.sdk.business.api.ContextProviderService;
import com.didi.sdk.business.api.Tracker;

import java.util.Map;

/**
 * What the hybrid pages share: the application context and event tracking.
 */
public final class HybridManager {
    private HybridManager() {
    }

    public static Context getContext() {
        // Always ContextProviderService's context, not a screen's.
        return ContextProviderService.getInstance().getContext();
    }

    public static void trackEvent(String eventId, Map<String, Object> params) {
        Tracker.getInstance().trackEvent(eventId, params);
    }
}
