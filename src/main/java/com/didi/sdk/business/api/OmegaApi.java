package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import java.util.Map;

/**
 * The analytics tracker: events, errors, exceptions and pages.
 */
public interface OmegaApi extends OmegaServiceProvider {
    void init(Application application);

    String getOmegaId();

    String getOaid();

    /**
     * The overloads differ only in the optional pingbackSeq and map.
     */
    void sendEvent(String eventId);

    void sendEvent(String eventId, String pingbackSeq);

    void sendEvent(String eventId, Map<String, Object> map);

    void sendEvent(String eventId, String pingbackSeq, Map<String, Object> map);

    /**
     * Takes the same arguments as sendEvent.
     */
    void sendRealtimeEvent(String eventId);

    void sendRealtimeEvent(String eventId, String pingbackSeq);

    void sendRealtimeEvent(String eventId, Map<String, Object> map);

    void sendRealtimeEvent(String eventId, String pingbackSeq, Map<String, Object> map);

    void sendError(String eventId, String module, String page);

    void sendError(String eventId, String module, String page, Map<String, Object> map);

    /**
     * Unlike the other overloads, this one takes an id ahead of eventId.
     */
    void sendError(String id, String eventId, String module, String page, Map<String, Object> map);

    void sendException(String id, Throwable exception);

    void sendException(String id, String pageName, Throwable exception);

    /**
     * Activities and fragments each have their own tracking and name lookup. trackPageByName
     * covers pages tracked by name alone.
     */
    void trackPage(Activity activity);

    void trackPage(Activity activity, Map<String, Object> map);

    String getPageName(Activity activity);

    void trackPageByName(String name);

    void trackPageByName(String name, Map<String, Object> map);

    void trackPage(Fragment fragment);

    void trackPage(Fragment fragment, Map<String, Object> map);

    String getPageName(Fragment fragment);

    String getCurrentPageName();
}
