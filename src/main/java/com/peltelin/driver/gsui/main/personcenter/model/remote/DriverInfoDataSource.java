/*
 * Supplies person center rows. loadData starts the remote driver info request, and its callback
 * turns the response back into rows through buildItems or emptyItems. Both paths yield a list with
 * exactly one header row of view type 3. A successful build also saves the driver's name and photo
 * URL to preferences.
 */
package com.peltelin.driver.gsui.main.personcenter.model.remote;

import com.peltelin.driver.config.DriverPreferences;
import com.peltelin.driver.gsui.main.personcenter.model.pojo.DInfoNewInfo;
import com.peltelin.driver.gsui.main.personcenter.model.pojo.PersonCenterItem;

import java.util.ArrayList;
import java.util.List;

public class DriverInfoDataSource implements PersonCenterDataSource {
    @Override
    public void loadData(Callback callback) {
        new DriverInfoLoader().fetchDriverInfo(new DriverInfoResponseCallback(this, callback));
    }

    @Override
    public List<PersonCenterItem> buildItems(DInfoNewInfo.DriverData driverData) {
        if (driverData == null) {
            return emptyItems();
        }
        List<PersonCenterItem> arrayList = new ArrayList<>();
        arrayList.add(buildItem(driverData));
        return arrayList;
    }

    /**
     * Package-private so the response callback can build the fallback: one header row with null
     * driver info and tools, which the header shows with the default avatar.
     */
    final ArrayList<PersonCenterItem> emptyItems() {
        ArrayList<PersonCenterItem> arrayList = new ArrayList<>();
        PersonCenterItem personCenterItem = new PersonCenterItem();
        personCenterItem.viewType = 3;
        arrayList.add(personCenterItem);
        return arrayList;
    }

    private PersonCenterItem buildItem(DInfoNewInfo.DriverData driverData) {
        PersonCenterItem personCenterItem = new PersonCenterItem();
        personCenterItem.viewType = 3;
        personCenterItem.driverInfo = driverData.mDriverInfo;
        personCenterItem.tools = driverData.mTools;
        cacheDriverInfo(driverData.mDriverInfo);
        return personCenterItem;
    }

    private void cacheDriverInfo(DInfoNewInfo.DriverInfo driverInfo) {
        // Only non-null driver info is cached; otherwise earlier saved values stay.
        if (driverInfo != null) {
            com.peltelin.driver.config.DriverConfigStore preferences = DriverPreferences.getInstance();
            preferences.putString("driver_name", driverInfo.mName);
            preferences.putString("driver_photo_url", driverInfo.mHeaderUrl);
        }
    }
}
