/*
 * Wraps one private SharedPreferences file with untyped get and put calls; each call picks the
 * typed accessor from the runtime type of the value or the default. Writes go through
 * EditorCompat, which commits with apply. A read right after a put in the same process therefore
 * sees the new value in memory, while the disk write may still be pending.
 */
package com.didiglobal.domainservice.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class DomainPrefs {

    /**
     * Every method reads or writes this one file, so clear removes all keys any caller stored in
     * it.
     */
    public static final String PREFS_NAME = "share_data";

    public static boolean putValue(Context context, String key, Object object) {
        // Returns false without writing for a null key or value; otherwise returns true, since
        // apply reports no result.
        if (object == null || key == null) {
            return false;
        }

        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type, such as Double, is stored as its toString text; e.g. 1.5d becomes
            // the string "1.5", which must then be read back with a String default.
            editor.putString(key, object.toString());
        }

        EditorCompat.applyEditor(editor);
        return true;
    }

    public static Object getValue(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        // The default's type picks the getter, so getValue(context, "n", 0) returns an Integer. A
        // null default or an unsupported type returns null without reading. SharedPreferences
        // throws ClassCastException if the key holds a different type from the one the default
        // asks for.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else {
            return null;
        }
    }

    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        EditorCompat.applyEditor(editor);
    }

    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        EditorCompat.applyEditor(editor);
    }

    public static boolean contains2(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    public static Map<String, ?> getAll2(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sp.getAll();
    }

    // Applies editor changes through a reflectively looked-up apply(), falling back to a direct call
    private static class EditorCompat {
        /**
         * Looked up once, when EditorCompat is first used; null if Editor has no public apply
         * method.
         */
        private static final Method applyMethod = loadApplyMethod();

        private static Method loadApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException ex) {
            }
            return null;
        }

        public static void applyEditor(SharedPreferences.Editor editor) {
            try {
                // Any of the three reflection exceptions is swallowed, and execution falls through
                // to the direct editor.apply call below.
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {

            } catch (IllegalAccessException e) {

            } catch (InvocationTargetException e) {

            }
            editor.apply();
        }
    }
}
