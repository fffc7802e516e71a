/*
 * Runs the password page. loginByPassword stores the password in the shared messenger and sends it
 * with the phone and policy ids, encrypted when encryption is enabled; PasswordLoginCallback2
 * reports back. When that callback asks for a captcha it sets captchaPending, and onCaptchaPassed
 * then resends the stored password. initView picks the secondary text and records in loginMode
 * which flow a tap on it opens. onSecondaryTextClick acts on that mode.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.TextUtil;
import com.didi.unifylogin.api.LoginApi;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.net.pojo.request.SignInByPasswordParam;
import com.didi.unifylogin.base.net.pojo.response.GateKeeperResponse;
import com.didi.unifylogin.base.presenter.BaseLoginPresenter;
import com.didi.unifylogin.base.state.LoginStateManager;
import com.didi.unifylogin.onekey.OneKeyHelper;
import com.didi.unifylogin.presenter.contract.PasswordContract;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.PasswordEncryptor;
import com.didi.unifylogin.view.CaptchaStatus;
import com.didi.unifylogin.view.contract.PrimaryTextView;
import com.google.gson.JsonArray;

/**
 * Presenter for password login
 */
public class PasswordLoginPresenter extends BaseLoginPresenter<PrimaryTextView>
        implements PasswordContract {
    /**
     * action behind the secondary text
     */
    private static final int MODE_CODE_LOGIN = 1;
    private static final int MODE_FACE_LOGIN = 2;
    private static final int MODE_OTHER = 3;

    private static LoginState defaultState = LoginState.STATE_PASSWORD;

    /**
     * PasswordLoginCallback2 sets this on errno 41002, and onCaptchaPassed clears it.
     */
    boolean captchaPending = false;
    /**
     * Stays 0 until initView picks a mode. A tap while it is 0 matches no case and only clears the
     * primary text.
     */
    private int loginMode = 0;

    public PasswordLoginPresenter(
            @NonNull PrimaryTextView view,
            @NonNull Context context) {
        super(view, context);
    }

    /**
     * called when user click on 'forget password'
     */
    @Override
    public void onForgetPassword() {
        // Forget-password reuses the code state, under its own scene.
        setScene(LoginScene.SCENE_FORGETPWD);
        showState(LoginState.STATE_CODE);
        new EventTracker("pub_newlogin_paswrdinput_foggetpas_ck").send();
        view.showPrimaryText("");
    }

    @Override
    public void onCaptchaPassed() {
        // submit the stored password again once the captcha requested by the server is done
        if (captchaPending
                && CaptchaStatus.verified
                && !TextUtil.isEmpty(messenger.getPassword())) {
            loginByPassword(messenger.getPassword());
        }
        // The flag is cleared whether or not the password was resent, so a later captcha pass does
        // not resubmit.
        captchaPending = false;
    }


    /**
     * picks the secondary text and the login mode behind it
     */
    @Override
    public void initView() {
        super.initView();

        String secondaryTxt = null;

        // Order of choice: a banner with text wins and selects face login. Next comes a notice
        // with text and a supported login type. Code login is used only if allowed. A notice of a
        // supported type other than 16 sets no text and leaves loginMode as it was, and code login
        // is not tried in that case.
        if (messenger.getBannerInfo() != null && !TextUtil.isEmpty(messenger.getBannerInfo().text)) {
            secondaryTxt = messenger.getBannerInfo().text;
            loginMode = MODE_FACE_LOGIN;
        } else if (messenger.getNoticeInfo() != null
                && !TextUtils.isEmpty(messenger.getNoticeInfo().text)
                && GateKeeperResponse.isSupportedLoginType(messenger.getNoticeInfo().login_type)) {
            if (messenger.getNoticeInfo().login_type == 16) {
                secondaryTxt = messenger.getNoticeInfo().text;
                loginMode = MODE_OTHER;
            }
        } else if (LoginApi.isCodeLoginAllowed()) {
            secondaryTxt = context.getString(R.string.login_unify_login_by_code);
            loginMode = MODE_CODE_LOGIN;
        }
        // null when none of the cases above applies
        view.showSecondaryText(secondaryTxt);
    }

    @Override
    public void loginByPassword(String password) {
        // The scene is set and the password stored before the request is built, because the
        // request reads the phone and password from the messenger.
        view.showLoading();
        setScene(LoginScene.SCENE_PWD_LOGIN);
        messenger.setPassword(password);

        SignInByPasswordParam params = new SignInByPasswordParam(context, getSceneId())
                .setCell(messenger.getPhone());

        // With encryption on, flag 1 is sent along with the password encrypted by
        // PasswordEncryptor. Otherwise the stored password is sent as is.
        if (LoginApi.isEncryptEnabled()) {
            params.setEncryption(1).setPassword(PasswordEncryptor.encrypt(context, messenger.getPassword()));
        } else {
            params.setPassword(messenger.getPassword());
        }

        // Policy ids of -1 are left out. For example, a first id of 3 and a second of -1 sends
        // [3].
        JsonArray array = new JsonArray();
        if (LoginApi.getFirstPolicyId() != -1) {
            array.add(LoginApi.getFirstPolicyId());
        }
        if (LoginApi.getSecondPolicyId() != -1) {
            array.add(LoginApi.getSecondPolicyId());
        }
        params.setPolicyIdList(array);

        // The false argument is the callback's showSubtitle flag.
        NetworkModel.from(context)
                .signInByPassword(params,
                        new PasswordLoginCallback2(this, view, this, false));
    }

    @Override
    public void onSecondaryTextClick() {
        switch (loginMode) {
            case MODE_CODE_LOGIN:
                setScene(LoginScene.SCENE_CODE_LOGIN);
                showState(LoginState.STATE_CODE);
                new EventTracker("tone_p_x_login_pw_sms_ck").send();
                break;
            case MODE_FACE_LOGIN:
                setScene(LoginScene.SCENE_FACE_LOGIN);
                showState(LoginState.STATE_PRE_FACE);
                EventTracker.track("tone_p_x_login_face_ck");
                break;
            // This clears the input and starts one-key login without changing the scene here.
            case MODE_OTHER:
                view.clearInput(null);
                OneKeyHelper.startOneKey(view, context);
                break;
        }
        // The primary text is cleared after every tap, including when no mode is set.
        view.showPrimaryText("");
    }

    private boolean isSetPasswordState() {
        return LoginState.STATE_SET_PWD == LoginStateManager.getState(null);
    }
}
