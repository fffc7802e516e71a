package com.didi.unifylogin.base.net.pojo.response;

/**
 * Answer of getting a captcha: the picture, base64 encoded.
 */
public class GetCaptchaResponse extends BaseResponse {
    /**
     * Base64 text of the picture. Decode it before showing it.
     */
    public String captcha;
}
