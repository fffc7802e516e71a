package com.didi.map.sug.business.model;

import com.didi.map.certificateencryption.RootCATransporter;
import com.didi.map.nettransformation.UrlRpcInterceptorV2;
import com.didi.map.sug.business.data.ReverseAddress;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.j;
import com.didichuxing.foundation.rpc.annotation.k;
import com.didichuxing.foundation.rpc.annotation.m;

import java.util.HashMap;

/**
 * Requests go through RootCATransporter and UrlRpcInterceptorV2; every method path is placed under
 * /poiservice.
 */
@m(b = RootCATransporter.class)
@com.didichuxing.foundation.rpc.annotation.e(a = UrlRpcInterceptorV2.class)
@com.didichuxing.foundation.rpc.annotation.f(a = "/poiservice")
public interface PoiService extends com.didichuxing.foundation.rpc.m {
    /**
     * Resolves to /poiservice/reversegeotop on the base URL passed to createService; the callback
     * is delivered on the main thread.
     */
    @com.didichuxing.foundation.rpc.annotation.f(a = "/reversegeotop")
    @com.didichuxing.foundation.net.rpc.http.a.b
    @com.didichuxing.foundation.rpc.annotation.b(a = com.didichuxing.foundation.gson.b.class)
    @j(a = com.didichuxing.foundation.gson.d.class)
    void reverseGeo(@com.didichuxing.foundation.rpc.annotation.h(a = "") HashMap<String, Object> params, @k(a = ThreadType.MAIN) com.didichuxing.foundation.rpc.m.a_2<ReverseAddress> callback);

    /**
     * Marker interface shared by BaseModel and SugRequester; it declares no methods.
     */
    public interface RpcServiceMarker {
    }
}
