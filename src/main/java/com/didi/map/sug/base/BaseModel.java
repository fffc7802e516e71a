/*
 * Gives RPC-backed models one RpcServiceFactory, built from the context at construction;
 * subclasses call createService with an API interface and a base URL to get a client, and
 * getContext reads the context back from that factory.
 */
package com.didi.map.sug.base;

import android.content.Context;

import com.didi.map.sug.business.model.PoiService;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

/**
 * Base for RPC-backed models; each instance owns one RpcServiceFactory built from the given context.
 */
public class BaseModel implements PoiService.RpcServiceMarker {
    protected RpcServiceFactory rpc = null;

    public BaseModel(Context context) {
        // A null context is rejected before the factory is built.
        if (context == null) {
            throw new IllegalArgumentException("baseModel:context空");
        }
        rpc = new RpcServiceFactory(context);
    }

    public <T extends RpcService> T createService(Class<T> cls, String baseUrl) {
        return rpc.newRpcService(cls, baseUrl);
    }

    public Context getContext() {
        if (rpc == null) {
            return null;
        }
        return rpc.getContext();
    }
}
