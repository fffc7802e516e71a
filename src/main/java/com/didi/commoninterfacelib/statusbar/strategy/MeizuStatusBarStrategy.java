/*
 * Sets or clears the dark-status-bar-icon bit in the window's vendor flags by reflection on
 * WindowManager.LayoutParams, then pushes the params back to the window. Any failure, such as the
 * fields not existing, is caught and printed, and the window keeps its previous attributes.
 */
package com.didi.commoninterfacelib.statusbar.strategy;

import android.app.Activity;
import android.view.WindowManager;

import com.didi.commoninterfacelib.statusbar.StatusBarStrategy;

import java.lang.reflect.Field;

public class MeizuStatusBarStrategy implements StatusBarStrategy {
    @Override
    public void applyDarkMode(Activity activity, boolean darkMode) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        Field darkFlag;
        Field meizuFlags;
        try {
            darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");

            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);

            // The flag constant is a static field, so it is read with a null receiver.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(params);

            // Only the one bit changes; other vendor flag bits in value are kept.
            if (darkMode) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(params, value);

            // The modified params take effect only once they are passed back to the window.
            activity.getWindow().setAttributes(params);

            darkFlag.setAccessible(false);
            meizuFlags.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
