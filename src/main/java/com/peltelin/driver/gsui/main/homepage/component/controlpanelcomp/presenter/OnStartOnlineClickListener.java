/*
 * Handles the start-online button. After the fast-click guard, it looks up the feature toggle
 * named by the presenter's testToggleKey. When the toggle allows, it shows a long toast containing
 * the experiment's params_0 value and logs "allow"; otherwise it logs "not allow". Either way it
 * then asks the presenter to request going online.
 */
package com.peltelin.driver.gsui.main.homepage.component.controlpanelcomp.presenter;

import android.util.Log;
import android.view.View;

import com.didichuxing.apollo.sdk.Toggle;
import com.peltelin.driver.util.AppUtils;
import com.peltelin.driver.util.ToastUtils;

class OnStartOnlineClickListener implements View.OnClickListener {
    final ControlPanelPresenter presenter;

    OnStartOnlineClickListener(ControlPanelPresenter controlPanelPresenter) {
        this.presenter = controlPanelPresenter;
    }

    @Override
    public void onClick(View view) {
        if (!AppUtils.isFastClick()) {
            // The toggle is looked up on every accepted click. Its result affects only the toast
            // and the log.
            Toggle toggle = com.didichuxing.apollo.sdk.Apollo.getToggle(this.presenter.testToggleKey);
            if (toggle.allow()) {
                ToastUtils.showLongConfirmToast("命中开关\nparams_0参数的内容为" + toggle.getExperiment().getParam("params_0", ""));
                Log.i("apollo", "allow");
            } else {
                Log.i("apollo", "not allow");
            }
            this.presenter.requestStartOnline();
        }
    }
}
