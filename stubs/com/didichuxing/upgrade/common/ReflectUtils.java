/*
 * Stand-in for the upgrade SDK's common helpers: calling a static method by reflection.
 */
package com.didichuxing.upgrade.common;

import java.lang.reflect.Method;

public final class ReflectUtils {
    private ReflectUtils() {
    }

    /** The method's result, or null when it is missing or fails. */
    public static Object invokeStaticMethod(Class<?> type, String name, Class<?>[] parameterTypes, Object[] args) {
        try {
            Method method = type.getMethod(name, parameterTypes == null ? new Class<?>[0] : parameterTypes);
            return method.invoke(null, args == null ? new Object[0] : args);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
