/*
 * Reflection helpers that return null or a caller-supplied default instead of throwing. Lookups
 * use getMethod or getField, so they see only public members, inherited ones included.
 * invokeIntMethod derives parameter types from its arguments, looks the method up and unboxes an
 * Integer result.
 */
package com.peltelin.driver.ntrack;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Reflect {

    public static Class<?> forName(String className) {
        try {
            return Class.forName(className);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns defVal if the field is missing, not public, or not readable as an int; object may be
     * null for a static field.
     */
    public static int getIntField(Class<?> clazz, Object object, String fieldName, int defVal) {
        int result = defVal;
        try {
            Field field = clazz.getField(fieldName);
            result = field.getInt(object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


    /**
     * Maps each argument to its runtime class, with null becoming Object and Boolean, Integer and
     * Long becoming their primitives, while other wrappers such as Double keep the boxed class.
     * For the arguments (5, true, "x") the lookup is (int, boolean, String). getMethod needs exact
     * types, so a parameter declared as a supertype of the runtime class is not found.
     */
    private static Class<?>[] toParamTypes(Object... args) {
        if (null == args || args.length <= 0) {
            return null;
        }
        int numArgs = args.length;
        Class[] paramTypes = new Class[args.length];
        if (numArgs > 0) {
            for (int i = 0; i != numArgs; ++i) {
                if (null == args[i]) {
                    paramTypes[i] = Object.class;
                    continue;
                }

                Class cl = args[i].getClass();
                if (cl == Boolean.class) {
                    cl = boolean.class;
                } else if (cl == Integer.class) {
                    cl = int.class;
                } else if (cl == Long.class) {
                    cl = long.class;
                }

                paramTypes[i] = cl;
            }
        }

        return paramTypes;
    }

    private static Method findMethodByArgs(Class<?> clazz, String methodName, Object... args) {
        Method method = null;
        try {
            Class<?>[] paramTypes = toParamTypes(args);
            method = clazz.getMethod(methodName, paramTypes != null ? paramTypes : new Class<?>[0]);
        } catch (Exception e) {
            //ignore
        }

        return method;
    }

    public static Method findMethod(Class<?> clazz, String methodName, Class<?>... paramTypes) {
        Method method = null;
        try {
            method = clazz.getMethod(methodName, paramTypes);
        } catch (Exception e) {
            //ignore
        }

        return method;
    }

    /**
     * Any failure, whether a missing method, an exception from the call, or a result that is null
     * or not an Integer, yields defVal.
     */
    public static int invokeIntMethod(Class<?> clazz, Object object, String methodName, int defVal, Object... args) {
        int result = defVal;

        try {
            Method method = findMethodByArgs(clazz, methodName, args);
            if (method != null) {
                result = (Integer) method.invoke(object, args);

            }
        } catch (Exception e) {
            //ignore
        }

        return result;
    }
}
