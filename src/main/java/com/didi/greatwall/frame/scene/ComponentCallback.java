/*
 * This is the callback contract for a component's server-side initialisation: one method gets the
 * parsed response, the other gets an error code and JSON details.
 */
package com.didi.greatwall.frame.scene;

import com.didi.greatwall.frame.http.ComponentInitResponse;

import org.json.JSONObject;

/**
 * 组件初始化结果的回调接口
 */
public interface ComponentCallback {
    void onComponentInitialized(ComponentInitResponse componentResponse);
    void onComponentFailed(int errorCode, JSONObject msg);
}
