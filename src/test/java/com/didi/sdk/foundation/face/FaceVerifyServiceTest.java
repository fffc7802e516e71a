package com.didi.sdk.foundation.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.sdk.business.api.FaceVerifyService;
import com.didi.sdk.business.api.FaceVerifyServiceProvider;
import com.didi.sdk.business.api.UserInfoManager;
import com.peltelin.driver.config.DriverConfigStore;

import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Face verification as the registered service (FaceVerifyServiceImpl, which the registry builds
 * with no arguments) runs it in the program: the caller hears the result, and a verification the
 * face service refuses for an invalid token logs the driver out; params without a business or
 * session are illegal.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceVerifyServiceTest {

    @Before
    public void setUp() {
        // The verification request goes to the local server, so it must be running.
        LocalServer.start();
    }

    @Test
    public void aRefusedTokenIsToldToTheCallerAndLogsTheDriverOut() throws Exception {
        // a session token the face service does not know
        DriverConfigStore.applyOrCommit().setLoginToken("token-unknown-to-face");
        // Checks the token is really set first, so the empty token at the end proves a logout
        // rather than a token that was never set.
        assertEquals("token-unknown-to-face", UserInfoManager.getInstance().getAccessToken());
        FaceVerifyService service = new FaceVerifyServiceImpl();
        service.init(RuntimeEnvironment.getApplication());
        FaceVerifyServiceProvider.FaceSetupParams params = new FaceVerifyServiceProvider.FaceSetupParams();
        params.bizCode = 3;
        params.sessionId = "s-1";
        final List<FaceVerifyServiceProvider.UserFaceVerifyResult> results = new ArrayList<>();

        service.startFaceVerify(params, results::add);
        // Polls for up to 500 × 10 ms ≈ 5 s, idling the main looper each round so a result posted
        // there is delivered.
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // The caller hears exactly one result, not one per retry.
        assertEquals(1, results.size());
        assertTrue(FaceVerifyHelper.INSTANCE.isTokenError(results.get(0)));
        // The logout shows as an empty access token.
        assertTrue(android.text.TextUtils.isEmpty(UserInfoManager.getInstance().getAccessToken()));
    }

    @Test
    public void paramsWithoutBusinessOrSessionAreIllegal() {
        FaceVerifyService service = new FaceVerifyServiceImpl();
        FaceVerifyServiceProvider.FaceSetupParams params = new FaceVerifyServiceProvider.FaceSetupParams();
        // Null params are illegal.
        assertTrue(service.isIllegalParams(null));
        params.bizCode = 3;
        // A business code alone is not enough.
        assertTrue(service.isIllegalParams(params));
        params.sessionId = "s-1";
        // A business code plus a session id is legal.
        assertFalse(service.isIllegalParams(params));
    }
}
