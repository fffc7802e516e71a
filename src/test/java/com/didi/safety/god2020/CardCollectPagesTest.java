package com.didi.safety.god2020;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.didi.greatwall.business.BusinessManager;
import com.didi.greatwall.business.GreatWallModule;
import com.didi.greatwall.frame.component.act.SceneActivity;
import com.didi.safety.god.LocationDataSource;
import com.didi.safety.god.R;
import com.didi.safety.god.manager.SafetyGodManager;
import com.didi.safety.god2020.ui.CollectActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import localserver.SafetyRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** A verification scene asks for cards: the DOORGOD2020 component runs the collection pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardCollectPagesTest {
    private SafetyRoutes server;
    private Application app;
    /**
     * The brick answer is held in a one-element array so the callback lambda can assign it. It is
     * reset before each scene.
     */
    private final JSONObject[] answer = new JSONObject[1];

    @Before
    public void setUp() {
        server = SafetyRoutes.get();
        app = RuntimeEnvironment.getApplication();
        // as FaceVerifyHelper.init and DriverApplicationDelegate.initSafetyGod do
        BusinessManager.getInstance().init(app);
        SafetyGodManager.init(app, new LocationDataSource() {
            @Override public double getLatitude() { return 39.9; }
            @Override public double getLongitude() { return 116.4; }
            @Override public String getExtra() { return ""; }
        });
    }

    private static void idle(long millis) {
        // idleFor moves the main looper clock forward, so delayed tasks due within that time run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * This polls for at most 300 × 20 ms ≈ 6 s. A null or Boolean.FALSE result counts as not ready
     * yet, so both object lookups and boolean conditions can be awaited.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T found = value.get();
            if (found != null && !Boolean.FALSE.equals(found)) {
                return found;
            }
            Thread.sleep(20);
        }
        fail("timed out");
        // fail always throws; this return only satisfies the compiler.
        return null;
    }

    /** Starts the scene as a web page's brick call does; the scene opens the collection page. */
    private CollectActivity startScene(String scene, String token, String... cards) throws Exception {
        // The scene is defined with the single DOORGOD2020 component, and that component's params
        // list the cards to collect.
        server.defineScene(scene, "DOORGOD2020", 2);
        server.componentParams.put(scene + "/DOORGOD2020", Map.of("cards", List.of(cards)));
        answer[0] = null;
        new GreatWallModule().brick(new JSONObject().put("greatId", scene).put("token", token),
                args -> answer[0] = (JSONObject) args[0]);
        // The brick call only records the SceneActivity intent, so it is built here by hand. The
        // scene then starts CollectActivity, which the test awaits.
        Robolectric.buildActivity(SceneActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Intent collect = await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(CollectActivity.class.getName(), collect.getComponent().getClassName());
        return Robolectric.buildActivity(CollectActivity.class, collect).setup().get();
    }

    private static void click(CollectActivity page, int id) throws InterruptedException {
        // Views may be added after setup, so the click waits for the view to appear.
        View view = await(() -> page.findViewById(id));
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SafetyRoutes.Collection collectionOf(String token) throws InterruptedException {
        // The server stores collections under its own key, so the one for this test is found by
        // token.
        return await(() -> server.collections.values().stream().filter(c -> c.token.equals(token)).findFirst().orElse(null));
    }

    private static void awaitUploadAnswered(CollectActivity page) throws InterruptedException {
        // The "loading" fragment stays up until the upload is answered.
        await(() -> page.getSupportFragmentManager().findFragmentByTag("loading") == null);
    }

    @Test
    public void licencePhotoIsUploadedAndReadAndTheScenePasses() throws Exception {
        server.cards.put("drv-g1", new ConcurrentHashMap<>(Map.of("B1", new SafetyRoutes.Card("DL-7", "Wang"))));
        // A custom rule text is set so the guide shown on the page can be checked against it.
        server.cardRules.get("B1").cardReqContent = "All four corners of the licence";
        CollectActivity page = startScene("LICENCE_CHECK", "drv-g1", "B1");

        TextView rules = await(() -> (TextView) page.findViewById(R.id.guide_info));
        assertEquals("All four corners of the licence", rules.getText().toString());
        click(page, R.id.start_capture);
        // 1.5 s covers the capture before the result image is checked; another 0.4 s gives the
        // upload time to start.
        idle(1500);
        assertNotNull(page.findViewById(R.id.card_result_img));
        idle(400);
        SafetyRoutes.Collection collection = collectionOf("drv-g1");
        await(() -> collection.uploads.containsKey("B1"));
        awaitUploadAnswered(page);

        click(page, R.id.card_confirm_tv);
        await(() -> answer[0]);
        assertEquals(0, answer[0].getInt("code"));
        assertTrue(collection.read);
        assertTrue(page.isFinishing());
        assertTrue(server.passedScenes.contains("drv-g1/LICENCE_CHECK"));
    }

    @Test
    public void carTheRulesRefuseShowsWhyAndChangingCarEndsTheScene() throws Exception {
        server.cars.put("drv-g2", new SafetyRoutes.Car("VIN-2", "b9", "s9", "Old van"));
        server.modelRules.put("b9/s9", new SafetyRoutes.ModelRule(100009, "Model not allowed", "Vans can't drive here", null));
        CollectActivity page = startScene("CAR_CHECK", "drv-g2", "C1");

        click(page, R.id.start_capture);
        idle(3500);
        SafetyRoutes.Collection collection = collectionOf("drv-g2");
        await(() -> collection.uploads.containsKey("C1"));
        TextView title = await(() -> {
            TextView view = page.findViewById(R.id.card_confirm_title);
            return view != null && "Model not allowed".contentEquals(view.getText()) ? view : null;
        });
        assertEquals(View.VISIBLE, page.findViewById(R.id.result_not_completed_container).getVisibility());
        assertEquals("Vans can't drive here",
                ((TextView) page.findViewById(R.id.result_not_completed_tv)).getText().toString());

        click(page, R.id.skip_btn);
        await(() -> answer[0]);
        // Skipping ends the scene with a non-zero code, and the scene is not recorded as passed.
        assertFalse(answer[0].getInt("code") == 0);
        assertFalse(server.passedScenes.contains("drv-g2/CAR_CHECK"));
        assertTrue(title.getText().length() > 0);
    }

    @Test
    public void failedUploadOffersTheRetryOnTheConfirmPage() throws Exception {
        SafetyRoutes.CardRule rule = server.cardRules.get("B2");
        // With the shannon flow on and picAutoDect at 0, the photo is taken by tapping
        // shannon_capture_icon.
        rule.shannonFlow = true;
        rule.picAutoDect = 0;
        CollectActivity page = startScene("VEHICLE_LICENCE_CHECK", "drv-g3", "B2");

        click(page, R.id.start_capture);
        click(page, R.id.shannon_capture_icon);
        idle(3500);
        server.uploadsOffline = true;
        int before = server.uploadCalls.get();
        click(page, R.id.confirm_btn);
        DialogFragment failed = await(() -> (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("shannon_dialog"));
        // While uploads are offline, one confirm makes four upload calls before the failure dialog
        // appears.
        assertEquals(4, server.uploadCalls.get() - before);

        server.uploadsOffline = false;
        // The dialog's confirm closes it, and confirm_btn is then pressed again to retry the
        // upload.
        failed.requireDialog().findViewById(R.id.confirm).performClick();
        click(page, R.id.confirm_btn);
        await(() -> answer[0]);
        assertEquals(0, answer[0].getInt("code"));
        // The failed offline calls leave no upload on record, so B2 shows 1 after the retry.
        assertEquals(Integer.valueOf(1), collectionOf("drv-g3").uploads.get("B2"));
        assertTrue(server.passedScenes.contains("drv-g3/VEHICLE_LICENCE_CHECK"));
    }
}
