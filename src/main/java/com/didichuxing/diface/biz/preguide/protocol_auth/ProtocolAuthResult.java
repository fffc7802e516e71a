package com.didichuxing.diface.biz.preguide.protocol_auth;

import com.didichuxing.diface.utils.http.BaseResult;

/**
 * 协议签署状态判断结果
 */
public class ProtocolAuthResult extends BaseResult {
}
