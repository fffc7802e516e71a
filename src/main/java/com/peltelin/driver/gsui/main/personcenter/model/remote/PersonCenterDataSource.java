/*
 * Contract for person center sources: loadData fetches asynchronously and reports through
 * Callback, onSuccess with response and rows, onFailure with fallback rows.
 */
package com.peltelin.driver.gsui.main.personcenter.model.remote;

import com.peltelin.driver.gsui.main.personcenter.model.pojo.DInfoNewInfo;
import com.peltelin.driver.gsui.main.personcenter.model.pojo.PersonCenterItem;

import java.util.List;

public interface PersonCenterDataSource {

    public interface Callback<T, M> {
        void onFailure(M m);

        void onSuccess(T t, M m);
    }

    List<PersonCenterItem> buildItems(DInfoNewInfo.DriverData driverData);

    void loadData(Callback callback);
}
