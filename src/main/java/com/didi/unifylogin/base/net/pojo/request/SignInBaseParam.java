/*
 * Sign-in request base that inherits the device and location fields of BaseSensitiveParam and adds
 * a policy id list held as a Gson JsonArray.
 */
package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

import com.google.gson.JsonArray;

import java.io.Serializable;

public class SignInBaseParam extends BaseSensitiveParam implements Serializable {

    protected JsonArray policy_id_list = new JsonArray();

    public SignInBaseParam(Context context, int appId) {
        super(context, appId);
    }

    /**
     * Returns the held array itself, so adding to it changes this request.
     */
    public JsonArray getPolicyIdList() {
        return policy_id_list;
    }

    public SignInBaseParam setPolicyIdList(JsonArray policy_id_list) {
        this.policy_id_list = policy_id_list;
        return this;
    }
}
