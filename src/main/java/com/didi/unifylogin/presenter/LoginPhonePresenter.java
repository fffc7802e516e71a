/*
 * Drives the phone-input page. A login click runs a registered law-check listener first when one
 * exists; otherwise it goes straight to checkLawThenLogin. That method requires the page's law
 * checkbox, stores the phone in the shared messenger and sends the gate-keeper request.
 * GateKeeperCallback then calls onSocialResult with the role's login type, which sets the
 * messenger login type, the scene and the next page state. The phone is also copied into the
 * messenger on every resume.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.thirdpartylogin.base.ThirdPartyLoginBase;
import com.didi.thirdpartylogin.base.ThirdPartyLoginManager;
import com.didi.thirdpartylogin.base.onekey.OneKeyLogin;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.net.pojo.request.GateKeeperParam;
import com.didi.unifylogin.listener.LoginListenerRegistry;
import com.didi.unifylogin.presenter.contract.SocialLoginContract;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LogUtil;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.view.contract.GateKeeperView;

import java.util.List;

/**
 * Presenter for the phone input page
 * input phone number/check gate keeper
 */
public class LoginPhonePresenter extends BaseVerifyPresenter<GateKeeperView>
        implements SocialLoginContract {
    private static final String LOG_TAG = "LoginPhonePresenter - ";

    public LoginPhonePresenter(
            @NonNull GateKeeperView view,
            @NonNull Context context) {
        super(view, context);
    }

    /**
     * called when user click on login
     */
    @Override
    public void onLoginClick() {
        if (LoginListenerRegistry.getLawCheckListener() != null) {
            // With an external listener, loading is shown here. LawCheckLoginListener hides it
            // before calling checkLawThenLogin, which shows loading again.
            view.showLoading();
            LoginListenerRegistry.getLawCheckListener().checkLaw(
                    view.getSelectedRoleId(),
                    new LawCheckLoginListener(this)
            );
        } else {
            // use default login flow.
            checkLawThenLogin();
        }
    }

    /**
     * check whether law is agreed, then start default login.
     */
    final void checkLawThenLogin() {
        // This check also runs after an external check has passed, so both the external check and
        // the page checkbox must agree before the request goes out.
        if (!view.isLawChecked()) {
            view.showLawError();
            LogUtil.log("LoginPhonePresenter lawCheckbox is not selected");
            new EventTracker("tone_p_x_law_confm_sw").send();
            return;
        }

        view.showLoading();
        // The phone is read from getSelectedRoleId and stored before the request is built, because
        // the request reads it back from the messenger.
        messenger.setPhone(view.getSelectedRoleId());

        // This stays empty when there is no one-key login or no phone info. In that case the
        // request carries an empty one-key phone.
        String oneKeyPhone = "";
        OneKeyLogin oneKeyData = ThirdPartyLoginManager.getOneKeyLogin();
        if (oneKeyData != null && oneKeyData.getPhoneInfo() != null) {
            oneKeyPhone = oneKeyData.getPhoneInfo().getPhone();
        }

        GateKeeperParam param = new GateKeeperParam(context, getSceneId())
                .setCell(messenger.getPhone())
                .setOneKeyPhone(oneKeyPhone);

        NetworkModel.from(context)
                .gateKeeper(param, new GateKeeperCallback(this));
    }

    /**
     * show UI for the next login method
     *
     * @param loginMethod login type of the role
     */
    @Override
    public void onSocialResult(int loginMethod) {
        // Maps the role's login type to the next page. Type 2 opens the password page with
        // messenger type 2. Types 4 and 8 both open the pre-face page, with messenger types 1 and
        // 0. Type 16 stays on this page. Any other value, such as 1, shows loading and opens the
        // code page.
        switch (loginMethod) {
            case 2:
                messenger.setLoginType(2);
                setScene(LoginScene.SCENE_PWD_LOGIN);
                showState(LoginState.STATE_PASSWORD);
                break;
            case 4:
                messenger.setLoginType(1);
                setScene(LoginScene.SCENE_FACE_LOGIN);
                showState(LoginState.STATE_PRE_FACE);
                break;
            case 8:
                messenger.setLoginType(0);
                setScene(LoginScene.SCENE_FACE_LOGIN);
                showState(LoginState.STATE_PRE_FACE);
                break;
            case 16:
                // no page switch for this type
                break;
            default:
                view.showLoading();
                setScene(LoginScene.SCENE_CODE_LOGIN);
                showState(LoginState.STATE_CODE);
                break;
        }
    }

    @Override
    public void onSocialCancel() {
        // Cancelling third-party login goes to the confirm-phone state under the retrieve scene.
        setScene(LoginScene.SCENE_RETRIEVE);
        showState(LoginState.STATE_CONFIRM_PHONE);
    }

    @Override
    public List<ThirdPartyLoginBase> getThirdPartyList() {
        // The third-party logins are initialised on every call, before the list is read.
        ThirdPartyLoginManager.initThirdPartyLogins();
        return ThirdPartyLoginManager.getThirdPartyLogins();
    }

    /**
     * Phone entry is the first page, so there is no third-party page to go back to.
     */
    @Override
    public void onThirdPartyBack() {
    }

    @Override
    public void onResume() {
        // The messenger phone is refreshed from the view before the base class's resume runs.
        messenger.setPhone(view.getSelectedRoleId());
        super.onResume();
    }
}
