/*
 * Click handler for one configured intercept button. It dispatches any dynamic commands and copies
 * the button's type, scheme type and key onto the dialog. It then runs the scheme action and
 * decides whether to close the dialog and report a result. The dialog fields it writes are read
 * again by onResume and onPause in InterceptPageDialog.
 */
package com.peltelin.driver.ui.intercept;

import android.view.View;

import com.didi.sdk.business.api.CancelOrderApi;
import com.didi.sdk.business.api.OnlineStateDispatcher;
import com.didi.sdk.business.api.OnlineStateServiceProvider;
import com.peltelin.driver.model.NInterceptPageInfo;
import com.peltelin.driver.orderflow.OrderServingManager;
import com.peltelin.driver.sdk.util.StringUtils;
import com.garvidor.didi.gsui.coreservices.command.CommandManager;

/**
 * 拦截页面的点击动作实现接口
 */
class InterceptButtonClickListener implements View.OnClickListener {
    final InterceptPageDialog dialog;
    final NInterceptPageInfo.InterceptPageButton button;

    InterceptButtonClickListener(InterceptPageDialog dialog, NInterceptPageInfo.InterceptPageButton button) {
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        if (button.dynamicCommand != null && button.dynamicCommand.size() > 0) {
            CommandManager.Companion.getInstance().dispatch(button.dynamicCommand);
        }
        this.dialog.type = this.button.type;
        this.dialog.schemeType = this.button.scheme_type;
        this.dialog.buttonKey = this.button.key;
        // A non-empty url overrides the scheme type with -1, the open-url case below.
        if (!StringUtils.isEmpty(this.button.url)) {
            this.dialog.schemeType = -1;
        }
        if (this.dialog.schemeType != 0) {
            try {
                OrderServingManager.getCurrentServingOrder();
            } catch (Exception e) {
                e.printStackTrace();
            }
            switch (this.dialog.schemeType) {
                case -1:
                    // Marks the dialog handled so closing and reporting are deferred to onResume
                    // of InterceptPageDialog, which resets the flag when the page comes back.
                    this.dialog.handled = true;
                    if (!StringUtils.isEmpty(this.button.url)) {
                        CancelOrderApi.getInstance().openUrl(this.dialog.getActivity(), this.button.url);
                    }
                    break;
                // Scheme 3 switches the online state to offline and 4 to online; neither sets
                // handled, so both close and report at once below.
                case 3:
                    OnlineStateDispatcher.getInstance().goOffline();
                    break;
                case 4:
                    OnlineStateDispatcher.getInstance().goOnline((OnlineStateServiceProvider.StatusOptions) null);
                    break;
                default:
                    break;
            }
        }
        // Type 3 keeps the page open; e.g. type 2 with scheme 3 dismisses the stack and then
        // reports (2, 3, key).
        if (this.dialog.type != 3 && !this.dialog.handled) {
            this.dialog.dismissStack();
        }
        if (this.dialog.resultListener != null && !this.dialog.handled) {
            this.dialog.resultListener.onResult(this.dialog.type, this.dialog.schemeType, this.dialog.buttonKey);
        }
    }
}
