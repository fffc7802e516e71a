/*
 * Receives the person-center load result for a PersonCenterFragment. Both outcomes hide the
 * loading indicator and hand the item list to the fragment's adapter. On success, it also copies
 * the driver-info edit link into the fragment for the settings button.
 */
package com.peltelin.driver.gsui.main.personcenter;

import com.peltelin.driver.gsui.main.personcenter.model.remote.PersonCenterDataSource;
import com.peltelin.driver.gsui.main.personcenter.model.pojo.DInfoNewInfo;
import com.peltelin.driver.gsui.main.personcenter.model.pojo.PersonCenterItem;

import java.util.ArrayList;

class PersonCenterDataCallback implements PersonCenterDataSource.Callback<DInfoNewInfo,
        ArrayList<PersonCenterItem>> {
    final PersonCenterFragment owner;

    PersonCenterDataCallback(PersonCenterFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(ArrayList<PersonCenterItem> items) {
        owner.onResumeService();
        owner.adapter.setItems(items);
    }

    @Override
    public void onSuccess(DInfoNewInfo data, ArrayList<PersonCenterItem> items) {
        owner.onResumeService();
        owner.adapter.setItems(items);
        // Takes the link from the first item of view type 3 (the header type in
        // PersonCenterAdapter) whose driverInfo is non-null. For example, with headers [info null,
        // info A], the link comes from A. If no such item exists, driverInfoUrl keeps its previous
        // value.
        if (items != null) {
            // 从头部条目中取出修改司机信息的链接
            for (PersonCenterItem item : items) {
                if (item != null && item.viewType == 3) {
                    DInfoNewInfo.DriverInfo info = (DInfoNewInfo.DriverInfo) item.driverInfo;
                    if (info != null) {
                        owner.driverInfoUrl = info.mModifyDriverInfoUrl;
                        return;
                    }
                }
            }
        }
    }
}
