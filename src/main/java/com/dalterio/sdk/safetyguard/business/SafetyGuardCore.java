/*
 * Process-wide singleton holding SDK settings passed to init: client type, host version, app id
 * and application context. It also keeps a session token and an LruCache of up to ten dashboard
 * responses by string key, evicting the least recently used. The instance is created in the static
 * initialiser, so getInstance never returns null. setHost throws until init has run.
 */
package com.dalterio.sdk.safetyguard.business;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import com.dalterio.sdk.safetyguard.net.BaseDashBoardResponse;
import com.dalterio.sdk.safetyguard.net.RetrofitWrapperNode;
import com.dalterio.sdk.safetyguard.net.ServerConstants;

public final class SafetyGuardCore {
    private static final String TAG = "SafetyGuardCore";

    /**
     * The singleton keeps a Context for the life of the process; init stores the application
     * context rather than the caller's.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile SafetyGuardCore sInstance = new SafetyGuardCore();
    /**
     * 请求Dashboard config cache
     */
    private LruCache<String, BaseDashBoardResponse> mDashboardResponseCache = new LruCache<>(10);
    /**
     * 网络请求基地址
     */
    private String mHost;
    /**
     * Stored from init and returned unchanged; its values are not interpreted here.
     */
    private int mClientType;
    /**
     * 宿主版本
     */
    private String mVersion;
    /**
     * appId
     */
    private String mAppId;
    /**
     * Starts empty, and setToken maps null to empty, so getToken never returns null.
     */
    private String mToken = "";
    /**
     * 宿主的 Application Context
     */
    private Context mContext;
    /**
     * 是否初始化
     */
    private boolean mInit;

    private SafetyGuardCore() {
    }

    public static SafetyGuardCore getInstance() {
        return sInstance;
    }

    /**
     * Can be called again: each call overwrites every setting and resets the host. mInit is set
     * last.
     */
    public void init(@NonNull Context context, int clientType, String version, String appId) {
        mClientType = clientType;
        mVersion = version;
        mAppId = appId;
        mContext = context.getApplicationContext();
        initNetwork();
        mInit = true;
    }

    private void initNetwork() {
        mHost = ServerConstants.PSG_ONLINE_URL;
    }

    public boolean isInit() {
        return mInit;
    }

    public int getClientType() {
        return mClientType;
    }


    public String getVersion() {
        return mVersion;
    }

    public String getAppId() {
        return mAppId;
    }

    public Context getContext() {
        return mContext;
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        mToken = token == null ? "" : token;
    }

    /**
     * 获取缓存数据
     */
    public BaseDashBoardResponse getDashboardResponseFromCache(String key) {
        // A null or empty key returns null without a lookup, since LruCache.get throws on a null
        // key. An entry stored under "" therefore can never be read back.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return mDashboardResponseCache.get(key);
    }

    /**
     * 设置缓存数据
     */
    public void setDashboardResponseToCache(String key, BaseDashBoardResponse response) {
        // Null key or response is ignored because LruCache.put rejects nulls.
        if (key == null || response == null) {
            return;
        }
        mDashboardResponseCache.put(key, response);
    }

    /**
     * Rebuilds the shared Retrofit client with the given base URL.
     */
    public void setHost(String url) {
        if (!mInit) {
            throw new RuntimeException("init sdk first");
        }
        RetrofitWrapperNode.getInstance().setEnv(url);
    }

}
