package com.didi.unifylogin.base.net.pojo.response;

/**
 * Answer of sending a code: code_type 2 means it went by email.
 */
public class CodeMtResponse extends BaseResponse {
    /**
     * 0 when the answer leaves it out. voiceSupport likewise reads false when absent.
     */
    public int code_type;
    public String prompt;
    public boolean voiceSupport;
}
