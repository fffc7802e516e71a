/*
 * Carries the outcome of a login back to callers as a plain mutable holder: a result code, a
 * channel, a phone, a session id, an access token and a scene number. Every setter except setCode
 * returns the same instance, so values can be chained in one expression. setCode returns nothing
 * and has to be called as its own statement.
 */
package com.didi.unifylogin.listener.model;

/**
 * 登录内回调信息对象
 *
 * @sence 描述：登录回调信息对象（若需添加信息请先书写注释）
 */
public class LoginResult {
    private int    code;
    private String channel;
    private String phone;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getChannel() {
        return channel;
    }

    public LoginResult setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public LoginResult setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    private String sessionId;
    private String accessToken;
    private int scene;

    public String getSessionId() {
        return sessionId;
    }

    public LoginResult setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public LoginResult setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public int getScene() {
        return scene;
    }

    public LoginResult setScene(int scene) {
        this.scene = scene;
        return this;
    }
}
