/*
 * Singleton that looks up the Omega SDK class by name once and calls its static methods by
 * reflection, so no compile-time link to that SDK is needed. When the class cannot be loaded, the
 * tracking methods do nothing and getOmegaId returns an empty string.
 */
package com.didichuxing.upgrade.track;

import com.didichuxing.upgrade.common.ReflectUtils;

import java.util.Map;

/**
 * Omega SDK 事件埋点工具
 */
public class OmegaTracker {

    private Class<?> omegaClass;

    private OmegaTracker() {
        try {
            // If the lookup fails, omegaClass stays null, and every method below checks for that.
            omegaClass = Class.forName("com.didichuxing.omega.sdk.init.OmegaSDK");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The holder class is initialised on the first getInstance call, and class initialisation
     * makes that creation happen once even across threads.
     */
    private static class SingletonHolder {
        public static final OmegaTracker INSTANCE = new OmegaTracker();
    }

    public static OmegaTracker getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 普通事件埋点
     * @param eventName String
     */
    public void trackEvent(String eventName) {
        if (null != omegaClass) {
            ReflectUtils.invokeStaticMethod(omegaClass, "trackEvent", new Class[]{String.class}, new Object[]{eventName});
        }
    }

    /**
     * 可携带参数的埋点事件
     * @param eventName String
     * @param params Map
     */
    public void trackEventWithParams(String eventName, Map<String, Object> params) {
        if (null != omegaClass) {
            ReflectUtils.invokeStaticMethod(omegaClass, "trackEvent", new Class[] {String.class, Map.class}, new Object[] {eventName, params});
        }
    }

    /**
     * 获取用户的OmegaId
     * @return String，如果获取失败返回空字符串
     */
    public String getOmegaId() {
        String omegaId = "";
        if (null != omegaClass) {
            // The reflective result replaces the empty default only when the class was found.
            omegaId = (String) ReflectUtils.invokeStaticMethod(omegaClass, "getOmegaId", null, null);
        }
        return omegaId;
    }
}
