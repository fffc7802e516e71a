/*
 * Builds the JSON error payloads passed to FinishCallback. Each is a new object holding one fixed
 * "msg" text: no runnable component list, a network error during execution, or another error.
 */
package com.didi.greatwall.frame.scene;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorMessages {

    static JSONObject emptyComponentListError(Context context) {
        JSONObject object = new JSONObject();
        // org.json's put throws JSONException only for a null key or a non-finite number, so these
        // constant values do not reach the catch.
        try {
            object.put("msg", "无可执行的组件列表");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }


    static JSONObject networkErrorJson(Context context) {
        JSONObject object = new JSONObject();
        try {
            object.put("msg", "执行过程中，发生网络请求错误");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    static JSONObject otherErrorJson(Context context) {
        JSONObject object = new JSONObject();
        try {
            object.put("msg", "其他错误");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
