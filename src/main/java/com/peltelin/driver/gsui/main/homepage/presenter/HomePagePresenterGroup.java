/*
 * Presenter group for HomePageFragment that keeps its context as an Activity. Because of the cast,
 * it must be built with an Activity context, or the constructor throws ClassCastException.
 */
package com.peltelin.driver.gsui.main.homepage.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.peltelin.driver.gsui.main.homepage.view.HomePageFragment;
import com.peltelin.driver.sdk.mvp.PresenterGroup;

public class HomePagePresenterGroup extends PresenterGroup<HomePageFragment> {
    private Activity activity;

    public HomePagePresenterGroup(Context context, Bundle bundle) {
        super(context, bundle);
        this.activity = (Activity) context;
    }
}
