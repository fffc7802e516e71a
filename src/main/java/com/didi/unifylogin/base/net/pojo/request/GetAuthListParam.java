/*
 * Request parameters for fetching an auth list, built by chaining setters after the BaseParam
 * constructor, e.g. new GetAuthListParam(ctx, id).setAuthChannel(c).setIdToken(t). Fields left
 * unset stay null.
 */
package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetAuthListParam extends BaseParam implements Serializable {

    /**
     * Gson writes these two fields under the snake_case keys auth_channel and id_token; method,
     * operator and ticket use their field names as keys.
     */
    @SerializedName("auth_channel")
    private String authChannel;

    @SerializedName("id_token")
    private String idToken;

    private String method;

    private String operator;

    private String ticket;

    public GetAuthListParam(Context context, int appId) {
        super(context, appId);
    }

    /**
     * Setters store values as given without validation, and each returns this so calls can be
     * chained.
     */
    public GetAuthListParam setIdToken(String idToken) {
        this.idToken = idToken;
        return this;
    }

    public GetAuthListParam setAuthChannel(String authChannel) {
        this.authChannel = authChannel;
        return this;
    }

    public GetAuthListParam setMethod(String method) {
        this.method = method;
        return this;
    }

    public GetAuthListParam setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }

    public GetAuthListParam setOperator(String operator) {
        this.operator = operator;
        return this;
    }

    public String getOperator() {
        return operator;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getAuthChannel() {
        return authChannel;
    }

    public String getMethod() {
        return method;
    }

    public String getTicket() {
        return ticket;
    }
}
