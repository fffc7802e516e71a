/*
 * Holds the parameters for starting a scene, built through Builder from an application Context and
 * an optional JSONObject. The constructor reads the named fields out of that JSON once through
 * optValue, using each default when a key is absent or params is null. The getters return those
 * values, and toString writes them back as JSON.
 */
package com.didi.greatwall.frame.scene;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动闪城请求参数包
 */
public class SceneParams {
    /**
     * 上层应用上下文
     */
    private final Context context;
    /**
     * 传入的全部配置参数
     */
    private final JSONObject params;
    /**
     * 业务方的请求用户 token
     */
    private final String token;
    /**
     * 闪城节点 ID
     */
    private final String greatId;

    /**
     * 业务数据信息
     */
    private final String data;
    /**
     * 运维开关，是否为调试模式
     */
    private final boolean debug;

    /**
     * 运维参数，调试模式下的环境
     */
    private final String debugEnv;

    /**
     * 运维参数，调试模式下的步骤
     */
    private final String step;

    /**
     * For params {"token":"t","debug":true}, token becomes "t" and debug becomes true, while
     * greatId, data, debugEnv and step take their defaults.
     */
    private SceneParams(Builder builder) {
        context = builder.context;
        params = builder.params;
        token = (String) optValue("token", "");
        greatId = (String) optValue("greatId", "");
        data = (String) optValue("data", "");
        // The cast succeeds because a Boolean default makes optValue return the result of
        // optBoolean.
        debug = (boolean) optValue("debug", false);
        debugEnv = (String) optValue("debugEnv", "");
        step = (String) optValue("step", "");
    }

    /**
     * 通过全量转递过来的参数中，获取特定配置
     */
    public <T> Object optValue(String key, T defL) {
        // The default's runtime type picks the typed JSONObject getter, which converts the stored
        // value where it can and otherwise returns the default; for example, "token":123 gives
        // "123". A null or other-typed default uses opt, which returns null for a missing key. The
        // result is Object, so callers cast it.
        if (null == params) return defL;
        else {
            if (defL instanceof String) return params.optString(key, (String) defL);
            else if (defL instanceof Integer) return params.optInt(key, (Integer) defL);
            else if (defL instanceof Boolean) return params.optBoolean(key, (Boolean) defL);
            else if (defL instanceof Long) return params.optLong(key, (Long) defL);
            else if (defL instanceof Double) return params.optDouble(key, (Double) defL);
            else return params.opt(key);
        }
    }

    public Context getContext() {
        return context;
    }
    public String getToken() {
        return token;
    }
    public String getGreatId() {
        return greatId;
    }
    public String getData() {
        return data;
    }
    public JSONObject getParams() {
        return params;
    }
    public boolean isDebug() {
        return debug;
    }
    public String getStep() {
        return step;
    }
    public String getDebugEnv() {
        return debugEnv;
    }

    @Override
    public String toString() {
        JSONObject object = new JSONObject();
        try {
            object.put("greatId", greatId);
            object.put("token", token);
            object.put("data", data);
            object.put("debug", debug);
            object.put("debugEnv", debugEnv);
            object.put("step", step);
            object.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    public static final class Builder {
        // 硬性要求
        private Context context;
        /**
         * 可选
         */
        private JSONObject params;

        public Builder(Context context) {
            // Only the application context is kept, so a passed Activity is not held; context must
            // be non-null or this call throws.
            this.context = context.getApplicationContext();
        }

        /**
         * Optional; without it every field keeps its default.
         */
        public Builder setParams(JSONObject params) {
            this.params = params;
            return this;
        }

        public SceneParams build() {
            return new SceneParams(this);
        }
    }
}
