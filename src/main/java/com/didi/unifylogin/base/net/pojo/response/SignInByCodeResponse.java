package com.didi.unifylogin.base.net.pojo.response;

import com.google.gson.JsonElement;

/**
 * Answer of signing in by a code.
 */
public class SignInByCodeResponse extends BaseLoginSuccessResponse {
    /**
     * Kept as a raw JsonElement. The caller reads its shape.
     */
    public JsonElement verifyEmailTexts;
}
