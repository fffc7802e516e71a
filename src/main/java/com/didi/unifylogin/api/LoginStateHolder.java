package com.didi.unifylogin.api;

import android.content.Context;
import android.text.TextUtils;

import com.didi.unifylogin.base.login.LoginContext;
import com.didi.unifylogin.base.login.LoginInitializer;
import com.didi.unifylogin.base.net.NetConfig;
import com.didi.unifylogin.base.net.NetEnvironment;
import com.didi.unifylogin.listener.LoginListenerRegistry;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.store.UserStore;
import com.didichuxing.foundation.factory.ServiceLoader;

/**
 * Entry of the login SDK: init() once with the host's parameters, then the APIs, each the provider
 * registered in ServiceRegistry (the SDK's own implementation when none is).
 */
public class LoginStateHolder {
    /**
     * Created eagerly. Only newUser is per-instance state; everything else here is static.
     */
    private static final LoginStateHolder INSTANCE = new LoginStateHolder();
    private static LoginActionApi actionApi;
    private static LoginConfigApi configApi;
    private static LoginListenerApi functionApi;
    private static LoginStoreApi storeApi;
    private static LoginFacadeApi facadeApi;
    private static int requestCode;

    private boolean newUser;

    public static LoginStateHolder getInstance() {
        return INSTANCE;
    }

    /**
     * params must not be null. UserStore.init runs first because the next line already reads
     * UserStore.getInstance().
     */
    public static void init(Context context, final LoginInitParams params) {
        UserStore.init(context);
        UserStore.getInstance().setAppId(params.appId);
        requestCode = params.requestCode;
        // Without a provider, NetEnvironment keeps whatever environment it had.
        if (params.environmentProvider != null) {
            NetEnvironment.getInstance().setEnvironment(params.environmentProvider.getEnvironment());
        }
        // Listeners are handed on as given, null included.
        LoginListenerRegistry.setLocationListener(params.locationListener);
        LoginListenerRegistry.setLanguageListener(params.languageListener);
        LoginListenerRegistry.setWebPageListener(params.messageListener);
        LoginListenerRegistry.setDefaultInputListener(params.defaultsListener);
        LoginContext loginContext = new LoginContext();
        // A final local, so the anonymous NetConfig below can capture it.
        final LoginListeners.LocationListener location = params.locationListener;
        if (location != null) {
            loginContext.netConfig = new NetConfig() {
                @Override
                public double getLat() {
                    // Read on every call rather than once at init, so the network layer sees the
                    // host's current location.
                    return location.getLatitude();
                }

                @Override
                public double getLng() {
                    return location.getLongitude();
                }

                @Override
                public int getCityId() {
                    return location.getCityId();
                }

                @Override
                public int getAppId() {
                    return params.appId;
                }

                @Override
                public String getCountryCode() {
                    // Read from params at call time. It is null when there is no language listener
                    // or no locale; a US English locale gives "US".
                    LoginListeners.LanguageListener language = params.languageListener;
                    return language != null && language.getLocale() != null ? language.getLocale().getCountry() : null;
                }
            };
        }
        loginContext.userInfo = params.logListener;
        loginContext.enabled = true;
        // Runs last, after the context is fully filled.
        LoginInitializer.getInstance().applyConfig(loginContext);
    }

    public static int getRequestCode() {
        return requestCode;
    }

    /**
     * The first provider registered with ServiceLoader wins. The fallback is built before the
     * lookup, whether it is used or not.
     */
    private static <T> T load(Class<T> api, T fallback) {
        T provider = ServiceLoader.load(api).first();
        return provider != null ? provider : fallback;
    }

    /**
     * Synchronized so two threads can't each load a different provider; the result is kept for the
     * life of the process.
     */
    public static synchronized LoginActionApi getActionApi() {
        if (actionApi == null) {
            actionApi = load(LoginActionApi.class, new LoginActionApiImpl());
        }
        return actionApi;
    }

    public static synchronized LoginConfigApi getConfigApi() {
        if (configApi == null) {
            configApi = load(LoginConfigApi.class, new LoginConfigApiImpl());
        }
        return configApi;
    }

    public static synchronized LoginListenerApi getFunctionApi() {
        if (functionApi == null) {
            functionApi = load(LoginListenerApi.class, new LoginListenerApiImpl());
        }
        return functionApi;
    }

    public static synchronized LoginStoreApi getStoreApi() {
        if (storeApi == null) {
            storeApi = load(LoginStoreApi.class, new LoginStoreApiImpl());
        }
        return storeApi;
    }

    public static synchronized LoginFacadeApi getFacadeApi() {
        if (facadeApi == null) {
            facadeApi = load(LoginFacadeApi.class, new LoginFacadeApiImpl());
        }
        return facadeApi;
    }

    public boolean isLoggedIn() {
        // Signed in means a non-empty ticket; a null ticket and an empty one both count as signed
        // out.
        return !TextUtils.isEmpty(UserStore.getInstance().getTicket());
    }

    public String getPhone() {
        return UserStore.getInstance().getCell();
    }

    public boolean isFirstLogin() {
        return UserStore.getInstance().isNewDevice();
    }

    public boolean isNewUser() {
        // Held only in memory and false until setNewUser; nothing here stores it.
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }
}
