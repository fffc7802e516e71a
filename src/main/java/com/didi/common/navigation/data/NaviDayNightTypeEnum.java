package com.didi.common.navigation.data;

/**
 * Day or night colours of the navigation, or following the time of day.
 */
public enum NaviDayNightTypeEnum {
}
