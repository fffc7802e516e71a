/*
 * Ignores the requested class and always returns a new IndexMenuViewModel cast to T; requesting
 * any other type fails with ClassCastException at the caller.
 */
package com.peltelin.driver.gsui.main.indexmenu.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

public class IndexMenuViewModelFactory extends BaseViewModelFactory {

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new IndexMenuViewModel();
    }
}
