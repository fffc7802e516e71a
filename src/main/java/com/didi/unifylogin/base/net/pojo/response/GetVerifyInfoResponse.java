package com.didi.unifylogin.base.net.pojo.response;

/**
 * Answer of the identity data the user must confirm.
 */
public class GetVerifyInfoResponse extends BaseResponse {
}
