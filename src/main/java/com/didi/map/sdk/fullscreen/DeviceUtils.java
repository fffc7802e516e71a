/*
 * Supplies lower-cased manufacturer names and a reflective reader for system properties. The
 * cutout checks use these to choose a vendor test and to read vendor properties.
 */
package com.didi.map.sdk.fullscreen;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 设备信息
 */
public class DeviceUtils {

    public static final String UNKNOWN = "unknown";

    /**
     * 华为
     */
    public static final String HUAWEI = "huawei";

    /**
     * 小米
     */
    public static final String XIAOMI = "xiaomi";

    /**
     * oppo
     */
    public static final String OPPO = "oppo";

    /**
     * vivo
     */
    public static final String VIVO = "vivo";

    /**
     * 锤子
     */
    public static final String SMARTISAN = "smartisan";

    public static final String MEIZU = "meizu";

    public static final String VENDOR_360 = "360";

    public static final String SAMSUNG = "samsung";

    /**
     * Cached after the first call; an empty value does not count as cached, so a blank
     * Build.MANUFACTURER is read again on every call.
     */
    private static String manufacturer;


    public static String getManufacturer() {
        if (TextUtils.isEmpty(manufacturer)) {
            manufacturer = Build.MANUFACTURER;
            if (!TextUtils.isEmpty(manufacturer)) {
                // Lower-casing lets a value such as "HUAWEI" match the HUAWEI constant in the
                // switch statements of FullScreenUtils.
                manufacturer = manufacturer.toLowerCase();
            } else {
                manufacturer = "";
            }
        }
        return manufacturer;
    }

    public static String getSystemProperty(String propName) {
        String value = "";
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            // On any caught reflection failure the method returns the initial empty string.
            value = (String) get.invoke(c.newInstance(), propName);
        } catch (ClassNotFoundException ignored) {
        } catch (NoSuchMethodException ignored) {
        } catch (InstantiationException ignored) {
        } catch (IllegalAccessException ignored) {
        } catch (IllegalArgumentException ignored) {
        } catch (InvocationTargetException ignored) {
        }

        return value;
    }

}
