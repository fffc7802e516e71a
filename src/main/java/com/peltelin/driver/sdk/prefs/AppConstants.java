/*
 * Declares a single package name string as an interface constant.
 */
package com.peltelin.driver.sdk.prefs;

public interface AppConstants {

    String PACKAGE_NAME = "com.tonggangfw.driver";
}
