/*
 * Presenter for a list of third-party logins with one recommended channel. getThirdPartyList
 * refreshes the logins, picks the recommended entry whose channel matches the messenger's id,
 * removes it and the one-key entry, and adds a OneKeyPhoneLogin item. The submit and back actions
 * log in with that recommended entry once the agreement is checked. loginWithThirdParty2 branches
 * on availability and one-key, and tracks every attempt.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import com.didi.one.unifylogin.login.R;
import com.didi.thirdpartylogin.base.ThirdPartyLoginBase;
import com.didi.thirdpartylogin.base.ThirdPartyLoginManager;
import com.didi.unifylogin.onekey.OneKeyPhoneLogin;
import com.didi.unifylogin.onekey.OneKeyHelper;
import com.didi.unifylogin.presenter.contract.SocialAuthContract;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LogUtil;
import com.didi.unifylogin.view.contract.SmsCodeView;

import java.util.ArrayList;
import java.util.List;

public class ThirdPartyLoginListPresenter extends BaseVerifyPresenter<SmsCodeView> implements SocialAuthContract {

    /**
     * Set only inside getThirdPartyList and never cleared, so a match from an earlier call stays
     * in place.
     */
    ThirdPartyLoginBase recommendedLogin;

    public ThirdPartyLoginListPresenter(@androidx.annotation.NonNull SmsCodeView view,
                                        @androidx.annotation.NonNull Context context) {
        super(view, context);
    }

    @Override
    public List<ThirdPartyLoginBase> getThirdPartyList() {
        ThirdPartyLoginManager.initThirdPartyLogins();  // 刷新列表
        // A copy is taken so that removing and adding entries does not change the manager's list.
        List<ThirdPartyLoginBase> ac = new ArrayList<>();
        List<ThirdPartyLoginBase> itemList = ThirdPartyLoginManager.getLoginList();
        if (itemList != null) {
            ac.addAll(itemList);   // 对象拷贝
        }

        // 删除掉一键登录
        ThirdPartyLoginBase one = null;
        // When several entries match, each one updates the view and the last match is kept. Only
        // the last one-key entry found is removed.
        for (ThirdPartyLoginBase i : ac) {
            if (i.isOneKey()) {
                one = i;
            }
            if (i.getChannel().equals(messenger.getRecommendedLoginId())) {
                recommendedLogin = i;
                view.showSmsError(context.getString(R.string.login_unify_recommend_third_btn, i.getName()));
                view.showSmsHint(i.getChannel());
            }
        }
        if (one != null) {
            ac.remove(one);
        }

        // The recommended entry is shown apart from the list, so it is taken out of the list.
        if (recommendedLogin != null) {
            ac.remove(recommendedLogin);
        }

        // One OneKeyPhoneLogin is always added at the end, so even an empty manager list returns
        // one item.
        OneKeyPhoneLogin oneKeyPhoneLogin = new OneKeyPhoneLogin(context, this, view, ThirdPartyLoginManager.getOneKeyManager());
        ac.add(oneKeyPhoneLogin);

        return ac;
    }

    @Override
    public void onThirdPartyBack() {
        // Without the agreement, the page is refreshed and no login starts.
        if (view.isAgreementChecked()) {
            loginWithRecommended();
        } else {
            view.refreshPage();
            LogUtil.log("LoginPhonePresenter lawCheckbox is not selected");

            new EventTracker("")
                    .send();
        }
    }

    @Override
    public void submitThirdParty() {
        onThirdPartyBack();
    }

    public void loginWithRecommended() {
        // Does nothing until getThirdPartyList has found a recommended entry.
        if (recommendedLogin != null) {
            loginWithThirdParty2(recommendedLogin, true);
        }
    }

    public void loginWithThirdParty2(final ThirdPartyLoginBase loginItem, final boolean jump) {
        // A null item returns before any tracking event is sent.
        if (loginItem == null) {
            return;
        }
        // Available items clear the hint when jump is false, or close the page when it is true,
        // before logging in.
        if (loginItem.isAvailable()) {
            if (! jump) {
                view.setHintText(null);
            } else {
                view.finishPage();
            }

            // One-key items go through OneKeyHelper; others use the base loginWithThirdParty with
            // the same jump flag.
            if (loginItem.isOneKey()) {
                OneKeyHelper.startOneKey(this.view, this.context);
            } else {
                this.loginWithThirdParty(loginItem, jump);
            }
        } else {
            // An unavailable item shows a token error, and for one-key also tracks a getphone
            // failure.
            if (loginItem.isOneKey()) {
                view.setSubtitle(this.context.getResources().getString(R.string.login_unify_onekey_get_token_error));
                new EventTracker("tone_p_x_onekeylogin_fail").put("error_type", "getphone").send();
            } else {
                view.setSubtitle(this.context.getResources().getString(R.string.login_unify_third_party_get_token_error));
            }
        }

        // Sent for every non-null item, whether or not it was available.
        new EventTracker("tone_p_x_login_social_ck", loginItem).send();
    }

}
