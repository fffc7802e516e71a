/*
 * Builds the passenger and driver sctx delegates and the same-route proxy for a map by picking an
 * adapter class name from the map's vendor and creating it through reflection. The three methods
 * are independent and stateless. Each returns a new instance of the requested type or null, and
 * logs any reflection failure as a single string without the stack trace.
 */
package com.didi.common.navigation;

import android.content.Context;
import android.util.Log;

import com.didi.common.map.Map;
import com.didi.common.map.MapVendor;
import com.didi.common.navigation.delegate.navigation.SameRouteProxy;
import com.didi.common.navigation.delegate.sctx.SctxDriverDelegate;
import com.didi.common.navigation.delegate.sctx.SctxPassengerDelegate;

import java.lang.reflect.Constructor;

public class NavigationSctxFactory {

    /**
     * Tencent, AMap and DiDi maps get DiDiSctxPassenger. A Google map gets DiDiSctxPassenger if
     * MapConfig has the DiDi map enabled, and GoogleSctxPassenger otherwise. Other vendors,
     * DMAP_ONLY among them, match no case and get null. The adapter needs a public (Context, Map,
     * String) constructor, and bizId is passed to it unchanged.
     */
    public static SctxPassengerDelegate createSctxPassenger(Context context, Map map, String bizId) {
        // Never reassigned, so it is only the null returned for unmatched vendors, wrong types and
        // failures.
        SctxPassengerDelegate sctxPassenger = null;
        MapVendor mapVendor = map.getMapVendor();
        try {
            switch (mapVendor) {
                case TENCENT:
                case AMAP:
                case DIDI:
                    Class<?> cls = Class.forName("com.didi.common.navigation.adapter.didiadapter.DiDiSctxPassenger");
                    Constructor<?> ct = cls.getConstructor(Context.class, Map.class, String.class); //找到对应的带参构造方法
                    Object ob = ct.newInstance(context,map, bizId); //创建并返回该类的一个实例
                    if (ob != null && ob instanceof SctxPassengerDelegate) {
                        return (SctxPassengerDelegate) ob;
                    }
                    break;
                case GOOGLE:
                    Class<?> cls0;
                    String cls0Name;
                    if (com.didi.common.config.MapConfig.isDidiMapEnabled(context)) {
                        cls0Name = "com.didi.common.navigation.adapter.didiadapter.DiDiSctxPassenger";
                    } else {
                        cls0Name = "com.didi.common.navigation.adapter.googleadapter.GoogleSctxPassenger";
                    }
                    cls0 = Class.forName(cls0Name);
                    Constructor<?> ct0 = cls0.getConstructor(Context.class, Map.class, String.class); //找到对应的带参构造方法
                    Object ob0 = ct0.newInstance(context,map, bizId); //创建并返回该类的一个实例
                    if (ob0 != null && ob0 instanceof SctxPassengerDelegate) {
                        return (SctxPassengerDelegate) ob0;
                    }
                    break;
            }
        } catch (Exception e) {
            Log.e("Map", e.toString());
        }
        return sctxPassenger;
    }

    /**
     * Branches on the vendor's ordinal, so the result depends on the declaration order of
     * MapVendor. Ordinal 0 gets TencentSctxDriver, 3 gets DiDiSctxDriver and 2 gets
     * GoogleSctxDriver, with no MapConfig check here; every other ordinal gets null. Each adapter
     * is built through its public (Context, Map) constructor. A null map throws from
     * getMapVendor() before the try.
     */
    public static SctxDriverDelegate createSctxDriver(Context context, Map map) {
        SctxDriverDelegate sctxDriver = null;
        MapVendor mapVendor = map.getMapVendor();
        try {
            Class<?> cls;
            Constructor<?> ct;
            Object ob;
            switch (mapVendor.ordinal()) { // 按 MapVendor 的序号分支
                case 0:
                    cls = Class.forName("com.didi.common.navigation.adapter.tencentadapter.TencentSctxDriver");
                    ct = cls.getConstructor(Context.class, Map.class); //找到对应的带参构造方法
                    ob = ct.newInstance(context,map); //创建并返回该类的一个实例
                    if (ob != null && ob instanceof SctxDriverDelegate) {
                        return (SctxDriverDelegate) ob;
                    }
                    break;
                case 3:
                    cls = Class.forName("com.didi.common.navigation.adapter.didiadapter.DiDiSctxDriver");
                    ct = cls.getConstructor(Context.class, Map.class); //找到对应的带参构造方法
                    ob = ct.newInstance(context,map); //创建并返回该类的一个实例
                    if (ob != null && ob instanceof SctxDriverDelegate) {
                        return (SctxDriverDelegate) ob;
                    }
                    break;
                case 2:
                    cls = Class.forName("com.didi.common.navigation.adapter.googleadapter.GoogleSctxDriver");
                    ct = cls.getConstructor(Context.class, Map.class); //找到对应的带参构造方法
                    ob = ct.newInstance(context,map); //创建并返回该类的一个实例
                    if (ob != null && ob instanceof SctxDriverDelegate) {
                        return (SctxDriverDelegate) ob;
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Log.e("Map", e.toString());
        }
        return sctxDriver;
    }

    /**
     * Only TENCENT and DIDI maps get a proxy, built through the no-argument constructor of
     * TencentSameRouteProxy or DidiSameRouteProxy. Every other vendor, and any failure, yields
     * null. Unlike the other methods here, no Context or Map is passed to the adapter.
     */
    public static SameRouteProxy createSameRouteProxy(Map map){
        SameRouteProxy sameRouteProxy = null;
        MapVendor mapVendor = map.getMapVendor();
        try {
            Class<?> cls;
            Object ob;
            switch (mapVendor){
                case TENCENT:
                    cls = Class.forName("com.didi.common.navigation.adapter.tencentadapter.TencentSameRouteProxy");
                    ob = cls.newInstance();
                    if (ob instanceof SameRouteProxy){
                        return (SameRouteProxy) ob;
                    }
                    break;
                case DIDI:
                    cls = Class.forName("com.didi.common.navigation.adapter.didiadapter.DidiSameRouteProxy");
                    ob = cls.newInstance();
                    if (ob instanceof SameRouteProxy){
                        return (SameRouteProxy) ob;
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Log.e("Map", e.toString());
        }
        return sameRouteProxy;
    }


}
