package com.didi.sdk.keyreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.common.map.MapView;
import com.didi.sdk.keyreport.reportparameter.input.FixInfo;
import com.didi.sdk.keyreport.reportparameter.input.ReportInfoProvider;
import com.didi.sdk.keyreport.unity.VerificationEventParam;
import com.didi.sdk.keyreport.unity.fromserver.ReportResult;
import com.didi.sdk.keyreport.verify.MapVerifyDialog;
import com.didi.sdk.keyreport.verify.VerifyCallback;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import localserver.KeyReportRoutes;
import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The key report as the navigation's ReportManager drives it: a road event chosen on the map
 * screen reaches the key report's server with the map's screenshot, and the answer to a
 * verification gets the server's reply.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeyReportTest {
    private Activity activity;
    private ReportEntry entry;
    private final List<ReportResult> results = new ArrayList<>();

    @Before
    public void setUp() {
        LocalServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        MapView map = new MapView(activity);
        map.setBackgroundColor(Color.GREEN);
        activity.setContentView(map);
        // as ReportManager builds the entry: FixInfo from its provider, the trip's report params
        FixInfo fixInfo = new FixInfo.Builder().appVersion("6.1.0").userType("-1").imei("imei-1").channel("")
                .phone("13800138000").token("token-1").requesterType("1").platform("2")
                .productId("430").accKey("key-1").userId(42L).build();
        fixInfo.setNightStyle(false);
        fixInfo.setReportVersion("1.0");
        fixInfo.setReportListener(results::add);
        fixInfo.setAutoDisplay(true);
        entry = new ReportEntry(activity, fixInfo, new ReportInfoProvider() {
            public String driverId() { return "d-1"; }
            public String routeId() { return "route-9"; }
            public String travelId() { return "null"; }
            public String orderId() { return "o-1"; }
            public String latitude() { return "39.9"; }
            public String longitude() { return "116.3"; }
            public String accuracy() { return "5.0"; }
            public String orderState() { return "4"; }
            public String bizType() { return "260"; }
            public String cityId() { return "1"; }
            public String mode() { return "1"; }
            public String orderFlag() { return "1"; }
            public String sourceType() { return "5"; }
        });
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aReportedAccidentReachesTheServerWithTheMapScreenshot() throws Exception {
        int before = KeyReportRoutes.reports().size();
        entry.showReport(false, false);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog types = ShadowDialog.getLatestDialog();
        assertTrue(entry.isReportInProgress());
        withText(types.getWindow().getDecorView(), "Accident").performClick();

        // the screenshot is taken, then the report shows for the driver to send
        waitFor(() -> ShadowDialog.getLatestDialog() != types && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.report_send).performClick();
        waitFor(() -> KeyReportRoutes.reports().size() > before && !results.isEmpty());

        KeyReportRoutes.Report report = KeyReportRoutes.reports().get(before);
        assertEquals("100", report.fields.get("report_type"));
        assertEquals("token-1", report.fields.get("token"));
        assertEquals("route-9", report.fields.get("route_id"));
        assertEquals("39.9", report.fields.get("report_lat"));
        assertNotNull(report.screenShot);
        assertEquals(0xFF, report.screenShot[0] & 0xFF);
        assertEquals(0xD8, report.screenShot[1] & 0xFF);
        assertEquals(0, results.get(0).errno);
        assertEquals(report.id, results.get(0).report_id);
        assertTrue(!entry.isReportInProgress());
    }

    @Test
    public void aVerificationAnswerGetsTheServersReply() throws Exception {
        VerificationEventParam param = new VerificationEventParam();
        param.route_id = "route-9";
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
        shadowOf(Looper.getMainLooper()).idle();
        MapVerifyDialog dialog = (MapVerifyDialog) ShadowDialog.getLatestDialog();
        assertTrue(entry.isDialogShowing());
        dialog.findViewById(R.id.right_button).performClick();

        waitFor(() -> endEvent() != null);
        assertEquals(VerificationEventParam.RESULT_YES, (int) clicked.get(0));
        assertEquals(1, endEvent().getAttr("result"));
        assertTrue(String.valueOf(endEvent().getAttr("toastString")).contains("mission 7"));
    }

    private static Event endEvent() {
        for (Event event : OmegaSDK.getRecentEvents()) {
            if ("map_verify_end_result".equals(event.getEventId())) {
                return event;
            }
        }
        return null;
    }
}
