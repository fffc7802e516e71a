package com.didi.unifylogin.presenter;

import android.content.Context;

import com.didi.thirdpartylogin.base.ThirdPartyLoginItem;
import com.didi.thirdpartylogin.base.ThirdPartyManager;
import com.didi.thirdpartylogin.base.onekey.OneKeyAuthenticator;
import com.didi.unifylogin.base.presenter.BaseLoginPresenter;
import com.didi.unifylogin.presenter.contract.SocialBindContract;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LogUtil;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.view.contract.TextDisplayView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OneKeyLoginPresenter extends BaseVerifyPresenter<TextDisplayView> implements SocialBindContract {

    public OneKeyLoginPresenter(@androidx.annotation.NonNull TextDisplayView view,
                                @androidx.annotation.NonNull Context context) {
        super(view, context);
    }

    @Override
    public List<ThirdPartyLoginItem> getThirdPartyList() {
        ThirdPartyManager.refresh();  // 刷新列表
        List<ThirdPartyLoginItem> ac = new CopyOnWriteArrayList<>();
        List<ThirdPartyLoginItem> itemList = ThirdPartyManager.getAll();
        if (itemList != null) {
            ac.addAll(itemList); // 对象拷贝
        }

        // 删除掉一键登录
        for (ThirdPartyLoginItem item : ac) {
            if (item.isOneKey()) {
                ac.remove(item);
            }
        }

        return ac;
    }

    @Override
    public void onThirdPartyBack() {
        if (view.isAgreementChecked()) {
            view.finishPage();
            OneKeyAuthenticator authenticator = ThirdPartyManager.getOneKeyAuthenticator();
            authenticator.login(view.getActivity(), new BaseLoginPresenter.ThirdPartyTokenCallback(authenticator));
        } else {
            view.refreshPage();
            LogUtil.log("LoginPhonePresenter lawCheckbox is not selected");

            new EventTracker("")
                    .send();
        }
    }

    @Override
    public void onSocialBindCancel() {
        showState(LoginState.STATE_INPUT_PHONE);
    }
}
