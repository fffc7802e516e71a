package com.dalterio.sdk.safetyguard;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalterio.sdk.safetyguard.api.ISceneParameters;
import com.dalterio.sdk.safetyguard.api.SafetyEventListener;
import com.dalterio.sdk.safetyguard.api.SafetyGuardMgr;
import com.dalterio.sdk.safetyguard.api.SafetyGuardView;
import com.dalterio.sdk.safetyguard.business.SafetyGuardCore;
import com.dalterio.sdk.safetyguard.net.driver.bean.DrvToolsBean;
import com.dalterio.sdk.safetyguard.net.driver.respone.DrvDashboardResponse;
import com.dalterio.sdk.safetyguard.ui.driver.DrvMainDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The guard icon opens the driver dashboard, which the safety server fills per driver. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SafetyGuardDashboardTest {
    /**
     * The fragment tag under which the guard view adds the dashboard dialog; every test looks it
     * up by this tag.
     */
    private static final String TAG = "SafetyGuardPicker";
    private String token;
    /**
     * One slot, so the anonymous listener can store the number the test asserts on.
     */
    private final String[] called = new String[1];

    @Before
    public void setUp() {
        LocalServer.start();
        // A new token for each test, so no two tests share a driver.
        token = "drv-" + System.nanoTime();
        Application app = RuntimeEnvironment.getApplication();
        // as DriverApplicationDelegate starts it
        SafetyGuardMgr.init(app, 1, "device-1", "online");
        // The SDK sends its dashboard requests to this host.
        SafetyGuardMgr.setHost("http://10.96.107.50:8000");
    }

    private SafetyGuardView guardIn(FragmentActivity activity, String driverToken) {
        // The default order id gives the cache key "260_order-1" together with business 260.
        return guardIn(activity, driverToken, "order-1");
    }

    private SafetyGuardView guardIn(FragmentActivity activity, String driverToken, String orderId) {
        SafetyGuardView view = new SafetyGuardView(activity);
        view.setParametersCallback(new ISceneParameters() {
            @Override public String getToken() { return driverToken; }
            @Override public String getOrderId() { return orderId; }
            @Override public Map<String, String> getCommonParameters() {
                Map<String, String> map = new HashMap<>();
                // A null token leaves the key out instead of mapping it to null.
                if (driverToken != null) {
                    map.put("token", driverToken);
                }
                return map;
            }
            @Override public int getBusinessId() { return 260; }
            @Override public String getLanguage() { return "zh-CN"; }
        });
        view.setSceneEventListener(new SafetyEventListener() {
            @Override public void onCallClick(int source, String number) { called[0] = number; }
        });
        activity.setContentView(view);
        return view;
    }

    /**
     * Polls at most 200 times with a 20 ms sleep each, about 4 s, idling the main looper every
     * turn so posted work runs; a timeout fails the assert.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void clickOnGuardOpensDashboardFilledFromServer() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SafetyGuardView view = guardIn(activity, token);

        view.onClick(view);
        // Runs the posted fragment transaction, so the dialog can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DrvMainDialog dialog = (DrvMainDialog) activity.getSupportFragmentManager().findFragmentByTag(TAG);
        assertNotNull(dialog);
        // Waits for the server's answer to build both tool items.
        await(() -> dialog.getDialog() != null && dialog.getDialog().findViewById(R.id.sg_driver_grid) != null
                && ((GridLayout) dialog.getDialog().findViewById(R.id.sg_driver_grid)).getChildCount() == 2);

        GridLayout tools = dialog.getDialog().findViewById(R.id.sg_driver_grid);
        TextView recording = tools.getChildAt(0).findViewById(R.id.sg_driver_item_status);
        // The server's answer for this driver has trip recording off.
        assertEquals("Off", recording.getText().toString());
        GridView shield = dialog.getDialog().findViewById(R.id.grid);
        assertEquals(1, shield.getAdapter().getCount());
        // The offline hint stays hidden once the answer has arrived.
        assertEquals(View.GONE, dialog.getDialog().findViewById(R.id.sg_driver_alarm_offline).getVisibility());
        // the alarm button calls the police number through the host's listener
        dialog.getDialog().findViewById(R.id.sg_driver_alarm_image).performClick();
        assertEquals("110", called[0]);
        // the answer is cached under the scene's business and order
        assertNotNull(SafetyGuardCore.getInstance().getDashboardResponseFromCache("260_order-1"));
    }

    /**
     * The cache holds recording "On" and no shield entry; the server's answer has "Off" and one
     * entry, so both asserts show that the answer replaced the cache.
     */
    @Test
    public void serverDashboardReplacesTheCachedOne() throws Exception {
        // an earlier opening cached trip recording as on and no shield entry
        DrvToolsBean recording = new DrvToolsBean();
        recording.id = 1;
        recording.title = "Trip recording";
        recording.showStatusDesc = true;
        recording.statusDesc = "On";
        DrvDashboardResponse cached = new DrvDashboardResponse();
        cached.tools = Collections.singletonList(recording);
        cached.shieldInfos = new ArrayList<>();
        // The key matches what the view builds from business 260 and "order-2".
        SafetyGuardCore.getInstance().setDashboardResponseToCache("260_order-2", cached);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SafetyGuardView view = guardIn(activity, token, "order-2");

        view.onClick(view);
        shadowOf(Looper.getMainLooper()).idle();
        DrvMainDialog dialog = (DrvMainDialog) activity.getSupportFragmentManager().findFragmentByTag(TAG);
        await(() -> dialog.getDialog() != null && dialog.getDialog().findViewById(R.id.sg_driver_grid) != null
                && ((GridLayout) dialog.getDialog().findViewById(R.id.sg_driver_grid)).getChildCount() == 2);

        GridLayout tools = dialog.getDialog().findViewById(R.id.sg_driver_grid);
        TextView status = tools.getChildAt(0).findViewById(R.id.sg_driver_item_status);
        assertEquals("Off", status.getText().toString());
        GridView shield = dialog.getDialog().findViewById(R.id.grid);
        assertEquals(1, shield.getAdapter().getCount());
        assertEquals(View.GONE, dialog.getDialog().findViewById(R.id.sg_driver_alarm_offline).getVisibility());
    }

    @Test
    public void dashboardWithoutDriverTokenShowsErrorState() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SafetyGuardView view = guardIn(activity, null);
        // openDashboard reports true even without a driver token.
        assertTrue(view.openDashboard());
        shadowOf(Looper.getMainLooper()).idle();
        DrvMainDialog dialog = (DrvMainDialog) activity.getSupportFragmentManager().findFragmentByTag(TAG);
        // An inflated ViewStub removes itself from the hierarchy, so its id going missing means
        // the error layout is shown.
        await(() -> dialog.getDialog() != null && dialog.getDialog().findViewById(R.id.sg_driver_error_stub) == null);
        // In the error state no tool grid is built.
        assertNull(dialog.getDialog().findViewById(R.id.sg_driver_grid));
    }

    @Test(expected = RuntimeException.class)
    public void hostBeforeInitIsRefused() throws Exception {
        // The init flag is set back to false by reflection, so setHost runs as if init never
        // happened and must throw.
        java.lang.reflect.Field init = SafetyGuardCore.class.getDeclaredField("mInit");
        init.setAccessible(true);
        init.set(SafetyGuardCore.getInstance(), false);
        SafetyGuardMgr.setHost("http://127.0.0.1/");
    }
}
