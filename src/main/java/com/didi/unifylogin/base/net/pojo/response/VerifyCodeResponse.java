package com.didi.unifylogin.base.net.pojo.response;

/**
 * Answer of checking a code: the token that proves it for the next call.
 */
public class VerifyCodeResponse extends BaseResponse {
    /**
     * Gson maps this snake_case field name straight to the JSON key.
     */
    public String access_token;
}
