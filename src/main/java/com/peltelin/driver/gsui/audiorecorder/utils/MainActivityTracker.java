/*
 * Watches activity creation and tells TrackUtil once a MainActivity instance has been created;
 * every other activity type passes through without effect.
 */
package com.peltelin.driver.gsui.audiorecorder.utils;

import android.app.Activity;
import android.os.Bundle;

import com.peltelin.driver.gsui.audiorecorder.model.ActivityLifecycleAdapter;
import com.peltelin.driver.gsui.main.MainActivity;

/**
 * Activity 生命周期监听：MainActivity 创建时通知 TrackUtil
 */
@SuppressWarnings("all")
final class MainActivityTracker extends ActivityLifecycleAdapter {

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // The instanceof test also matches subclasses of MainActivity.
        if (activity instanceof MainActivity) {
            TrackUtil.onMainActivityCreated();
        }
    }
}
