/*
 * Toggles one switch on a click. It may first show the switch's box dialog, then flips the value
 * between 0 and 1, speaks the matching on or off text, refreshes the list and logs the key with
 * its new value.
 */
package com.didi.sdk.business.modesettings.view.widgets;

import android.view.View;

import com.didi.sdk.business.modesettings.EventTracker;
import com.didi.sdk.business.modesettings.ModeSettingsOmegaUtil;
import com.didi.sdk.business.modesettings.model.Switch;
import com.didi.sdk.tools.utils.DoubleClickUtil;

class SwitchToggleListener implements View.OnClickListener{
    final SwitchView.SwitchAdapter adapter;

    SwitchToggleListener(SwitchView.SwitchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (!DoubleClickUtil.isFastDoubleClick()) {
            // The switch model is read from the clicked view's tag, which SwitchAdapter.getView
            // sets on the toggle icon.
            Switch switchItem = (Switch) v.getTag();
            // The box opportunity is compared with the value before the flip. For example, an
            // opportunity of 1 shows the dialog when a switch that is on is turned off.
            if (switchItem.boxInfo != null && switchItem.boxInfo.opportunity == switchItem.buttonValue) {
                this.adapter.switchView.showBoxInfoDialog(switchItem.boxInfo);
            }

            // Any value other than 1, not only 0, becomes 1.
            switchItem.buttonValue = switchItem.buttonValue == 1 ? 0 : 1;
            EventTracker.speak(switchItem.buttonValue == 1 ? switchItem.onTtsText : switchItem.offTtsText,0);
            this.adapter.notifyDataSetChanged();
            ModeSettingsOmegaUtil.trackSwitchClick(switchItem.buttonKey, switchItem.buttonValue+"");
        }
    }
}
