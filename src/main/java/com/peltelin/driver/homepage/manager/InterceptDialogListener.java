/*
 * Handles the two-button intercept dialog, and the one-button form used when only the highlighted
 * button has text. Confirm acts on the highlighted primary button and cancel on the other one:
 * each tracks that button's click event, tells the intercept callback, opens the button's url if
 * it has one, then dismisses the dialog. With a missing button, the press only dismisses.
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

class InterceptDialogListener implements DialogCallback {
    final CarStatusManager.DefaultInterceptHandler handler;
    final NInterceptPageInfo.InterceptPageButton primaryButton;
    final InterceptPageNavigator.InterceptCallback callback;
    final BaseRawActivity activity;
    final ConfirmDialog dialog;
    final NInterceptPageInfo.InterceptPageButton secondaryButton;

    InterceptDialogListener(CarStatusManager.DefaultInterceptHandler defaultInterceptHandler, NInterceptPageInfo.InterceptPageButton interceptPageButton, InterceptPageNavigator.InterceptCallback interceptCallback, BaseRawActivity baseRawActivity, ConfirmDialog confirmDialog, NInterceptPageInfo.InterceptPageButton interceptPageButton2) {
        this.handler = defaultInterceptHandler;
        this.primaryButton = interceptPageButton;
        this.callback = interceptCallback;
        this.activity = baseRawActivity;
        this.dialog = confirmDialog;
        this.secondaryButton = interceptPageButton2;
    }

    @Override
    public void onConfirm() {
        if (this.primaryButton != null) {
            DialogServiceProvider.DialogInfo.TrackEvent trackEvent = this.primaryButton.clickEvent;
            if (trackEvent != null) {
                EventTracker2.track(trackEvent.id, trackEvent.params);
            }
            if (this.callback != null) {
                // Confirm reports onFailure to the intercept callback while cancel reports
                // onSuccess; every argument is null.
                this.callback.onFailure(null, null, null);
            }
            // A null or empty url skips navigation; tracking and the callback have already run.
            if (!StringUtils.isEmpty(this.primaryButton.url)) {
                CancelOrderApi.getInstance().openUrl((Context) this.activity, this.primaryButton.url);
            }
        }
        // Dismissal sits outside the null check, so the dialog closes whether or not a primary
        // button exists.
        this.dialog.dismissDialog();
    }

    @Override
    public void onCancel() {
        if (this.secondaryButton != null) {
            DialogServiceProvider.DialogInfo.TrackEvent trackEvent = this.secondaryButton.clickEvent;
            if (trackEvent != null) {
                EventTracker2.track(trackEvent.id, trackEvent.params);
            }
            if (this.callback != null) {
                // Cancel maps to onSuccess of the intercept callback, the reverse of confirm.
                this.callback.onSuccess(null, null, null);
            }
            if (!StringUtils.isEmpty(this.secondaryButton.url)) {
                CancelOrderApi.getInstance().openUrl((Context) this.activity, this.secondaryButton.url);
            }
        }
        this.dialog.dismissDialog();
    }
}
