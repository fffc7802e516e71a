package com.didichuxing.apollo.sdk.swarm;

import android.app.Application;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.Toggle;
import com.didichuxing.swarm.launcher.SwarmLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import localserver.FoundationRoutes;
import localserver.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The toggle bundle, started by the swarm launcher, fetches the toggles the toggle server holds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApolloActivatorTest {

    @Test
    public void launchedBundleFetchesTogglesAndTheirParameters() throws Exception {
        LocalServer.start();
        // Toggles set by earlier tests would otherwise be fetched too.
        FoundationRoutes.clearToggles();
        FoundationRoutes.setToggle("nav_voice", true, Map.of("level", 3, "tip", "go"));
        FoundationRoutes.setToggle("old_ui", false, null);
        Application app = RuntimeEnvironment.getApplication();
        Apollo.init(app);
        // an earlier program start in this JVM may have set these
        Apollo.setRequestHandler(null);
        Apollo.setInfoProvider(null);
        Apollo.setServerUrl("https://toggle.example/");
        boolean[] ready = new boolean[1];
        // Set before launch so the first finished fetch is seen.
        Apollo.addListener((com.didichuxing.apollo.sdk.observer.ToggleUpdateListener) () -> ready[0] = true);

        SwarmLauncher.getInstance().launch(app, null, ApolloActivator.class.getName());
        // a fetch an earlier program start left running may end first: wait for the one with these toggles
        for (int i = 0; i < 500 && !(ready[0] && Apollo.getToggle("nav_voice").allow()); i++) {
            Thread.sleep(10);
        }

        assertTrue(ready[0]);
        Toggle voice = Apollo.getToggle("nav_voice");
        assertTrue(voice.allow());
        // getParam returns the stored value, typed like the default, when the toggle holds it.
        assertEquals(Integer.valueOf(3), voice.getExperiment().getParam("level", 0));
        assertEquals("go", voice.getExperiment().getParam("tip", ""));
        // A missing parameter yields the default given, here 7L.
        assertEquals(Long.valueOf(7L), voice.getExperiment().getParam("absent", 7L));
        assertFalse(Apollo.getToggle("old_ui").allow());
        // An unknown toggle is off unless a fallback is given, as below.
        assertFalse(Apollo.getToggle("never_named").allow());
        assertTrue(Apollo.getToggle("never_named", true).allow());
    }
}
