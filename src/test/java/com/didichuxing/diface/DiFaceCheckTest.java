package com.didichuxing.diface;

import android.app.Application;
import android.os.Looper;

import com.didichuxing.diface.core.DiFaceResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import localserver.SafetyRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A face check as the app's face verify helper starts it: guide, liveness, compare. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiFaceCheckTest {
    private SafetyRoutes server;
    private Application app;

    @Before
    public void setUp() {
        // One shared server; face users put by other tests stay unless replaced.
        server = SafetyRoutes.get();
        app = RuntimeEnvironment.getApplication();
        DiFace.initialize();
    }

    /** A camera showing an even scene of the given brightness. */
    private static FaceCamera camera(int luminance) {
        return () -> {
            // The size of a 4:2:0 frame: W·H luma bytes plus W·H/2 chroma bytes. Every byte gets
            // the same value.
            byte[] frame = new byte[FaceCamera.WIDTH * FaceCamera.HEIGHT * 3 / 2];
            Arrays.fill(frame, (byte) luminance);
            return frame;
        };
    }

    private DiFaceResult check(String token, FaceCamera camera) throws InterruptedException {
        DiFaceConfig.Builder builder = new DiFaceConfig.Builder().context(app).channel("test");
        // With null the config keeps its default camera.
        if (camera != null) {
            builder.camera(camera);
        }
        DiFace.setConfig(builder.build());
        DiFaceParam param = new DiFaceParam();
        param.setBizCode(2);
        param.setToken(token);
        final DiFaceResult[] result = new DiFaceResult[1];
        DiFace.startFaceRecognition(param, r -> result[0] = r);
        // At most 300 × 20 ms, about 6 s. The result callback runs only when the main looper is
        // idled.
        for (int i = 0; i < 300 && result[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(result[0]);
        return result[0];
    }

    @Test
    public void firstCheckEnrollsThenSameFacePasses() throws Exception {
        server.faceUsers.put("tok-a", new SafetyRoutes.FaceUser("Li"));
        // The first check enrolls the face; the same default camera then matches it.
        DiFaceResult first = check("tok-a", null);
        assertEquals(DiFaceResult.ResultCode.SUCCESS, first.resultCode);
        assertNotNull(server.faceUsers.get("tok-a").enrolled);
        assertEquals(DiFaceResult.ResultCode.SUCCESS, check("tok-a", null).resultCode);
    }

    @Test
    public void otherFaceFailsAndThreeFailuresLeadToAppeal() throws Exception {
        server.faceUsers.put("tok-b", new SafetyRoutes.FaceUser("Wang"));
        // Brightness 128 enrolls; brightness 90 is taken as another face.
        assertEquals(DiFaceResult.ResultCode.SUCCESS, check("tok-b", camera(128)).resultCode);
        for (int i = 0; i < SafetyRoutes.FACE_MAX_FAILURES; i++) {
            assertEquals(DiFaceResult.ResultCode.FAILED_COMPARE, check("tok-b", camera(90)).resultCode);
        }
        // Once the failures reach the limit, even the enrolled face is sent to appeal.
        assertEquals(DiFaceResult.ResultCode.FAILED_APPEAL, check("tok-b", camera(128)).resultCode);
    }

    @Test
    public void unknownUserAndDarkCameraAreRefused() throws Exception {
        assertEquals(DiFaceResult.ResultCode.USER_TOKEN_INVALIDATE, check("tok-unknown", null).resultCode);
        // An empty token is refused like an unknown one.
        assertEquals(DiFaceResult.ResultCode.USER_TOKEN_INVALIDATE, check("", null).resultCode);
        server.faceUsers.put("tok-c", new SafetyRoutes.FaceUser("Zhao"));
        // Brightness 10 gives a frame with no face found, even for a known user.
        assertEquals(DiFaceResult.ResultCode.FAILED_NO_FACE, check("tok-c", camera(10)).resultCode);
    }
}
