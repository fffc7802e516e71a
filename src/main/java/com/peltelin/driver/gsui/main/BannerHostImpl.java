/*
 * Adapts MainActivity to the home banner's callback by handing the banner the activity as its
 * Context and the activity's support FragmentManager.
 */
package com.peltelin.driver.gsui.main;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.peltelin.driver.home.banner.HomeBanner;

class BannerHostImpl implements HomeBanner.Callback {

    final MainActivity activity;

    BannerHostImpl(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    @NonNull
    public Context getContext() {
        return activity;
    }

    @Override
    public FragmentManager getFragmentManager() {
        return activity.getSupportFragmentManager();
    }

    /**
     * The three outcome callbacks have empty bodies, so a banner succeeding, failing or being
     * dismissed leaves the activity unchanged.
     */
    @Override
    public void onSucceed() {
    }

    @Override
    public void onFail() {
    }

    @Override
    public void onDismiss() {
    }
}
