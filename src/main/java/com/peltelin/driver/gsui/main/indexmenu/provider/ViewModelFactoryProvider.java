/*
 * Static entry point that returns a new IndexMenuViewModelFactory on each call and cannot be
 * instantiated.
 */
package com.peltelin.driver.gsui.main.indexmenu.provider;

import com.peltelin.driver.gsui.main.indexmenu.viewmodel.IndexMenuViewModelFactory;

public final class ViewModelFactoryProvider {

    private ViewModelFactoryProvider() {
    }

    public static IndexMenuViewModelFactory provideViewModelFactory() {
        return new IndexMenuViewModelFactory();
    }
}
