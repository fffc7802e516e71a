/*
 * Handles the one-button intercept dialog used when the highlighted button has no usable text. Its
 * button acts on the non-highlighted button, if any: it tracks that button's click event, reports
 * onSuccess to the intercept callback, opens its url when present, then dismisses.
 */
package com.peltelin.driver.homepage.manager;

import android.content.Context;

import com.didi.sdk.business.api.CancelOrderApi;
import com.didi.sdk.business.api.DialogServiceProvider;
import com.didi.sdk.business.view.BaseRawActivity;
import com.peltelin.driver.model.NInterceptPageInfo;
import com.peltelin.driver.sdk.app.InterceptPageNavigator;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.sdk.widget.dialog.ConfirmDialog;
import com.peltelin.driver.sdk.widget.dialog.DialogCallback;
import com.peltelin.driver.util.EventTracker2;

class InterceptSingleButtonListener implements DialogCallback {
    final CarStatusManager.DefaultInterceptHandler handler;
    final NInterceptPageInfo.InterceptPageButton button;
    final InterceptPageNavigator.InterceptCallback callback;
    final BaseRawActivity activity;
    final ConfirmDialog dialog;

    InterceptSingleButtonListener(CarStatusManager.DefaultInterceptHandler defaultInterceptHandler, NInterceptPageInfo.InterceptPageButton interceptPageButton, InterceptPageNavigator.InterceptCallback interceptCallback, BaseRawActivity baseRawActivity, ConfirmDialog confirmDialog) {
        this.handler = defaultInterceptHandler;
        this.button = interceptPageButton;
        this.callback = interceptCallback;
        this.activity = baseRawActivity;
        this.dialog = confirmDialog;
    }

    @Override
    public void onConfirm() {
        // A null button means the dialog showed the fallback label, so pressing it only dismisses.
        if (this.button != null) {
            DialogServiceProvider.DialogInfo.TrackEvent trackEvent = this.button.clickEvent;
            if (trackEvent != null) {
                EventTracker2.track(trackEvent.id, trackEvent.params);
            }
            if (this.callback != null) {
                // Unlike the two-button confirm, this confirm reports onSuccess.
                this.callback.onSuccess(null, null, null);
            }
            if (!StringUtils.isEmpty(this.button.url)) {
                CancelOrderApi.getInstance().openUrl((Context) this.activity, this.button.url);
            }
        }
        this.dialog.dismissDialog();
    }

    @Override
    public void onCancel() {
    }
}
