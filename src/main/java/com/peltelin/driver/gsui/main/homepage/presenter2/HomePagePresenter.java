/*
 * Contract for the home page component manager: bind attaches the root view and component
 * registry, updateIndexMenu pushes menu data, and the other methods forward lifecycle events.
 */
package com.peltelin.driver.gsui.main.homepage.presenter2;

import android.view.View;

import com.peltelin.driver.gsui.main.homepage.registry.HomeComponentRegistry;
import com.peltelin.driver.nmodel.NIndexMenuResponse;

/**
 * 首页组件管理器
 */
public interface HomePagePresenter {

    void onResume();

    void bind(View vHome, HomeComponentRegistry registry);

    void updateIndexMenu(NIndexMenuResponse menu);

    void onPause();

    void onStop();

    void onStart();

    void onDestroy();
}
