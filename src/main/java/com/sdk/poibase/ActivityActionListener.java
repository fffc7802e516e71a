/*
 * Callback contract for receiving an action from an Activity, with a callback name and request
 * code.
 */
package com.sdk.poibase;

import android.app.Activity;

/**
 * <p>
 *     监听来自Activity的事件.
 * </p>
 */
public interface ActivityActionListener {
     void onAction(String callback,Activity activity,int requestCode);
}
