/*
 * Looks up the user's identity record while binding a phone. bindPhone sends either the
 * messenger's cell or its account, and GetIdentityCallback acts on the reply.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.sdk.util.TextUtil;
import com.didi.unifylogin.base.net.pojo.request.GetIdentityParam;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.presenter.BaseLoginPresenter;
import com.didi.unifylogin.presenter.contract.PhoneBindContract;
import com.didi.unifylogin.view.contract.PhoneConfirmView;

/**
 * 获取个人身份信息呈现器
 */

public class GetIdentityPresenter extends BaseLoginPresenter<PhoneConfirmView>
        implements PhoneBindContract {

    public GetIdentityPresenter(@NonNull PhoneConfirmView view, @NonNull Context ctx) {
        super(view, ctx);
    }

    @Override
    public void bindPhone() {
        GetIdentityParam param = new GetIdentityParam(context, messenger.getSceneNum());

        // 没有账号时使用手机号，否则使用账号
        if (TextUtil.isEmpty(messenger.getAccount())) {
            param.setCell(messenger.getCell());
            param.setAccount("");
        } else {
            param.setCell("");
            param.setAccount(messenger.getAccount());
        }
        NetworkModel.getInstance(context).getIdentity(param, new GetIdentityCallback(this));
    }
}
