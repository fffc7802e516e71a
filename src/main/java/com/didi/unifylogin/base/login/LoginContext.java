/*
 * Public mutable fields that LoginInitializer.applyConfig copies into NetRegistry and
 * NetEnvironment; enabled stays false unless set.
 */
package com.didi.unifylogin.base.login;

import com.didi.unifylogin.base.log.UserInfo2;
import com.didi.unifylogin.base.net.RpcClient;
import com.didi.unifylogin.base.net.NetConfig;

/**
 * 统一登录配置的上下文
 */
public class LoginContext {

    //net config
    public NetConfig netConfig;

    public RpcClient rpcClient;

    // userinfo config
    public UserInfo2 userInfo;

    //swtich config
    public boolean enabled = false;
}
