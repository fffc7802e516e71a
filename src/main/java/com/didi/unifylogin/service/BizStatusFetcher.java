/*
 * Starts two independent requests whose results are written into UserStore by their callbacks
 * rather than returned to the caller. The all-business-status call carries the stored ticket,
 * while the navIdList call is sent without one. Both methods are static and keep no state, so they
 * can be called in any order.
 */
package com.didi.unifylogin.service;

import android.content.Context;

import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.net.pojo.request.GetAllBizStatusParam;
import com.didi.unifylogin.base.net.pojo.request.NavIdListParam;
import com.didi.unifylogin.store.UserStore;

/**
 * 获取相关的业务状态
 */
public class BizStatusFetcher {

    /**
     * 获取所有业务状态
     */
    public static void fetchAllBizStatus(final Context context) {

        final GetAllBizStatusParam param = new GetAllBizStatusParam(context, LoginScene.SCENE_UNDEFINED.getSceneNum());
        param.setTicket(UserStore.getInstance().getTicket());
        NetworkModel.getInstance(context).getAllBizStatus(param, new AllBizStatusCallback());
    }

    /**
     * 获取navIdList
     */
    public static void fetchNavIdList(final Context context) {
        final NavIdListParam param = new NavIdListParam(context, LoginScene.SCENE_UNDEFINED.getSceneNum());
        NetworkModel.getInstance(context)
                .getNavIdList(param, new NavIdListCallback());
    }
}
