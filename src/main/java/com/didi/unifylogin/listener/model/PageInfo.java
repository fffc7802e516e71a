/*
 * Holds a page's title, subtitle and activity. The activity is kept only through a weak reference,
 * so this holder does not keep it alive.
 */
package com.didi.unifylogin.listener.model;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class PageInfo {
    private String title;
    private String subtitle;
    private WeakReference<Activity> activityRef;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Returns null once the activity has been collected. activityRef is assigned only by
     * setActivity, so that has to be called first.
     */
    public Activity getActivity() {
        return activityRef.get();
    }

    public void setActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }
}
