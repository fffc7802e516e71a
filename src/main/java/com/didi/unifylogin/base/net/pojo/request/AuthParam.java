package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;
import com.didi.unifylogin.base.net.LoginScene;
import com.google.gson.JsonArray;

/**
 * Request of the login service's auth call; setters return this for chaining.
 */
public class AuthParam extends BaseParam {
    private String action;
    /**
     * Independent of action, so both may be set at once.
     */
    private JsonArray actions;
    private String channel;
    private String id_token;
    private String ticket;
    private String token;
    /**
     * 0 when setUid is never called.
     */
    private long uid;

    public AuthParam(Context context, int scene) {
        super(context, scene);
    }

    /**
     * Same as passing scene.getSceneNum() to the int constructor.
     */
    public AuthParam(Context context, LoginScene scene) {
        super(context, scene.getSceneNum());
    }

    public AuthParam setAction(String action) {
        this.action = action;
        return this;
    }

    public AuthParam setActions(JsonArray actions) {
        this.actions = actions;
        return this;
    }

    public AuthParam setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public AuthParam setIdToken(String id_token) {
        this.id_token = id_token;
        return this;
    }

    public AuthParam setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }

    public AuthParam setToken(String token) {
        this.token = token;
        return this;
    }

    public AuthParam setUid(long uid) {
        this.uid = uid;
        return this;
    }
}
