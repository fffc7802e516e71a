/*
 * Defers to NewInstanceFactory, which builds a view model through its public no-argument
 * constructor; subclasses override create to build it differently.
 */
package com.peltelin.driver.gsui.main.indexmenu.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class BaseViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return super.create(modelClass);
    }
}
