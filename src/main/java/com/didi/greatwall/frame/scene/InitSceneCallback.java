/*
 * Handles the server response to the scene start request. A valid response either ends the scene
 * at once with code 0 (server code 100000) or passes the data to session.dispatchScene to run
 * components. A retryable failure resends the start request up to a limit; anything else ends with
 * code 4. On every response, session.extraParams gets the server code when there is one and is
 * then reported.
 */
package com.didi.greatwall.frame.scene;

import com.didichuxing.foundation.rpc.RpcService;
import android.os.Bundle;

import com.didi.greatwall.protocol.FinishCallback;
import com.didi.greatwall.frame.http.GreatWallHttp;
import com.didi.greatwall.frame.http.GreatWallResponse;
import com.didi.greatwall.frame.http.StartSceneResponseData;
import com.didi.greatwall.frame.http.StatisticsReporter;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class InitSceneCallback implements RpcService.Callback {
    final ComponentManager session;
    final FinishCallback callback;
    final Bundle extras;

    InitSceneCallback(ComponentManager session, FinishCallback callback, Bundle extras) {
        this.session = session;
        this.callback = callback;
        this.extras = extras;
    }

    @Override
    public void onSuccess(Object result) {
        handleStartSceneResponse((GreatWallResponse) result);
    }

    /**
     * 处理启动闪城请求的响应结果
     */
    public void handleStartSceneResponse(GreatWallResponse<StartSceneResponseData> value) {

        session.logger.warn("init scene success,retryCount = " + session.startCount + ",value = " + value);

        // A null response ends the scene with code 4 and no payload; the statistics report at the
        // end still runs.
        if (null == value) {
            callback.onFinish(4, null);
        } else {
            int httpCode = value.getHttpCode();
            StartSceneResponseData data = value.getData();

            if (data != null) {
                session.extraParams.put("code", data.getCode());
            }

            // result takes the form {"result": {"code", "msg"}}, and the inner object is empty
            // when data is null. This is the payload of every code 4 ending below.
            JSONObject result = new JSONObject(), object = new JSONObject();
            try {
                if (data != null) {
                    object.put("code", data.getCode());
                    object.put("msg", data.getMsg());
                }
                result.put("result", object);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // There are two levels of checks. The HTTP status is mapped first. Only on HTTP
            // success is the business code mapped, and codes 100001 and 100003 are accepted as
            // well as codes that map to success.
            GreatWallHttp.HttpAction httpAction = GreatWallHttp.getHttpAction(httpCode);
            if (httpAction == GreatWallHttp.HttpAction.SUCCESS) {
                GreatWallHttp.HttpAction action = data == null ? null : GreatWallHttp.getCodeAction(data.getCode());
                if (data != null && (action == GreatWallHttp.HttpAction.SUCCESS || data.getCode() == 100003
                        || data.getCode() == 100001)) {
                    StartSceneResponseData startSceneResponseData = value.getData();
                    if (callback != null) {
                        if (startSceneResponseData == null) {
                            callback.onFinish(4, result);
                        } else {
                            int code = startSceneResponseData.getCode();
                            // Server code 100000 finishes with success and no payload. Any other
                            // accepted code, such as 100001 or 100003, goes to dispatchScene,
                            // which runs the component chain.
                            if (code == 100000) {
                                callback.onFinish(0, null);
                            } else {
                                session.dispatchScene(extras, callback, startSceneResponseData);
                            }
                        }
                    }
                } else if (action == GreatWallHttp.HttpAction.RETRY && session.startCount++ < 2) {
                    session.start(extras, callback);
                } else {
                    if (callback != null) {
                        callback.onFinish(4, result);
                    }
                }
            } else if (httpAction == GreatWallHttp.HttpAction.RETRY && session.startCount++ < 2) {
                session.start(extras, callback);
            } else {
                if (callback != null) {
                    callback.onFinish(4, result);
                }
            }

        }

        // This runs after the callback or the retry call, so an attempt that triggers a retry
        // still reports its own code.
        StatisticsReporter.report(session.extraParams);

    }

    @Override
    public void onFailure(IOException e) {
        // A transport failure is not retried. The caller gets code 4 with no payload, and the
        // report carries code -1.
        session.logger.errorWithCause("init scene onFailure", e);
        if (null != callback) {
            callback.onFinish(4, null);
        }
        session.extraParams.put("code", -1);
        StatisticsReporter.report(session.extraParams);
    }
}
