package com.didi.unifylogin.base.login;

import com.didi.unifylogin.base.net.RpcService;

/**
 * 登录网络服务接口
 */

public interface LoginApi extends RpcService {
}
