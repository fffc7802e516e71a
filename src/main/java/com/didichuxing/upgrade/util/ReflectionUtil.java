/*
 * Looks up classes, declared fields and declared methods by name and reads, writes or calls them
 * with access checks turned off. The lookups do not call Class.forName, getDeclaredField or
 * getDeclaredMethod directly but invoke the Method objects for them, captured once in the static
 * block. Every public method catches all throwables, prints them and returns null, the default or
 * nothing, so callers must check results.
 */
package com.didichuxing.upgrade.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectionUtil {
    public static final String TAG = "ReflectionUtil";
    private static Method forNameMethod;
    private static Method getDeclaredMethodMethod;
    private static Method getDeclaredFieldMethod;

    static {
        try {
            forNameMethod = Class.class.getDeclaredMethod("forName", String.class);
            getDeclaredMethodMethod = Class.class.getDeclaredMethod("getDeclaredMethod",
                    String.class, Class[].class);
            getDeclaredFieldMethod = Class.class.getDeclaredMethod("getDeclaredField",
                    String.class);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns defaultValue when the class or field can't be found or reading it fails; for a
     * static field Field.get ignores the object argument.
     */
    @NonNull
    public static Object getFieldValue(@NonNull Object object, @NonNull String
            className, @NonNull String fieldName, @NonNull Object defaultValue) {

        try {
            Field field = findField(className, fieldName);
            if (field != null) {
                return field.get(object);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return defaultValue;
    }

    @Nullable
    public static Field findField(@NonNull String className, @NonNull String fieldName) {
        Field declaredField = null;
        try {
            if (!isReflectionReady()) {
                return declaredField;
            }
            // The class is resolved again on every call; nothing is cached between calls.
            Class<?> targetClazz = (Class) forNameMethod.invoke((Object) null, className);
            declaredField = (Field) getDeclaredFieldMethod.invoke(targetClazz, fieldName);
            // setAccessible lets private members be used; a missing field throws inside invoke and
            // is caught, so null comes back.
            declaredField.setAccessible(true);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return declaredField;
    }

    public static void setFieldValue(@NonNull Object object, @NonNull String className,
                                     @NonNull String fieldName, Object value) {

        try {
            Field field = findField(className, fieldName);
            if (field != null) {
                field.set(object, value);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    @Nullable
    public static Method findMethod(@NonNull String className, @NonNull String methodName,
                                    Class[] parameterTypes) {

        Method declaredMethod = null;
        try {
            if (!isReflectionReady()) {
                return declaredMethod;
            }
            Class<?> targetClazz = (Class) forNameMethod.invoke((Object) null, className);
            // The types are passed as the single Class[] argument of getDeclaredMethod, so they
            // must match the declared signature exactly.
            declaredMethod = (Method) getDeclaredMethodMethod.invoke(targetClazz, methodName,
                    parameterTypes);
            declaredMethod.setAccessible(true);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return declaredMethod;
    }

    /**
     * Returns null both on failure and when the target returns void or null, so the result cannot
     * tell these cases apart.
     */
    public static Object invokeMethod(@NonNull Object object, @NonNull String className, @NonNull
            String methodName, Class[] parameterTypes, Object... parametervalues) {

        Object result = null;

        try {
            Method method = findMethod(className, methodName, parameterTypes);
            if (method != null) {
                result = method.invoke(object, parametervalues);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return result;
    }

    private static boolean isReflectionReady() {
        return forNameMethod != null && getDeclaredMethodMethod != null && getDeclaredFieldMethod != null;
    }
}
