/*
 * Stores one arbitrary value in an Android Bundle under a key, picking the typed put method from
 * the value's runtime class and falling back to its string form.
 */
package com.didi.greatwall.frame.scene;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class BundleUtils {

    /**
     * The tests run in order and the first match wins. An ArrayList is stored as a string list
     * whatever its elements. A Long or Double falls through to putSerializable. Integer, Boolean
     * and Float are converted to text and parsed back to get the primitive. A null object matches
     * no test, so it is stored as the text "null".
     */
    public static void putValue(Bundle bundle,String key,Object object){
        if (object instanceof String) {
            bundle.putString(key, (String) object);
        } else if (object instanceof ArrayList) {
            bundle.putStringArrayList(key, (ArrayList<String>) object);
        } else if (object instanceof String[]) {
            bundle.putStringArray(key, (String[])object);
        } else if (object instanceof Integer) {
            int value = Integer.parseInt(object.toString());
            bundle.putInt(key,value);
        } else if (object instanceof Boolean) {
            boolean value = Boolean.parseBoolean(object.toString());
            bundle.putBoolean(key, value);
        } else if (object instanceof Float) {
            float value = Float.parseFloat(object.toString());
            bundle.putFloat(key,value);
        } else if (object instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) object);
        } else if (object instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) object);
        } else {
            bundle.putString(key, String.valueOf(object));
        }
    }
}
