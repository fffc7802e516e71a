package com.peltelin.driver.gsui.audiorecorder.model;

import com.didi.sdk.business.api.ActivityLifecycleCallbacksAdapter;

/**
 * Empty ActivityLifecycleCallbacks under the name the recorder's watchers use: subclasses override
 * only the events they watch.
 */
public class ActivityLifecycleAdapter extends ActivityLifecycleCallbacksAdapter {
}
