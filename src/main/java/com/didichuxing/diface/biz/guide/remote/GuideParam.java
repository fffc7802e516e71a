package com.didichuxing.diface.biz.guide.remote;

import com.didichuxing.diface.utils.http.BaseParam;

/**
 * The guide request: who asks (token, bizCode, sessionId) and its data, encrypted before sending.
 */
public class GuideParam extends BaseParam {
    public String token;
    public int bizCode;
    /**
     * Identifies the check session this guide request belongs to.
     */
    public String sessionId;
    public String data;
}
