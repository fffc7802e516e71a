/*
 * Decides whether the stored ticket is due for refresh by comparing the time since the last
 * recorded refresh with a maximum age. If so, it sends a refresh request carrying the current
 * ticket. The callback records the new refresh time, which is what later isExpired checks read.
 */
package com.didi.unifylogin.service;

import android.content.Context;

import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.net.pojo.request.RefreshTicketParam;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.LogUtil;

/**
 * 提供刷新ticket的能力
 */
public class RefreshTicketManager {

    static String TAG = "RefreshTicketManager";

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms; the L suffix makes the product a long.
     */
    public static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L;

    /**
     * 距上次刷新超过一天时刷新
     *
     * @param context 上下文
     */
    public void refreshTicket(Context context) {

        refreshTicket(context, ONE_DAY_MILLIS);
    }

    /**
     * @param context     上下文
     * @param maxAgeMills 距上次刷新的最大间隔（毫秒）
     */
    public void refreshTicket(Context context, long maxAgeMills) {

        if (!isExpired(maxAgeMills)) {
            return;
        }

        LogUtil.log(TAG + " refreshTicket() ");
        RefreshTicketParam refreshTicketParam = new RefreshTicketParam(context, LoginScene.SCENE_UNDEFINED.getSceneNum());
        refreshTicketParam.setTicket(UserStore.getInstance().getTicket());

        NetworkModel.getInstance(context).refreshTicket(refreshTicketParam, new RefreshTicketCallback(this));
    }


    /**
     * 判断距上次刷新ticket是否已超过最大间隔
     *
     * @param maxAge 最大间隔（毫秒）
     * @return 是否已超过
     */
    private boolean isExpired(long maxAge) {
        long curTime = System.currentTimeMillis();
        long preTime = UserStore.getInstance().getRefreshTime();
        // The comparison is strictly greater. With the one-day limit, a refresh 25 hours ago gives
        // 90,000,000 > 86,400,000 and triggers, while exactly 86,400,000 does not.
        return curTime - preTime > maxAge;

    }

}
