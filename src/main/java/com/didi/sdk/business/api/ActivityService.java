package com.didi.sdk.business.api;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.didichuxing.foundation.factory.ServiceLoader;

/**
 * The program's screens as the SDK tools ask for them, read from the registered page router: the
 * launcher page, the inner launcher page (the start page) and the home page (the main page at the
 * top, if any).
 */
public final class ActivityService {
    private static final ActivityService INSTANCE = new ActivityService();

    private ActivityService() {
    }

    public static ActivityService getInstance() {
        return INSTANCE;
    }

    private PageRouter router() {
        // The router is looked up on every call and never cached. A registered provider that is
        // not also a PageRouter counts as none, and each getter below then returns null.
        PageRouterServiceProvider provider = ServiceLoader.load(PageRouterServiceProvider.class).first();
        return provider instanceof PageRouter ? (PageRouter) provider : null;
    }

    public Class<? extends Activity> getLauncherPageClz() {
        PageRouter router = router();
        return router == null ? null : router.getLauncherClass();
    }

    public Class<? extends Activity> getInnerLauncherPageClz() {
        PageRouter router = router();
        return router == null ? null : router.getStartClass();
    }

    public FragmentActivity getHomePage() {
        PageRouter router = router();
        return router == null ? null : router.getTopMainActivity();
    }
}
