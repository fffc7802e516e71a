package com.sdk.poibase;

import com.didi.map.certificateencryption.RootCATransporter;
import com.didi.map.nettransformation.UrlRpcInterceptorV2;

/**
 * 这里配置一些RPC框架的东西
 */
@com.didichuxing.foundation.rpc.annotation.m(b = RootCATransporter.class)
@com.didichuxing.foundation.rpc.annotation.e(a = UrlRpcInterceptorV2.class)
@com.didichuxing.foundation.rpc.annotation.f(a = "/mapapi")
public interface PoiRpcService extends com.didichuxing.foundation.rpc.m {

}
