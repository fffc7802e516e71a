package com.didi.common.navigation.callback.listener;

/**
 * Told when the navigation switches between day and night colours.
 */
public interface DayNightModeChangeCallback {
    /**
     * isNight is true for the night colours and false for the day colours.
     */
    void onChanged(boolean isNight);
}
