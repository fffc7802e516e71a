/*
 * Presenter for a one-key login page. It offers the other third-party logins and starts the
 * one-key flow once the agreement box is checked. The social-bind cancel action and the problem
 * action each switch the login state.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import com.didi.thirdpartylogin.base.ThirdPartyLoginBase;
import com.didi.thirdpartylogin.base.ThirdPartyLoginManager;
import com.didi.thirdpartylogin.base.onekey.OneKeyManager;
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
    public List<ThirdPartyLoginBase> getThirdPartyList() {
        // initThirdPartyLogins runs first so that getLoginList returns a fresh list.
        ThirdPartyLoginManager.initThirdPartyLogins();  // 刷新列表
        // A CopyOnWriteArrayList lets items be removed inside the for-each below. Its iterator
        // walks a snapshot, so no ConcurrentModificationException is thrown.
        List<ThirdPartyLoginBase> ac = new CopyOnWriteArrayList<>();
        List<ThirdPartyLoginBase> itemList = ThirdPartyLoginManager.getLoginList();
        if (itemList != null) {
            ac.addAll(itemList); // 对象拷贝
        }

        // 删除掉一键登录
        for (ThirdPartyLoginBase item : ac) {
            if (item.isOneKey()) {
                ac.remove(item);
            }
        }

        return ac;
    }

    @Override
    public void onThirdPartyBack() {
        // With the agreement checked, the page closes and the one-key manager logs in. Its token
        // comes back through ThirdPartyTokenCallback.
        if (view.isAgreementChecked()) {
            view.finishPage();
            OneKeyManager authenticator = ThirdPartyLoginManager.getOneKeyManager();
            authenticator.login(view.getActivity(), new BaseLoginPresenter.ThirdPartyTokenCallback(authenticator));
        } else {
            // Without the agreement, the page is refreshed and nothing is sent.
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

    @Override
    public void onOneKeyLoginClick() {
        // Unlike onThirdPartyBack, a missing agreement here shows the law error instead of
        // refreshing the page.
        if (view.isAgreementChecked()) {
            loginWithThirdParty(ThirdPartyLoginManager.getOneKeyManager(), true);
        } else {
            view.showLawError();
        }
    }

    @Override
    public void onProblemClick() {
        showState(LoginState.STATE_LOGIN_PROBLEM);
    }
}
