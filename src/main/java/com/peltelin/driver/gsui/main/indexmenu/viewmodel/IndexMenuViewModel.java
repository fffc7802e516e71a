/*
 * On construction, takes the repository from IndexMenuRepository.getInstance and calls
 * initHomeData on it, so each new view model runs that setup again. getIndexMenu returns the
 * repository's LiveData for observers.
 */
package com.peltelin.driver.gsui.main.indexmenu.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.peltelin.driver.gsui.main.menu.data.IndexMenuRepository;
import com.peltelin.driver.nmodel.NIndexMenuResponse;

public class IndexMenuViewModel extends ViewModel {

    private IndexMenuRepository repository;

    public IndexMenuViewModel() {
        this.repository = IndexMenuRepository.getInstance();
        repository.initHomeData();
    }

    public LiveData<NIndexMenuResponse> getIndexMenu() {
        return repository.getLiveData();
    }
}
