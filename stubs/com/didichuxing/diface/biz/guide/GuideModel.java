/*
 * Stand-in for the face SDK's guide model: fetches the guide through GuideRequester.
 */
package com.didichuxing.diface.biz.guide;

import android.content.Context;

import com.didichuxing.diface.biz.guide.remote.GuideParam;
import com.didichuxing.diface.biz.guide.remote.GuideRequester;
import com.didichuxing.diface.biz.guide.remote.GuideResult;
import com.didichuxing.diface.utils.http.AbsHttpCallback;

public class GuideModel {
    private final GuideRequester requester;

    public GuideModel(Context context) {
        requester = new GuideRequester(context);
    }

    public void fetch(GuideParam param, AbsHttpCallback<GuideResult> callback) {
        requester.fetchGuide(param, callback);
    }
}
