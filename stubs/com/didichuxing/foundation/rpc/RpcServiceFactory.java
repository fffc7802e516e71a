/*
 * Stand-in for the foundation RPC framework: hands out the RpcClient of a scheme (the providers of
 * RpcClientFactory in ServiceRegistry, else the built-in http/https client, with every registered
 * RpcInterceptor) and turns RpcService interfaces into dynamic proxies that send their calls.
 */
package com.didichuxing.foundation.rpc;

import android.content.Context;

import com.didichuxing.foundation.factory.ServiceLoader;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClientFactory;

import java.lang.reflect.Proxy;
import java.util.Arrays;

public class RpcServiceFactory {
    private final Context context;

    public RpcServiceFactory(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** The client of the scheme ("http", "https"), or null when no factory serves it. */
    @SuppressWarnings("unchecked")
    public <T extends RpcClient<?, ?>> T getRpcClient(String scheme) {
        RpcClientFactory factory = null;
        for (RpcClientFactory candidate : ServiceLoader.load(RpcClientFactory.class)) {
            if (Arrays.asList(candidate.getSchemes()).contains(scheme)) {
                factory = candidate;
                break;
            }
        }
        if (factory == null) {
            HttpRpcClientFactory http = new HttpRpcClientFactory();
            if (!Arrays.asList(http.getSchemes()).contains(scheme)) {
                return null;
            }
            factory = http;
        }
        RpcClient<?, ?> client = factory.newRpcClient(context);
        if (client instanceof HttpRpcClient) {
            HttpRpcClient.Builder builder = ((HttpRpcClient) client).newBuilder();
            for (RpcInterceptor<?, ?> interceptor : ServiceLoader.load(RpcInterceptor.class)) {
                builder.addInterceptor(interceptor);
            }
            client = builder.build();
        }
        return (T) client;
    }

    /** A proxy of the service whose calls go to baseUrl plus the @Path of the service and method. */
    @SuppressWarnings("unchecked")
    public <T extends RpcService> T newRpcService(Class<T> serviceClass, String baseUrl) {
        String scheme = baseUrl == null ? "" : baseUrl.substring(0, Math.max(0, baseUrl.indexOf(':'))).toLowerCase();
        RpcClient<?, ?> client = getRpcClient(scheme.isEmpty() ? "http" : scheme);
        if (client == null) {
            throw new IllegalArgumentException("No RpcClient for " + baseUrl);
        }
        return (T) Proxy.newProxyInstance(serviceClass.getClassLoader(), new Class<?>[]{serviceClass},
                new RpcServiceInvocationHandler(serviceClass, baseUrl, client));
    }
}
