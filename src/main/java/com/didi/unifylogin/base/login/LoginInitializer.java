/*
 * Lazily created singleton, via the holder idiom, that copies a LoginContext into the static
 * NetRegistry and the NetEnvironment switch and sends log text to LogHelper.
 */
package com.didi.unifylogin.base.login;

import androidx.annotation.NonNull;

import com.didi.unifylogin.base.log.LogHelper;
import com.didi.unifylogin.base.net.NetEnvironment;

/**
 * 统一初始化，将配置设置给各组件
 */
public class LoginInitializer {

    private static class InstanceHolder {
        private static final LoginInitializer instance = new LoginInitializer();
    }

    private LoginInitializer() {
    }

    public static LoginInitializer getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 应用配置上下文
     * @param loginContext 配置上下文
     */
    public void applyConfig(@NonNull LoginContext loginContext) {
        // Each field is copied as-is, so a null in the context clears the value stored earlier in
        // the registry.
        NetRegistry.setNetConfig(loginContext.netConfig);
        NetRegistry.setUserInfo(loginContext.userInfo);
        NetRegistry.setRpcClient(loginContext.rpcClient);
        NetEnvironment.setEnabled(loginContext.enabled);
    }

    public void logMessage(String message) {
        LogHelper.getInstance().log(message);
    }

    public void logTagged(String tag, String message) {
        // Produces "tag : message", e.g. "LoginNetBiz : signOff".
        LogHelper.getInstance().log(tag + " : " + message);
    }

}
