package com.sdk.poibase;

import com.google.gson.Gson;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ReflectiveProxyHandler implements InvocationHandler {

    private Object target;

    public ReflectiveProxyHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Every proxied call goes to the target with the same arguments, and its return value is
        // passed back to the caller. Exceptions from the target arrive wrapped in
        // InvocationTargetException.
        return method.invoke(target, args);
    }

    // Walks the arguments without recording anything; not called from invoke.
    private void logArguments(Method method, Object[] args) {

        if (method != null) {
            method.getName();
        }
        final int length = (args == null ? 0 : args.length);
        if (length > 0) {
            new Gson();
            for (int i = 0; i < length; i++) {
                Object arg = args[i];
                if (arg != null) {
                    boolean isCallback = arg instanceof com.didichuxing.foundation.rpc.RpcService.Callback;
                }
            }
        }
    }
}
