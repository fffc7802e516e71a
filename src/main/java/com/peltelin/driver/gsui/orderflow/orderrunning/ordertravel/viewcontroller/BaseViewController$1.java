/*
 * Local broadcast receiver that passes each non-null intent to its BaseViewController, which drops
 * intents without an action and logs the rest.
 */
package com.peltelin.driver.gsui.orderflow.orderrunning.ordertravel.viewcontroller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BaseViewController$1 extends BroadcastReceiver {
    final BaseViewController controller;

    BaseViewController$1(BaseViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            controller.onReceiveIntent(intent);
        }
    }
}
