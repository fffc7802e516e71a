/*
 * Holds the preferences file name constant; the private constructor blocks instances.
 */
package com.didichuxing.diface.utils;

public class DifacePrefs {
    private DifacePrefs() {}

    public static final String PREFS_NAME = "diface_prefs";
}
