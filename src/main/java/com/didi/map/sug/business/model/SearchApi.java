package com.didi.map.sug.business.model;

import com.didi.map.certificateencryption.RootCATransporter;
import com.didi.map.nettransformation.UrlRpcInterceptorV2;
import com.didi.map.sug.business.data.CityListResult;
import com.didi.map.sug.business.data.QueryAddress;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.j;
import com.didichuxing.foundation.rpc.annotation.k;
import com.didichuxing.foundation.rpc.annotation.m;

import java.util.HashMap;

/**
 * Same transport and interceptor as PoiService, but with no class-level path prefix, so method
 * paths sit directly under the host.
 */
@m(b = RootCATransporter.class)
@com.didichuxing.foundation.rpc.annotation.e(a = UrlRpcInterceptorV2.class)
public interface SearchApi extends com.didichuxing.foundation.rpc.m {
    /**
     * Keyword search for places. The params map is sent as given; entries whose value is null are
     * still put into the map.
     */
    @com.didichuxing.foundation.rpc.annotation.f(a = "/mapapi/textsearch")
    @com.didichuxing.foundation.net.rpc.http.a.b
    @com.didichuxing.foundation.rpc.annotation.b(a = com.didichuxing.foundation.gson.b.class)
    @j(a = com.didichuxing.foundation.gson.d.class)
    void textSearch(@com.didichuxing.foundation.rpc.annotation.h(a = "") HashMap<String, Object> params, @k(a = ThreadType.MAIN) com.didichuxing.foundation.rpc.m.a_2<QueryAddress> callback);

    /**
     * City list endpoint. It is called with a different host from textSearch, so each path only
     * works against its own base URL.
     */
    @com.didichuxing.foundation.rpc.annotation.f(a = "/api/v2/getCities")
    @com.didichuxing.foundation.net.rpc.http.a.b
    @com.didichuxing.foundation.rpc.annotation.b(a = com.didichuxing.foundation.gson.b.class)
    @j(a = com.didichuxing.foundation.gson.d.class)
    void getCities(@com.didichuxing.foundation.rpc.annotation.h(a = "") HashMap<String, Object> params, @k(a = ThreadType.MAIN) com.didichuxing.foundation.rpc.m.a_2<CityListResult> callback);
}
