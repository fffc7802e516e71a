package com.didi.sdk.keyreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.didi.sdk.keyreport.unity.VerificationEventParam;
import com.didi.sdk.keyreport.verify.MapVerifyDialog;
import com.didi.sdk.keyreport.verify.VerifyCallback;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The key report's verification as ReportManager.reportMission hands it to the entry (nothing in
 * the program calls that yet): the driver's answer gets the server's reply. A report from the
 * order screens is OrderSceneTest's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeyReportTest {
    private ReportEntry entry;

    @Before
    public void setUp() {
        // The verification answer is sent to the local server.
        LocalServer.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        entry = new ReportEntry(activity, null, null);
    }

    /**
     * Polls for up to 500 × 10 ms ≈ 5 s, idling the main looper, then fails with "timed out".
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void aVerificationAnswerGetsTheServersReply() throws Exception {
        VerificationEventParam param = new VerificationEventParam();
        param.route_id = "route-9";
        // The mission id; it comes back in the reply's toast text as "mission 7" below.
        param.mid = 7;
        param.mType = 100;
        param.mDialogTitilValue = "Is the accident still there?";
        param.phone = "13800138000";
        param.token = "token-1";
        entry.setVerificationParam(param);
        List<Integer> clicked = new ArrayList<>();
        entry.startVerification(new VerifyCallback() {
            public void onShown() { }
            public void onDismissed(int result) { }
            public void onButtonClicked(int resultType) { clicked.add(resultType); }
        });
        // Lets the posted dialog show before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        MapVerifyDialog dialog = (MapVerifyDialog) ShadowDialog.getLatestDialog();
        assertTrue(entry.isDialogShowing());
        // The right button is the driver's yes, which reaches the callback as RESULT_YES.
        dialog.findViewById(R.id.right_button).performClick();

        // The end event is recorded only once the server has replied, so the wait is for that
        // event rather than for the click.
        waitFor(() -> endEvent() != null);
        assertEquals(VerificationEventParam.RESULT_YES, (int) clicked.get(0));
        // The server's reply shows in the event as result 1.
        assertEquals(1, endEvent().getAttr("result"));
        assertTrue(String.valueOf(endEvent().getAttr("toastString")).contains("mission 7"));
    }

    /**
     * The first recent event with the end id, or null if none has been recorded yet.
     */
    private static Event endEvent() {
        for (Event event : OmegaSDK.getRecentEvents()) {
            if ("map_verify_end_result".equals(event.getEventId())) {
                return event;
            }
        }
        return null;
    }
}
