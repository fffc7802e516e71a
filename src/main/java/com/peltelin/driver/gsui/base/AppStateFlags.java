/*
 * Holds two process-wide mutable flags for foreground and visibility, both false until set.
 */
package com.peltelin.driver.gsui.base;

/**
 * 全局状态标志持有器
 */
@SuppressWarnings("all")
public final class AppStateFlags {

    public static boolean isAppForeground;

    public static boolean isAppVisible;

    private AppStateFlags() {

    }
}
