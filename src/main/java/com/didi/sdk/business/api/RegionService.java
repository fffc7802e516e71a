package com.didi.sdk.business.api;

import java.util.Locale;
import java.util.TimeZone;

/**
 * The device's region: its time zone and country.
 */
public final class RegionService {
    private static final RegionService INSTANCE = new RegionService();

    private RegionService() {
    }

    public static RegionService getInstance() {
        return INSTANCE;
    }

    /** A time zone's offset from UTC at the moment it was read. */
    public static final class ZoneInfo {
        private final String id;
        private final int offsetSeconds;

        ZoneInfo(String id, int offsetSeconds) {
            this.id = id;
            this.offsetSeconds = offsetSeconds;
        }

        public String getId() {
            return id;
        }

        public int getOffsetSeconds() {
            return offsetSeconds;
        }
    }

    public ZoneInfo getTimeZone() {
        TimeZone zone = TimeZone.getDefault();
        // The offset at the current moment includes daylight saving, so it can change during the
        // year; e.g. 8 hours is 28800000 ms / 1000 = 28800.
        return new ZoneInfo(zone.getID(), zone.getOffset(System.currentTimeMillis()) / 1000);
    }

    /** The country of the device's language, e.g. "CN". */
    public String getDialingCountryCode() {
        // This is the locale's country, not one read from the network, and it is empty when the
        // locale has none.
        return Locale.getDefault().getCountry();
    }
}
