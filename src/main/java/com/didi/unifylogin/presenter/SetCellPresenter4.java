/*
 * Requests a change of the account's phone number and owns the follow-up dialogs. setCell builds a
 * SetCellParam from the messenger's new cell, country, code type and code plus the stored ticket.
 * It posts the param with a SetCellCallback4, which may call back into showChangePhoneDialog or
 * showFaceVerify. The dialog's change button and a passing face check both call setCell(false,
 * false) again.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.net.pojo.request.SetCellParam;
import com.didi.unifylogin.base.presenter.BaseLoginPresenter;
import com.didi.unifylogin.listener.LoginListenerRegistry;
import com.didi.unifylogin.listener.model.LoginResult;
import com.didi.unifylogin.presenter.contract.SetCellContract;
import com.didi.unifylogin.store.LoginStore;
import com.didi.unifylogin.view.contract.ResultView;

public class SetCellPresenter4 extends BaseLoginPresenter<ResultView> implements SetCellContract {
    public SetCellPresenter4(@NonNull ResultView iBaseInfoView, @NonNull Context context) {
        super(iBaseInfoView, context);
    }

    @Override
    public void setCell(boolean fromRealNameAuth, boolean needVerify) {
        view.setHintText(null);
        // An auth cell takes priority. When present it is sent and cell is sent empty, otherwise
        // the reverse; for example, an auth cell set gives authCell = that number and cell = "".
        boolean hasAuthPhone = !TextUtils.isEmpty(messenger.getAuthCell());
        SetCellParam param = new SetCellParam(context, getSceneId()).setNeedVerify(needVerify).setForceUpdate(false).setNewCell(messenger.getNewCell()).setNewCountryId(messenger.getNewCountryId())
                .setCodeType(messenger.getCodeType()).setCode(messenger.getCode())
                .setTicket(LoginStore.getInstance().getTicket());
        if (hasAuthPhone) {
            param.setAuthCell(messenger.getAuthCell());
            param.setCell("");
        } else {
            param.setAuthCell("");
            param.setCell(messenger.getCell());
        }
        // hasAuthPhone travels with the callback, so real-name auth is started with the same
        // number used in this request.
        NetworkModel.getInstance(context).setCell(param, new SetCellCallback4(this, view, fromRealNameAuth, hasAuthPhone));
    }

    void showChangePhoneDialog(String message) {
        view.showTwoButtonDialog(context.getString(R.string.login_unify_confirm_set_phone), message,
                context.getString(R.string.login_unify_dialog_change_btn), context.getString(R.string.login_unify_str_cancel_btn),
                new RetrySetCellListener(this),
                new DismissClickListener(this));
    }

    void showFaceVerify(String sessionId, String accessToken) {
        LoginResult loginResult = new LoginResult();
        loginResult.setSessionId(sessionId);
        loginResult.setAccessToken(accessToken);
        loginResult.setScene(400001);
        // The session id is also given to FaceVerifyCallback2, which writes it back to the
        // messenger on a passing score.
        LoginListenerRegistry.getFaceListener().startFace(loginResult, new FaceVerifyCallback2(this, sessionId));
    }
}
