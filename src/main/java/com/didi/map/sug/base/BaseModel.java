package com.didi.map.sug.base;

import android.content.Context;

import com.didi.map.sug.business.model.PoiService;
import com.didichuxing.foundation.rpc.m;
import com.didichuxing.foundation.rpc.n;

/**
 * Base for RPC-backed models; each instance owns one n built from the given context.
 */
public class BaseModel implements PoiService.RpcServiceMarker {
    protected n rpc = null;

    /**
     * A null context is rejected here so that rpc is never null for objects built through this
     * constructor.
     */
    public BaseModel(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("baseModel:context空");
        }
        rpc = new n(context);
    }

    public <T extends m> T createService(Class<T> cls, String str) {
        return rpc.a(cls, str);
    }

    public Context getContext() {
        if (rpc == null) {
            return null;
        }
        return rpc.a();
    }
}
