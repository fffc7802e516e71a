/*
 * Builds the navigation delegate for a map by choosing an adapter class name from the map's vendor
 * and creating it through reflection, so the adapter classes are looked up by name only at
 * runtime. create() switches on the vendor enum constants and, when building throws, falls back to
 * an empty-navigation adapter. createWithNoMapView() branches on the vendor's ordinal, uses the
 * two private helpers and returns null on failure. Neither method keeps state between calls: each
 * call yields a new instance or null.
 */
package com.didi.common.navigation;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.didi.common.map.Map;
import com.didi.common.map.MapAvailabilityChecker;
import com.didi.common.map.MapVendor;
import com.didi.common.navigation.delegate.navigation.NavigationDelegate;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class NavigationDelegateFactory {
    /**
     * Tencent, AMap, DiDi and DMAP_ONLY maps all get DiDiNavigation. A Google map gets
     * DiDiNavigation when MapConfig reports the DiDi map enabled, and GoogleNavigation otherwise.
     * Any other vendor gets null. map must be non-null, because getMapVendor() runs before the try
     * and its exception is not caught here.
     */
    public static NavigationDelegate create(Context context, Map map) {
        MapVendor mapVendor = map.getMapVendor();
        try {
            switch (mapVendor) {
                case TENCENT:
                case AMAP:
                case DIDI:
                case DMAP_ONLY:{
                    Log.e("Map","passenger_5.2.12_bug_fix_flag");
                    Class<?> cls = Class.forName("com.didi.common.navigation.adapter.didiadapter.DiDiNavigation");
                    Constructor<?> ct = cls.getConstructor(Context.class, Map.class); //找到对应的带参构造方法
                    Object ob = ct.newInstance(context,map); //创建并返回该类的一个实例
                    // If the built object is not a NavigationDelegate, the break leads to the
                    // final return null without the empty fallback, which is reached only from the
                    // catch block.
                    if (ob != null && ob instanceof NavigationDelegate) {
                        return (NavigationDelegate) ob;
                    }
                    break;
                }
                case GOOGLE: {
                    String className;
                    Class<?> cls;
                    Constructor<?> ct;
                    Object ob;
                    if (com.didi.common.config.MapConfig.isDidiMapEnabled(context)) {
                        className = "com.didi.common.navigation.adapter.didiadapter.DiDiNavigation";
                    } else {
                        className = "com.didi.common.navigation.adapter.googleadapter.GoogleNavigation";
                    }
                    cls = Class.forName(className);
                    ct = cls.getConstructor(Context.class, Map.class); //找到对应的带参构造方法
                    ob = ct.newInstance(context, map); //创建并返回该类的一个实例
                    if (ob != null && ob instanceof NavigationDelegate) {
                        return (NavigationDelegate) ob;
                    }
                    break;
                }
                default: // 其他地图，都不出现内置导航
                    break;
            }
        } catch (Exception e) {
            // Lands here for a missing adapter class, a missing public (Context, Map) constructor,
            // or an exception thrown by that constructor.
            Log.e("Map", "NavigationDelegateFactory.create() exception", e);
            // 这里是在自内置导航创建出现问题后 创建空导航
            try {
                Log.e("Map","init empty navigation - 5.2.12added");
                // EmptyNavigation is built with the same (Context, Map) constructor; if this also
                // throws, the inner catch logs it and the method returns null.
                Class<?> cls = Class.forName("com.didi.common.navigation.adapter.emptyadapter.EmptyNavigation");
                Constructor<?> ct = cls.getConstructor(Context.class, Map.class); //找到对应的带参构造方法
                Object ob = ct.newInstance(context,map); //创建并返回该类的一个实例
                if (ob != null && ob instanceof NavigationDelegate) {
                    return (NavigationDelegate) ob;
                }
            } catch (Exception e2) {
                Log.e("Map", "NavigationDelegateFactory.create() exception2" + e);
            }
        }
        // Reached for unlisted vendors, for an instance that is not a NavigationDelegate, or when
        // both the chosen adapter and the empty fallback fail.
        return null;
    }

    /**
     * Calls the public (Context, Map) constructor of cls and returns the result cast to
     * NavigationDelegate, or null if it is not one. Reflection exceptions go to the caller, which
     * in createWithNoMapView only logs them.
     */
    @Nullable
    private static NavigationDelegate instantiateWithMap(Context context, Map map, Class<?> cls) throws NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException {
        Constructor<?> ct = cls.getConstructor(Context.class, Map.class); //找到对应的带参构造方法
        Object ob = ct.newInstance(context,map); //创建并返回该类的一个实例
        if (ob instanceof NavigationDelegate) {
            return (NavigationDelegate) ob;
        }
        return null;
    }
    /**
     * Like instantiateWithMap, but uses the public single-Context constructor, so the adapter
     * receives no map.
     */
    @Nullable
    private static NavigationDelegate instantiateWithContext(Context context, Class<?> cls) throws NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException {
        Constructor<?> constructor = cls.getConstructor(Context.class); //找到对应的带参构造方法
        Object ob = constructor.newInstance(context); //创建并返回该类的一个实例
        if (ob instanceof NavigationDelegate) {
            return (NavigationDelegate) ob;
        }
        return null;
    }
    /**
     * Branches on the enum ordinal, so the result depends on the declaration order of MapVendor;
     * reordering its constants would send vendors to other adapters. Ordinals 0, 3 and 5 build
     * DiDiNavigation from the context alone, and ordinal 2 also passes the map. Other ordinals and
     * any exception give null, with no empty fallback.
     */
    public static NavigationDelegate createWithNoMapView(Context context, Map map) {
        MapVendor vendor = map.getMapVendor();
        try {
            Class<?> cls;
            switch (vendor.ordinal()) { // 按 MapVendor 的序号分支
                case 0:
                    cls = Class.forName("com.didi.common.navigation.adapter.didiadapter.DiDiNavigation");
                    return instantiateWithContext(context, cls);
                case 2:
                    if (com.didi.common.config.MapConfig.isDidiMapEnabled(context)) {
                        cls = Class.forName("com.didi.common.navigation.adapter.didiadapter.DiDiNavigation");
                    } else if (MapAvailabilityChecker.checkAvailability(context, MapVendor.GOOGLE) != 0) { // 谷歌地图不可用时创建空导航
                        cls = Class.forName("com.didi.common.navigation.adapter.emptyadapter.EmptyNavigation");
                    } else {
                        cls = Class.forName("com.didi.common.navigation.adapter.googleadapter.GoogleNavigation");
                    }
                    return instantiateWithMap(context, map, cls);
                case 3:
                case 5:
                    cls = Class.forName("com.didi.common.navigation.adapter.didiadapter.DiDiNavigation");
                    return instantiateWithContext(context, cls);
                default:
                    break;
            }
        } catch (Exception e) {
            Log.e("Map", "NavigationDelegateFactory.createWithNoMapView() exception", e);
        }
        return null;
    }
}
