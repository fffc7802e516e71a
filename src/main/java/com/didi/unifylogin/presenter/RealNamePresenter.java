/*
 * Runs the real-name check for the messenger's cell and offers help when no identity is found.
 * bindPhone sends a CheckIdentityParam carrying only the scene and cell, and RealNameCallback
 * calls showNoIdentityDialog on errno 41003. The dialog stacks two buttons vertically: contact-us,
 * whose NoIdentityServiceListener calls dialPhone, and know, whose NoIdentityOkListener dismisses
 * the dialog. Both the dialog and dialPhone go through view.getActivity().
 */
package com.didi.unifylogin.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.view.dialog.FreeDialog;
import com.didi.sdk.view.dialog.FreeDialogParam;
import com.didi.unifylogin.base.net.pojo.request.CheckIdentityParam;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.presenter.BaseLoginPresenter;
import com.didi.unifylogin.base.view.contract.LoginBaseView;
import com.didi.unifylogin.presenter.contract.PhoneBindContract;
import com.didi.unifylogin.utils.EventTracker;

/**
 * 人证合一展示
 */
public class RealNamePresenter extends BaseLoginPresenter<LoginBaseView>
        implements PhoneBindContract {

    private static final String SERVICE_PHONE = "5550100100";

    public RealNamePresenter(@NonNull LoginBaseView view, @NonNull Context ctx) {
        super(view, ctx);
    }

    @Override
    public void bindPhone() {
        // Unlike CheckIdentityPresenter, this sets no name or ID number; only the scene and cell
        // go to the server.
        CheckIdentityParam param = new CheckIdentityParam(context, messenger.getSceneNum())
                .setCell(messenger.getCell());
        NetworkModel.getInstance(context).checkIdentity(param, new RealNameCallback(this));
    }

    /**
     * The dialog is built with setCancelable(false) and its close icon visible, with a bold,
     * start-aligned message. The show event is sent after show is called, on the supporting
     * fragment manager of the view's activity.
     */
    final void showNoIdentityDialog() {
        // 显示无身份信息提示对话框
        new FreeDialog.Builder(context)
                .setCancelable(false)
                .setCloseVisible(true)
                .setMessage(new FreeDialogParam.Message.Builder(context.getString(R.string.login_unify_dialog_no_identity_tip))
                        .setGravity(Gravity.START)
                        .setTypeface(Typeface.DEFAULT_BOLD)
                        .build()
                )
                .setButtonOrientation(FreeDialogParam.Orientation.VERTICAL)
                .addButton(new FreeDialogParam.Button.Builder(context.getString(R.string.login_unify_contact_us))
                        .setTextColor(Color.parseColor("#EA5E1E"))
                        .setClickListener(new NoIdentityServiceListener(this))
                        .build())
                .addButton(new FreeDialogParam.Button.Builder(context.getString(R.string.login_unify_str_know_btn))
                        .setClickListener(new NoIdentityOkListener(this))
                        .build())
                .build()
                .show(
                        view.getActivity().getSupportFragmentManager(),
                        null);
        new EventTracker("pub_real_name_login_popupwrg_sw").send();
    }

    void dialPhone(String number) {
        // ACTION_DIAL opens the dialer with the number filled in but doesn't place the call.
        Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getActivity().startActivity(i);
    }
}
