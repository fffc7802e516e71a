/*
 * Third-party login entry for one-key phone sign-in. login asks the one-key manager for the
 * device's number and lets OneKeyPhoneCallback route the result, or drops straight to manual phone
 * input when one-key cannot run. The display name and icon come from resources, and the channel id
 * is the TAG string.
 */
package com.didi.unifylogin.onekey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.didi.one.unifylogin.login.R;
import com.didi.thirdpartylogin.base.ThirdPartyLoginBase;
import com.didi.thirdpartylogin.base.ThirdPartyLoginCallback;
import com.didi.thirdpartylogin.base.onekey.OneKeyManager;
import com.didi.unifylogin.base.presenter.BaseLoginPresenter;
import com.didi.unifylogin.base.state.LoginStateTransformer;
import com.didi.unifylogin.base.view.contract.LoginBaseView;
import com.didi.unifylogin.utils.LoginState;

public class OneKeyPhoneLogin extends ThirdPartyLoginBase {

    Context context;

    LoginBaseView view;

    BaseLoginPresenter dataCenter;

    OneKeyManager oneKeyManager;

    private static final String TAG = "OneKeyPhoneLogin";

    public OneKeyPhoneLogin(Context context, BaseLoginPresenter dataCenter, LoginBaseView baseView, OneKeyManager oneKeyManager) {
        // Passes "" to ThirdPartyLoginBase; iconRes below is not declared here and is set after
        // the super call.
        super("");
        this.context = context;
        this.view = baseView;
        this.oneKeyManager = oneKeyManager;
        this.dataCenter = dataCenter;
        iconRes = R.drawable.login_unify_icon_one_key_phone;
    }


    @Override
    public void login(Activity activity, ThirdPartyLoginCallback loginCallback) {
        if (oneKeyManager != null && oneKeyManager.isSupported()) {
            oneKeyManager.getPhone(new OneKeyPhoneCallback(this));
        } else {
            // Same fallback as OneKeyPhoneCallback.onGetPhoneFail, minus the log. A missing or
            // unsupported manager and a failed fetch therefore leave the page in the same state.
            LoginStateTransformer.transform(
                    view.getLoginState(),
                    LoginState.STATE_INPUT_PHONE,
                    view
            );
            view.setCloseable(false);
        }
    }

    @Override
    public String getDisplayName() {
        return context.getString(R.string.login_unify_third_phone);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public String getChannel() {
        // Returns "OneKeyPhoneLogin", the same literal used as the log tag in OneKeyPhoneCallback.
        return TAG;
    }
}
