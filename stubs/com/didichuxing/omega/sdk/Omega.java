/*
 * Stand-in for the Omega tracking SDK: event building and the app's locale and dialing code.
 */
package com.didichuxing.omega.sdk;

import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

public final class Omega {
    private static volatile OmegaSDK.IGetString dialingCountryCode;
    private static volatile OmegaSDK.IGetString customLocale;

    private Omega() {
    }

    public static Event newEvent(String eventId) {
        return new Event(eventId);
    }

    public static void trackEvent(Event event) {
        if (customLocale != null) {
            event.putAttr("locale", customLocale.get());
        }
        if (dialingCountryCode != null) {
            event.putAttr("dialing_code", dialingCountryCode.get());
        }
        OmegaSDK.trackEvent(event);
    }

    public static String getDialingCountryCode() {
        return dialingCountryCode == null ? "" : dialingCountryCode.get();
    }

    public static void setGetDailingCountryCode(OmegaSDK.IGetString supplier) {
        dialingCountryCode = supplier;
    }

    public static void setCustomLocale(OmegaSDK.IGetString supplier) {
        customLocale = supplier;
    }
}
