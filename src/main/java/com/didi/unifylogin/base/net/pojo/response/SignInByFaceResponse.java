package com.didi.unifylogin.base.net.pojo.response;

/**
 * Answer of signing in by face.
 */
public class SignInByFaceResponse extends BaseLoginSuccessResponse {
    /** errno 41030: the face check to pass first, named by these. */
    public String sessionId;
    /**
     * With sessionId, this names the face check to pass on errno 41030.
     */
    public String accessToken;
}
