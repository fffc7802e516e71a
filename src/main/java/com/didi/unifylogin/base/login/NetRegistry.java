/*
 * Static store for the network config, user info and RPC client that LoginInitializer.applyConfig
 * fills; each getter returns null until its setter has run.
 */
package com.didi.unifylogin.base.login;

import com.didi.unifylogin.base.log.UserInfo2;
import com.didi.unifylogin.base.net.RpcClient;
import com.didi.unifylogin.base.net.NetConfig;

public class NetRegistry {
    /**
     * Each setter replaces the stored reference outright, null included, and the value is shared
     * through the class by every caller in the process.
     */
    private static NetConfig netConfig;
    private static UserInfo2 userInfo;
    private static RpcClient rpcClient;

    public static NetConfig getNetConfig() {
        return netConfig;
    }

    public static void setNetConfig(NetConfig netConfig) {
        NetRegistry.netConfig = netConfig;
    }

    public static UserInfo2 getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(UserInfo2 userInfo) {
        NetRegistry.userInfo = userInfo;
    }

    public static RpcClient getRpcClient() {
        return rpcClient;
    }

    public static void setRpcClient(RpcClient rpcClient) {
        NetRegistry.rpcClient = rpcClient;
    }
}
