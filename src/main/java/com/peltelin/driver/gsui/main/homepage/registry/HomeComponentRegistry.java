package com.peltelin.driver.gsui.main.homepage.registry;

import com.peltelin.driver.sdk.mvp.IPresenter;

/**
 * Where the home page's components enter their presenters, so that the page lifecycle reaches
 * them.
 */
public interface HomeComponentRegistry {

    /**
     * A presenter that is not registered here gets no page lifecycle calls.
     */
    void register(IPresenter presenter);
}
