/*
 * Settings-button handler that opens driver info with the activity and whatever link the fragment
 * holds at click time, which is null before data arrives.
 */
package com.peltelin.driver.gsui.main.personcenter;

import com.peltelin.driver.gsui.main.personcenter.navigation.DriverInfoNavigator;

class PersonCenterSettingsHandler implements TitleBarController.SettingsClickListener {
    final PersonCenterFragment owner;

    PersonCenterSettingsHandler(PersonCenterFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSettingsClicked() {
        DriverInfoNavigator.getInstance().openDriverInfo(owner.getActivity(),owner.driverInfoUrl);
    }
}
