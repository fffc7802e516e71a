/*
 * Handles the go-offline button. Rapid repeat taps are dropped by AppUtils.isFastClick; otherwise
 * it asks OnlineStateDispatcher to go offline with no status options. The panel itself is not
 * changed here; it switches to offline when the status listener reports listen mode.
 */
package com.peltelin.driver.gsui.main.homepage.component.controlpanelcomp.presenter;

import android.view.View;

import com.didi.sdk.business.api.OnlineStateDispatcher;
import com.didi.sdk.business.api.OnlineStateServiceProvider;
import com.peltelin.driver.util.AppUtils;

class OnGoOfflineClickListener implements View.OnClickListener {
    final ControlPanelPresenter presenter;

    OnGoOfflineClickListener(ControlPanelPresenter controlPanelPresenter) {
        this.presenter = controlPanelPresenter;
    }

    @Override
    public void onClick(View view) {
        if (!AppUtils.isFastClick()) {
            // The cast gives the null argument the StatusOptions type for overload selection.
            OnlineStateDispatcher.getInstance().goOffline((OnlineStateServiceProvider.StatusOptions) null);
        }
    }
}
