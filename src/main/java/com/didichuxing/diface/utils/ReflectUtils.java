/*
 * Reflection helpers that reach the declared constructors, fields and methods of a class,
 * including private ones, by calling setAccessible(true) before use. Only members declared by the
 * given class itself are found, not inherited ones. Every lookup or access failure propagates to
 * the caller as an Exception.
 */
package com.didichuxing.diface.utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * JAVA反射相关操作
 */

public class ReflectUtils {
    public static Object newInstance(Class<?> clazz, Class[] paramTypes,
                                     Object[] params) throws Exception {
        Constructor constructor = clazz.getDeclaredConstructor(paramTypes);
        constructor.setAccessible(true);
        return constructor.newInstance(params);
    }

    /**
     * Resolves the class by its fully qualified name through Class.forName; pass null as object to
     * read a static field.
     */
    public static Object getFieldValueByClassName(String className,
                                                  String fieldName, Object object) throws Exception {
        Class<?> clazz = Class.forName(className);
        Field field = clazz.getDeclaredField(fieldName);
        field.setAccessible(true);
        return field.get(object);
    }

    public static Object getFieldValue(Class<?> clazz,
                                       String fieldName, Object object) throws Exception {
        Field field = clazz.getDeclaredField(fieldName);
        field.setAccessible(true);
        return field.get(object);
    }

    public static void setFieldValue(String className,
                                     String fieldName, Object object, Object value) throws Exception {
        Class<?> clazz = Class.forName(className);
        Field field = clazz.getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(object, value);
    }

    public static Object invokeMethod(Class<?> clazz, Object object, String methodName,
                                      Class[] parameterTypes, Object[] params) throws Exception {
        Method method = clazz.getDeclaredMethod(methodName,
                parameterTypes);
        method.setAccessible(true);

        // Primitive results come back boxed, and an exception thrown by the target method arrives
        // wrapped in InvocationTargetException.
        return method.invoke(object, params);
    }
}
