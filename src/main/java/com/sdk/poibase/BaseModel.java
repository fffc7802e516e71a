/*
 * Base for data models that reach the server over RPC. The constructor builds an RpcServiceFactory
 * from a Context, and subclasses then use it through createProxy, getRpcService or getContext. A
 * null Context is rejected at construction, so a normally built model starts with a factory.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.foundation.rpc.RpcClient;
import com.didichuxing.foundation.rpc.RpcRequest;
import com.didichuxing.foundation.rpc.RpcResponse;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

import java.lang.reflect.Proxy;

/**
 * <p>
 *     数据层基类用于封装网络连接.
 *
 * </p>
 */
public class BaseModel {


    /**
     * Created once in the constructor; getRpcService and getContext still check for null because
     * subclasses can reassign this protected field.
     */
    protected RpcServiceFactory rpcClient = null;




    public BaseModel(Context context) {
        if(context == null){
            throw  new IllegalArgumentException("baseModel:context空");
        }
        this.rpcClient = new RpcServiceFactory(context);

    }


    /**
     * <p>创建Android端到Service端的Rpc代理。</p>
     * @param clazz 服务接口
     * @param serviceName 服务名称
     * @param <T> 服务类
     * @return Rpc代理动态对象
     */
    public <T extends RpcService> T createProxy(Class<T> clazz, String serviceName) {
        final RpcService rpcService = this.rpcClient.newRpcService(clazz, serviceName);

        final ReflectiveProxyHandler handler = new ReflectiveProxyHandler(rpcService);
        // getInterfaces lists only the interfaces the concrete service class declares directly,
        // and the unchecked cast to T succeeds only if clazz is among them.
        final Class<?>[] interfaces = rpcService.getClass().getInterfaces();
        // Every call made on the returned proxy is routed through the ReflectiveProxyHandler that
        // wraps rpcService.
        return (T) Proxy.newProxyInstance(rpcService.getClass().getClassLoader(), interfaces, handler);
    }

    public <T extends RpcClient<? extends RpcRequest, ? extends RpcResponse>> T getRpcService(String serviceName) {
        T service = null;
        // An empty or null name yields null without any lookup.
        if(!TextUtils.isEmpty(serviceName)&&rpcClient!=null){
            service = rpcClient.getRpcClient(serviceName);
        }
        return service;
    }

    public Context getContext() {
        if (rpcClient == null) {
            return null;
        }
        return rpcClient.getContext();
    }
}
