/*
 * Starts a scene. start copies the caller's bundle into request params and calls startScene, and
 * InitSceneCallback hands the reply to dispatchScene. dispatchScene either ends at once with
 * success or passes the scene to SceneManager. copyBundle and bundleToJson are shared helpers, and
 * ComponentFlow also uses copyBundle.
 */
package com.didi.greatwall.frame.scene;

import android.app.Activity;
import android.os.Bundle;

import com.didi.greatwall.frame.http.GreatWallHttp;
import com.didi.greatwall.frame.http.StartSceneResponseData;
import com.didi.greatwall.protocol.FinishCallback;
import com.didi.greatwall.log.GreatWallLogger;
import com.didi.sdk.util.SystemUtil;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

// 组件管理
public class ComponentManager {

    // activity
    private Activity activity;
    // logger
    GreatWallLogger logger = GreatWallLogger.forTag("ComponentManagerService");
    // extraParams
    Map<String, Object> extraParams = new HashMap<String, Object>();
    // startCount
    int startCount;

    /**
     * The activity serves the RPC factory and the finishing check in dispatchScene.
     */
    public ComponentManager(Activity activity) {
        this.activity = activity;
        SystemUtil.init(this.activity.getApplicationContext());
    }

    /**
     * 组件启动
     * @param param
     * @param listener
     */
    public void start(Bundle param, final FinishCallback listener) {

        // 获取请求
        final GreatWallHttp.Api request = new RpcServiceFactory(activity).newRpcService(GreatWallHttp.Api.class, GreatWallHttp.BASE_URL);
        // params holds only this call's bundle. extraParams is a field, so keys from earlier calls
        // stay in it next to cmd and the JSON copy of the bundle.
        final Map<String, Object> params = new HashMap<>();
        copyBundle(param, params);
        extraParams.putAll(params);
        // 加入cmd
        extraParams.put("cmd", "REQCOMP");
        extraParams.put("params", bundleToJson(param));
        // startScene receives params, and the original bundle travels in InitSceneCallback to
        // dispatchScene.
        request.startScene(params, new InitSceneCallback(this, listener, param));
    }

    final void dispatchScene(Bundle param, FinishCallback listener, StartSceneResponseData response) {
        // If the activity is finishing, the reply is dropped without calling the listener.
        boolean finishing = activity.isFinishing();
        logger.debug("begin doBrick....... activity finish = " + finishing);

        if (finishing) {
            return;
        }
        int code = response.getCode();
        // 此处统一回调成功
        if (code == 100000) {
            if (listener != null) listener.onResult(0, null);
            return;
        }
        // Both codes take the same SceneManager path; any other code returns without calling the
        // listener.
        if (code == 100003) {
            new SceneManager().start(activity, param, listener, response);
        } else if (code == 100001) {
            new SceneManager().start(activity, param, listener, response);
        }
    }

    /**
     * Does nothing when either argument is null or the bundle is empty; bundle keys overwrite map
     * entries of the same name.
     */
    static void copyBundle(Bundle param, Map<String, Object> params) {
        if (param != null && params != null && !param.isEmpty()) {
            Set<String> keys = param.keySet();
            for (String key: keys) {
                params.put(key, param.get(key));
            }
        }
    }

    /**
     * Returns an empty object for a null bundle. A key that JSONObject.put rejects is logged and
     * skipped, and the other keys still go in.
     */
    static JSONObject bundleToJson(Bundle bundle) {
        final JSONObject json = new JSONObject();
        if (bundle != null) {
            Set<String> bundleKeys = bundle.keySet();
            for (String key: bundleKeys) {
                Object value = bundle.get(key);
                try {
                    json.put(key, bundle.get(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return json;
    }
}
