/*
 * Click handler that starts DriverMsgActivity from the context of the MsgCardCenterView it was
 * built with.
 */
package com.peltelin.driver.gsui.main.homepage.component.servicelabelcomp.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.peltelin.driver.gsui.DriverMsgActivity;

class MsgCardCenterClickListener implements View.OnClickListener {
    final MsgCardCenterView view;

    MsgCardCenterClickListener(MsgCardCenterView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        Context ctx = view.getContext();
        Intent intent = new Intent(ctx, DriverMsgActivity.class);
        // The intent carries no extras or flags, so the view's context must be able to start an
        // activity directly.
        ctx.startActivity(intent);
    }
}
