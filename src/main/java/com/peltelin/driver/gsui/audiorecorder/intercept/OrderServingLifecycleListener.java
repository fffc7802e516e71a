/*
 * Lifecycle hook registered by the dialog helper's constructor: when an OrderServingActivity is
 * created it hides the start-interrupt and auto-end dialogs, and it ignores all other activities.
 */
package com.peltelin.driver.gsui.audiorecorder.intercept;

import android.app.Activity;
import android.os.Bundle;

import com.peltelin.driver.gsui.audiorecorder.model.ActivityLifecycleAdapter;
import com.peltelin.driver.gsui.orderflow.orderrunning.OrderServingActivity;

class OrderServingLifecycleListener extends ActivityLifecycleAdapter {
    final InterceptDialogHelper helper;

    OrderServingLifecycleListener(InterceptDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof OrderServingActivity) {
            //进入订单中界面之后，隐藏开工拦截弹窗和自动收工弹窗
            helper.dismissInterruptDlg();
            helper.dismissAutoEndDlg();
        }
    }
}
