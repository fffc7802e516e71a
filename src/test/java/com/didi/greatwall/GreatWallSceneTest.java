package com.didi.greatwall;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.didi.greatwall.business.BusinessManager;
import com.didi.greatwall.business.GreatWallModule;
import com.didi.greatwall.frame.component.act.SceneActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import localserver.SafetyRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A web page's "brick" call runs a verification scene against the scene server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GreatWallSceneTest {
    private SafetyRoutes server;
    private Application app;
    private final JSONObject[] answer = new JSONObject[1];

    @Before
    public void setUp() {
        // This is one shared server, so the sets filled here carry over between tests.
        server = SafetyRoutes.get();
        app = RuntimeEnvironment.getApplication();
        // as FaceVerifyHelper.init does
        BusinessManager.getInstance().init(app);
    }

    private JSONObject brick(String scene, String token) throws Exception {
        JSONObject params = new JSONObject();
        params.put("greatId", scene);
        if (token != null) {
            params.put("token", token);
        }
        answer[0] = null;
        // The answer comes through the callback once the scene ends.
        new GreatWallModule().brick(params, args -> answer[0] = (JSONObject) args[0]);
        // Robolectric records the start but does not launch the activity, so the test builds it
        // from the intent.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SceneActivity.class.getName(), started.getComponent().getClassName());
        SceneActivity activity = Robolectric.buildActivity(SceneActivity.class, started).setup().get();
        // Waits up to 200 × 20 ms = 4 s, idling the main looper so the scene's posted work runs.
        for (int i = 0; i < 200 && answer[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(answer[0]);
        // The scene closes itself after answering.
        assertTrue(activity.isFinishing());
        return answer[0];
    }

    @Test
    public void passedSceneAnswersSuccessAndIsReported() throws Exception {
        // Passed scenes are keyed "token/scene".
        server.passedScenes.add("drv-1/SAFE_CHECK");
        assertEquals(0, brick("SAFE_CHECK", "drv-1").getInt("code"));
        // The report is sent separately. This loop waits up to 2 s and, unlike brick, does not
        // idle the main looper.
        for (int i = 0; i < 100 && server.sceneReports.stream().noneMatch(e -> "SAFE_CHECK".equals(e.get("greatId"))); i++) {
            Thread.sleep(20);
        }
        assertTrue(server.sceneReports.stream().anyMatch(e -> "1".equals(e.get("step")) && "SAFE_CHECK".equals(e.get("greatId"))));
    }

    @Test
    public void unknownSceneAndMissingTokenAreRefused() throws Exception {
        JSONObject unknown = brick("NO_SUCH_SCENE", "drv-2");
        // Code 4 is the refusal; the server's own reason is in data.result.code.
        assertEquals(4, unknown.getInt("code"));
        assertEquals(SafetyRoutes.GW_NO_SCENE, unknown.getJSONObject("data").getJSONObject("result").getInt("code"));

        JSONObject anonymous = brick("SAFE_CHECK", null);
        assertEquals(4, anonymous.getInt("code"));
        assertEquals(SafetyRoutes.GW_NO_TOKEN, anonymous.getJSONObject("data").getJSONObject("result").getInt("code"));
    }
}
