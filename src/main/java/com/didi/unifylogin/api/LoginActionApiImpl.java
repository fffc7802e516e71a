package com.didi.unifylogin.api;

import android.content.Context;
import android.content.Intent;

import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.entrance.OneLoginActivity;
import com.didi.unifylogin.listener.LoginListenerRegistry;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.service.LoginOutManager;
import com.didi.unifylogin.utils.LoginState;

/**
 * Opens OneLoginActivity at the page and scene of each action.
 */
public class LoginActionApiImpl implements LoginActionApi {

    /**
     * Every action but logout opens OneLoginActivity at its own page and scene.
     */
    @Override
    public void startLogin(Context context) {
        open(context, LoginState.STATE_INPUT_PHONE, LoginScene.SCENE_LOGIN);
    }

    @Override
    public void logout(Context context) {
        new LoginOutManager().logout(context, "logout");
    }

    @Override
    public void updatePassword(Context context, LoginListeners.PasswordListener listener) {
        // The listener is registered before the page opens, so the flow can find it once started.
        LoginListenerRegistry.setPasswordListener(listener);
        open(context, LoginState.STATE_VERIFY_OLD_PWD, LoginScene.SCENE_RESET_PWD);
    }

    @Override
    public void cancelAccount(Context context) {
        // Account cancelling opens with no particular scene.
        open(context, LoginState.STATE_CANCEL, LoginScene.SCENE_UNDEFINED);
    }

    @Override
    public void updatePhone(Context context, LoginListeners.PhoneListener listener) {
        // The listener is registered before the page opens, as for passwords.
        LoginListenerRegistry.setPhoneListener(listener);
        open(context, LoginState.STATE_PRE_SET_CELL, LoginScene.SCENE_SET_PHONE);
    }

    private void open(Context context, LoginState state, LoginScene scene) {
        Intent intent = new Intent(context, OneLoginActivity.class);
        // Enum names travel as strings, so renaming a constant changes the extra's value.
        intent.putExtra(OneLoginActivity.EXTRA_STATE, state.name());
        intent.putExtra(OneLoginActivity.EXTRA_SCENE, scene.name());
        // NEW_TASK lets a non-Activity context such as the application start the page; without it
        // startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
