/*
 * Signs the current user out. If logged in, it sends a sign-off request with the stored ticket and
 * the given reason, then clears local login data, notifies registered sign-out listeners and
 * broadcasts a local intent. The server's reply is only logged by its callback, so local sign-out
 * completes whatever the network outcome. Calling it while not logged in only logs and returns.
 */
package com.didi.unifylogin.service;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.unifylogin.api.LoginStateHolder;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.net.pojo.request.SignOffParam;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.listener.LoginListenerRegistry;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LogUtil;

/**
 * 注销
 */
public class LoginOutManager {

    private static final String TAG = "LoginOutManager";


    /**
     * 以被其他设备踢下线为原因退出登录
     *
     * @param context 上下文
     */
    public void logout(Context context) {

        logout(context, "kickOffbyOther");
    }

    /**
     * 退出登录
     *
     * @param context 上下文
     * @param reason  原因
     */
    public void logout(Context context, String reason) {

        if (!LoginStateHolder.getInstance().isLoggedIn()) {
            LogUtil.log("loginOut but cur is not login");
            return;
        }
        // The param reads the stored ticket before clearLoginInfo runs below, so the request
        // carries the ticket of the session being ended.
        SignOffParam signOffParam = new SignOffParam(context,
                LoginScene.SCENE_LOGINOUT.getSceneNum())
                .setTicket(UserStore.getInstance().getTicket())
                .setReason(reason);

        NetworkModel.getInstance(context).signOff(signOffParam,
                new LoginOutCallback(this));

        new EventTracker("pub_pas_login_log_out_sw").send();


        UserStore.getInstance().clearLoginInfo();

        // Listeners run only after clearLoginInfo, so they observe the store as it is once local
        // login info has been cleared.
        for (LoginListeners.LoginOutListener onLoginListener : LoginListenerRegistry.getLoginOutListeners()) {
            onLoginListener.onLoginOut();

        }
        // and so is the app, which listens for the sign-out
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("didi.intent.action.loginOut_success"));
        LogUtil.logWithTag(TAG, "loginOut , reason is : " + reason);
    }

}
