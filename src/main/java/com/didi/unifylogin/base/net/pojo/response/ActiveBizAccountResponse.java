package com.didi.unifylogin.base.net.pojo.response;

/**
 * Answer of activating the user in a business.
 */
public class ActiveBizAccountResponse extends BaseResponse {
}
