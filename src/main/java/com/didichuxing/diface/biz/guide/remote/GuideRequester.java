package com.didichuxing.diface.biz.guide.remote;

import android.content.Context;

import com.didichuxing.dfbasesdk.http.BizAccessInterceptor;
import com.didichuxing.dfbasesdk.http.SecurityAccessWsgInterceptor;
import com.didichuxing.diface.utils.ExtraUtils;
import com.didichuxing.diface.utils.HttpUtils;
import com.didichuxing.diface.utils.http.AbsHttpCallback;
import com.didichuxing.foundation.rpc.annotation.e;
import com.didichuxing.foundation.rpc.annotation.h;
import com.didichuxing.foundation.rpc.annotation.j;
import com.didichuxing.foundation.rpc.m;
import com.didichuxing.foundation.rpc.n;
import com.google.gson.Gson;

import java.util.Map;

/**
 * APP一些行为配置
 */
public class GuideRequester {

    private static final String GUIDE_PATH = "dd_face_guide2";
    private Context appContext;

    public GuideRequester(Context context) {
        appContext = context.getApplicationContext();
    }

    public void fetchGuide(GuideParam param, AbsHttpCallback<GuideResult> callback) {
        GuideService guideService = new n(appContext).a(
                GuideService.class,
                HttpUtils.getUrl(GUIDE_PATH));

        byte[] localSecurityKey = com.didichuxing.dfbasesdk.d.b.a();
        ExtraUtils.put("", com.didichuxing.dfbasesdk.d.b.a(localSecurityKey));
        param.data = com.didichuxing.dfbasesdk.d.b.a(param.data, localSecurityKey);
        param.setExtra(ExtraUtils.getExtra());

        String stringData = new Gson().toJson(param);
        Map<String, Object> paramMap = HttpUtils.toQueryMap(stringData);

        guideService.send(paramMap, param, new GuideCallback(this, callback));
    }

    @e(a = {BizAccessInterceptor.class})
    public interface GuideService extends m {
        @com.didichuxing.foundation.net.rpc.http.a.e(a = "application/json")
        @com.didichuxing.foundation.rpc.annotation.b(a = com.didichuxing.foundation.gson.b.class)
        @e(a = SecurityAccessWsgInterceptor.class)
        @j(a = com.didichuxing.foundation.gson.d.class)
        void send(@h(a = "") Map<String, Object> params,
                @com.didichuxing.foundation.rpc.annotation.a_2(a = "") GuideParam param,
                m.a_2<GuideResult> callback);

    }

}
