package com.didichuxing.diface.biz.preguide.protocol_auth;

import com.didichuxing.diface.utils.http.BaseParam;

/**
 * 协议签署状态判断请求
 */
public class ProtocolAuthParam extends BaseParam {
}
