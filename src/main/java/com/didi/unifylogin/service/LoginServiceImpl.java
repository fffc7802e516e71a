/*
 * Implements the login service by turning each call into a request built from values held in
 * UserStore. Each request goes to NetworkModel with a matching callback that reports back to the
 * caller's listener. Several calls that need a session first check for a stored ticket or the
 * logged-in state, and fail or return early without sending any request. Ticket refreshing is
 * delegated to a fresh RefreshTicketManager, and business-status fetching to BizStatusFetcher.
 */
package com.didi.unifylogin.service;

import android.content.Context;
import android.text.TextUtils;

import com.didi.unifylogin.api.LoginApi;
import com.didi.unifylogin.api.LoginStateHolder;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.net.pojo.request.BaseParam;
import com.didi.unifylogin.base.net.pojo.request.RutParam;
import com.didi.unifylogin.base.net.pojo.request.VerifyPasswordParam;
import com.didi.unifylogin.base.net.pojo.request.WanderParam;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.LogUtil;
import com.didi.unifylogin.utils.PasswordEncryptor;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录服务实现类
 */
public class LoginServiceImpl implements LoginService {

    /**
     * 获得ticket
     *
     * @param context  上下文
     * @param listener 回调
     */
    @Override
    public void getTicket(Context context, final LoginListeners.GetTicketListener<String> listener) {
        // A null listener means no one could receive the result, so the method returns before
        // sending anything.
        if (listener == null) {
            return;
        }

        // Without a stored ticket the failure is reported at once and no request is made.
        if (TextUtils.isEmpty(UserStore.getInstance().getTicket())) {
            listener.onFail(new Exception("user is not logged"));
            return;
        }

        final RutParam rutParam = new RutParam(context, LoginScene.SCENE_UNDEFINED.getSceneNum())
                .setType("1")
                .setTicket(UserStore.getInstance().getTicket());
        NetworkModel.getInstance(context)
                .requestRut(rutParam, new RutCallback(this, listener));
    }

    /**
     * 验证密码是否正确
     *
     * @param context  上下文
     * @param password 密码
     * @param listener 回调
     */
    @Override
    public void verifyPassword(final Context context, String password, final LoginListeners.VerifyPasswordListener listener) {
        // The cell and ticket both come from the store, so the check applies to the currently
        // stored account, not one passed in.
        VerifyPasswordParam verifyPasswordParam =
                new VerifyPasswordParam(context, LoginScene.SCENE_UNDEFINED.getSceneNum())
                        .setCell(UserStore.getInstance().getCell())
                        .setTicket(UserStore.getInstance().getTicket());

        // The encrypt-type flag is set only together with the encrypted password; in the plain
        // branch it is left at whatever the param holds by default.
        if (LoginApi.isPasswordEncrypt()) {
            verifyPasswordParam.setEncryptType(1);
            verifyPasswordParam.setPassword(PasswordEncryptor.encrypt(context, password));
        } else {
            verifyPasswordParam.setPassword(password);
        }
        NetworkModel.getInstance(context).verifyPassword(verifyPasswordParam,
                new VerifyPasswordCallback(this, listener, context));
    }

    /**
     * 验证ticket
     *
     * @param context  上下文
     * @param listener 回调
     */
    @Override
    public void validateTicket(final Context context, final LoginListeners.ValidateTicketListener listener) {
        if (TextUtils.isEmpty(UserStore.getInstance().getTicket())) {
            listener.onFail("user is not logged");
            return;
        }
        // Unlike the other requests here, this one sends a bare map holding only the ticket, with
        // no common parameters from a param object.
        Map<String, String> map = new HashMap<>();
        map.put("ticket", UserStore.getInstance().getTicket());

        NetworkModel.getInstance(context).validateTicket(map, new TicketCallback(this, listener));
    }

    /**
     * 调用漫游接口
     *
     * @param context  上下文
     * @param listener 回调
     */
    @Override
    public void requestWander(final Context context, final LoginListeners.WanderListener listener) {
        if (TextUtils.isEmpty(UserStore.getInstance().getTicket())) {
            listener.onFail(new Exception("user is not logged"));
            return;
        }
        WanderParam wanderParam = new WanderParam(context);
        wanderParam.setTicket(UserStore.getInstance().getTicket());
        NetworkModel.getInstance(context)
                .requestWander(wanderParam, new WanderCallback(this, listener));
    }

    /**
     * 已登录时按默认间隔刷新ticket
     *
     * @param context 上下文
     */
    @Override
    public void refreshTicket(Context context) {
        if (!LoginStateHolder.getInstance().isLoggedIn()) {
            return;
        }
        // A new manager per call is enough since it keeps no instance state; its decision rests on
        // the refresh time stored in UserStore.
        RefreshTicketManager refreshTicketManager = new RefreshTicketManager();
        refreshTicketManager.refreshTicket(context);
    }

    /**
     * 刷新ticket
     *
     * @param context     上下文
     * @param maxAgeMills 距上次刷新的最大间隔（毫秒）
     */
    @Override
    public void refreshTicket(Context context, long maxAgeMills) {
        if (!LoginStateHolder.getInstance().isLoggedIn()) {
            return;
        }
        RefreshTicketManager refreshTicketManager = new RefreshTicketManager();
        refreshTicketManager.refreshTicket(context, maxAgeMills);
    }

    /**
     * 携带公共参数和ticket发送请求
     *
     * @param context  上下文
     * @param params   参数
     * @param listener 回调
     */
    @Override
    public void requestWithTicket(final Context context, final Map<String, Object> params, final LoginListeners.RequestListener listener) {
        // With no context no common parameters can be built, so the call returns silently and the
        // listener is never notified.
        if (context == null) {
            return;
        }
        // When the caller passes a map, the entries below are added to that same map, not to a
        // copy.
        Map<String, Object> requestParamMap = params;
        if (requestParamMap == null) {
            requestParamMap = new HashMap<>();
        }
        BaseParam baseParam = new BaseParam(context, LoginScene.SCENE_UNDEFINED.getSceneNum());
        // Common parameters overwrite caller entries with the same keys, and the ticket is put
        // last so it always wins. For example, passing {"ticket":"x","a":1} sends the stored
        // ticket with a kept.
        requestParamMap.putAll(baseParam.getParamMap());
        requestParamMap.put("ticket", UserStore.getInstance().getTicket());
        NetworkModel.getInstance(context).requestWithTicket(requestParamMap, new BaseResultCallback(this, listener));
    }

    /**
     * 请求业务状态
     *
     * @param context 上下文
     */
    @Override
    public void requestBizStatus(Context context) {
        LogUtil.log("requestBizStatus");

        // The all-status fetch carries the session ticket, so it runs only when logged in, while
        // navIdList is requested in every case.
        if (LoginStateHolder.getInstance().isLoggedIn()) {
            LogUtil.log("requestBizStatus all status");
            BizStatusFetcher.fetchAllBizStatus(context);
        }
        BizStatusFetcher.fetchNavIdList(context);
    }

}
