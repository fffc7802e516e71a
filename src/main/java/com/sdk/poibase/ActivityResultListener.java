package com.sdk.poibase;

import android.app.Activity;

/**
 * ClassName: ActivityResultListener
 * Function: Activity结果监听
 */
public interface ActivityResultListener {
    /**
     *
     * @param requestCode 请求码
     * @param resultCode 返回码
     */
    void onActivityEvent(int requestCode, int resultCode, Activity data);
}
