package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

import com.didi.unifylogin.store.UserStore;

import java.io.Serializable;

/**
 * Fields every login request carries: the app, the scene that sent it, the user's role and the
 * client's language and version.
 */
public class BaseParam implements Serializable {
    protected int appid;
    protected int scene;
    protected int role;
    /**
     * Fixed defaults, not taken from the device locale.
     */
    protected String lang = "zh-CN";
    protected String appversion;
    protected String os = "android";

    public BaseParam(Context context, int scene) {
        this.scene = scene;
        // Read once, at construction. Later UserStore changes do not reach this object, though
        // setRole can override the role.
        this.appid = UserStore.getInstance().getAppId();
        this.role = UserStore.getInstance().getRole();
        // Any failure, including a missing package, leaves an empty version rather than null.
        try {
            appversion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            appversion = "";
        }
    }

    /** The fields as a map, to send beside other parameters. */
    public java.util.Map<String, Object> getParamMap() {
        // A new map on each call. It holds only these base fields, never a subclass's.
        java.util.Map<String, Object> map = new java.util.HashMap<>();
        map.put("appid", appid);
        map.put("scene", scene);
        map.put("role", role);
        map.put("lang", lang);
        map.put("appversion", appversion);
        map.put("os", os);
        return map;
    }

    public int getScene() {
        return scene;
    }

    public BaseParam setRole(int role) {
        this.role = role;
        return this;
    }
}
