/*
 * Contract for the filter-order settings section: its presenter sets the title and description,
 * hides or shows the whole section, and appends switch, real-destination and travel-time rows to
 * it.
 */
package com.didi.sdk.business.modesettings.view.widgets.other;

import com.didi.sdk.business.modesettings.model.FiterOrder;
import com.didi.sdk.business.modesettings.model.RealItems;
import com.didi.sdk.business.modesettings.model.Switch;
import com.didi.sdk.business.modesettings.view.base.PresenterProvider;

import java.util.List;

public interface OtherModeView extends PresenterProvider {
    void setRealTitle(String title);

    void setRealTitleDesc(String desc);

    void setOtherViewVisibility(int visibility);

    void addSwitches(List<Switch> switches);

    void addTrafficControl(FiterOrder.TrafficControl control);

    void addRealDest(RealItems.RealDest realDest1);
}
