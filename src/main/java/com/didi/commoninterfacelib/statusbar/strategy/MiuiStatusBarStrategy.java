/*
 * Toggles dark status bar icons by reading the dark-mode extra flag from a vendor LayoutParams
 * class by name and invoking setExtraFlags on the window by reflection. On systems without that
 * class or method, the exception is caught and printed and nothing changes.
 */
package com.didi.commoninterfacelib.statusbar.strategy;

import android.app.Activity;
import android.view.Window;

import com.didi.commoninterfacelib.statusbar.StatusBarStrategy;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MiuiStatusBarStrategy implements StatusBarStrategy {

    @Override
    public void applyDarkMode(Activity activity, boolean darkMode) {
        Window window = activity.getWindow();
        Class<? extends Window> clazz = window.getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);

            // setExtraFlags takes a value and a mask. Using the flag as the mask limits the change
            // to that bit, and passing 0 as the value clears it.
            extraFlagField.invoke(activity.getWindow(), darkMode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
