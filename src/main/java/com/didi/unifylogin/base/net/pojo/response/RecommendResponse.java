package com.didi.unifylogin.base.net.pojo.response;

/**
 * Answer of the recommended way to sign in.
 */
public class RecommendResponse extends BaseResponse {
    /**
     * The recommended way to sign in, as a number from the service.
     */
    public int recommend;
}
