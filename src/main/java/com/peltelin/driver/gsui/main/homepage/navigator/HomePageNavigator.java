package com.peltelin.driver.gsui.main.homepage.navigator;

import android.content.Context;
import android.os.Bundle;

import com.peltelin.driver.gsui.main.homepage.presenter.HomePagePresenterGroup;
import com.peltelin.driver.gsui.main.homepage.registry.HomeComponentRegistry;
import com.peltelin.driver.sdk.mvp.IPresenter;

/**
 * The home page's presenter group; the components register their presenters here and the group
 * passes them the page lifecycle.
 */
public class HomePageNavigator extends HomePagePresenterGroup implements HomeComponentRegistry {

    public HomePageNavigator(Context context, Bundle bundle) {
        super(context, bundle);
    }

    @Override
    public void register(IPresenter presenter) {
        // Registering only adds the presenter to the group, which then passes it the page
        // lifecycle.
        add(presenter);
    }
}
