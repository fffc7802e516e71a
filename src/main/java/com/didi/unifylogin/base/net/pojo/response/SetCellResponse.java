package com.didi.unifylogin.base.net.pojo.response;

/**
 * Answer of changing the phone: the token and session of the next step, or a prompt.
 */
public class SetCellResponse extends BaseResponse {
    /**
     * Token and session carry on to the next step of changing the phone.
     */
    public String accessToken;
    public String sessionId;
    public com.didi.unifylogin.base.net.pojo.entity.PromptPageData prompt;
    public String text;
}
