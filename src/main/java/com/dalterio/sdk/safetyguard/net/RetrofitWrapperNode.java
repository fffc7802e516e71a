/*
 * Lazily created singleton holding a Retrofit client with a Gson converter and the AppService
 * built from it. setEnv rebuilds both with a new base URL. Callers should fetch getAppService
 * after a host change rather than keep an older reference.
 */
package com.dalterio.sdk.safetyguard.net;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitWrapperNode {
    /**
     * Public and not final, but read only when the instance is first built; changing it later has
     * no effect on the client.
     */
    public static String POPE_API_DOMAIN_NODE = ServerConstants.PSG_ONLINE_URL;

    private static RetrofitWrapperNode INSTANCE;
    private Retrofit mRetrofit;
    private AppService mAppService;

    private RetrofitWrapperNode() {
        mRetrofit = new Retrofit
                .Builder()
                .baseUrl(POPE_API_DOMAIN_NODE)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        mAppService = mRetrofit.create(AppService.class);
    }


    public static RetrofitWrapperNode getInstance() {
        // Double-checked creation: the lock is taken only while no instance exists, and the second
        // check stops two threads from each building one.
        if (INSTANCE == null) {
            synchronized (RetrofitWrapperNode.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RetrofitWrapperNode();
                }
            }
        }

        return INSTANCE;
    }


    public AppService getAppService() {
        return mAppService;
    }


    /**
     * Replaces both the client and the service under the class lock. Retrofit rejects a base URL
     * that does not end in '/', so such a URL throws here.
     */
    public void setEnv(String url) {
        synchronized (RetrofitWrapperNode.class) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            mAppService = mRetrofit.create(AppService.class);
        }
    }

    /**
     * Builds the given service interface on the current client, so it uses the URL set by the
     * latest setEnv.
     */
    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }
}
