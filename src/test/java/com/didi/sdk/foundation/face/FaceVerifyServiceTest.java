package com.didi.sdk.foundation.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.AppContextServiceProvider;
import com.didi.sdk.business.api.AppEnvironment;
import com.didi.sdk.business.api.ContextProviderService;
import com.didi.sdk.business.api.DriverInfoServiceProvider;
import com.didi.sdk.business.api.DriverLocationServiceProvider;
import com.didi.sdk.business.api.FaceVerifyService;
import com.didi.sdk.business.api.FaceVerifyServiceProvider;
import com.didi.sdk.business.api.LocationService;
import com.didi.sdk.business.api.UserInfoManager;
import com.didi.sdk.business.api.g;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Face verification as the registered service (FaceVerifyServiceImpl, which the registry builds
 * with no arguments) runs it: the caller hears the result, and a verification refused for an
 * invalid token logs the driver out; params without a business or session are illegal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FaceVerifyServiceTest {

    private final List<String> calls = new ArrayList<>();

    /** The registry is not in this build: the facades get the providers the program registers. */
    private static void provide(Object facade, String field, Object provider) throws Exception {
        Field f = facade.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(facade, provider);
    }

    private <T> T record(Class<T> type, Object answer) {
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName());
            Class<?> r = method.getReturnType();
            return r == boolean.class ? Boolean.FALSE : r == int.class ? 0 : r == long.class ? 0L
                    : r == String.class ? answer : null;
        }));
    }

    @Before
    public void setUp() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        provide(ContextProviderService.getInstance(), "provider", new AppContextServiceProvider() {
            public Application getApplication() { return app; }
            public Context getContext() { return app; }
            public FragmentActivity getTopActivity() { return null; }
        });
        provide(AppEnvironment.getInstance(), "info", record(g.class, "driver"));
        provide(LocationService.getInstance(), "provider", record(DriverLocationServiceProvider.class, null));
        // the signed-in driver's session token is empty: the face service refuses it
        provide(UserInfoManager.getInstance(), "provider", record(DriverInfoServiceProvider.class, ""));
    }

    @Test
    public void aRefusedTokenIsToldToTheCallerAndLogsTheDriverOut() {
        FaceVerifyService service = new FaceVerifyServiceImpl();
        service.init(RuntimeEnvironment.getApplication());
        FaceVerifyServiceProvider.FaceSetupParams params = new FaceVerifyServiceProvider.FaceSetupParams();
        params.bizCode = 3;
        params.sessionId = "s-1";
        final List<FaceVerifyServiceProvider.UserFaceVerifyResult> results = new ArrayList<>();

        service.startFaceVerify(params, results::add);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        assertTrue(FaceVerifyHelper.INSTANCE.isTokenError(results.get(0)));
        assertTrue(calls.contains("onLogout"));
    }

    @Test
    public void paramsWithoutBusinessOrSessionAreIllegal() {
        FaceVerifyService service = new FaceVerifyServiceImpl();
        FaceVerifyServiceProvider.FaceSetupParams params = new FaceVerifyServiceProvider.FaceSetupParams();
        assertTrue(service.isIllegalParams(null));
        params.bizCode = 3;
        assertTrue(service.isIllegalParams(params));
        params.sessionId = "s-1";
        assertFalse(service.isIllegalParams(params));
    }
}
