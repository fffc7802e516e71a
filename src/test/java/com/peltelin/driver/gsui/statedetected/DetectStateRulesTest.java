package com.peltelin.driver.gsui.statedetected;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.peltelin.driver.R;
import com.peltelin.driver.gsui.base.AppContext;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How the state check turns the dCheckDriverStatus answer, a failure or a timeout into what it shows. */
@RunWith(RobolectricTestRunner.class)
public class DetectStateRulesTest {

    private final List<String> broadcasts = new ArrayList<>();
    private DetectStateManager manager;

    @Before
    public void listen() {
        manager = DetectStateManager.getInstance();
        // The manager is one instance for all tests, so a timeout left by an earlier test would
        // make this test's answers be dropped.
        manager.timedOut = false;
        IntentFilter filter = new IntentFilter();
        filter.addAction(DetectStateManager.ACTION_RESULT);
        filter.addAction(DetectStateManager.ACTION_TIMEOUT);
        // Local broadcasts arrive through the main looper, so the list only fills after idle().
        LocalBroadcastManager.getInstance(AppContext.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        }, filter);
    }

    /**
     * Under Robolectric, work posted to the main looper, such as broadcasts and callbacks, runs
     * only when this drains it.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A null detail leaves the item with an empty details list.
     */
    private static StateDetectResult.CheckItem item(String key, int status, String detail) {
        StateDetectResult.CheckItem item = new StateDetectResult.CheckItem();
        item.mKey = key;
        item.mStatus = status;
        if (detail != null) {
            StateDetectResult.DetailItem d = new StateDetectResult.DetailItem();
            d.mContent = detail;
            item.mDetails.add(d);
        }
        return item;
    }

    @Test
    public void answersAreMatchedToTheConfiguredItemsByKey() {
        StateDetectResult answer = new StateDetectResult();
        answer.mData = new StateDetectResult.ResultData();
        answer.mData.mStatus = 1;
        // This key matches no configured item, so its detail must not appear in the shown result.
        answer.mData.mSubItems.add(item("unknown_key", 1, "dropped"));
        answer.mData.mSubItems.add(item("check_driver_status_item_0", 1, "no signal"));

        new DriverStatusCallback(manager).onSuccess("tag", answer);
        idle();

        assertEquals(1, broadcasts.size());
        assertEquals(DetectStateManager.ACTION_RESULT, broadcasts.get(0));
        StateDetectResult shown = manager.getEmptyResult();
        // only the configured item is shown, with the answer's status and details
        assertEquals(1, shown.mData.mSubItems.size());
        assertEquals(1, shown.mData.mSubItems.get(0).mStatus);
        assertEquals("no signal", shown.mData.mSubItems.get(0).mDetails.get(0).mContent);
        // an answer without a summary gets the default one of its status
        assertEquals(AppContext.getApplication().getString(R.string.state_detect_default_error_summary),
                shown.mData.mSummary);
    }

    @Test
    public void aNormalAnswerWithoutItemsMarksTheDefaultItemNormal() {
        StateDetectResult answer = new StateDetectResult();
        answer.mData = new StateDetectResult.ResultData();
        answer.mData.mStatus = 0;
        // A null item list must still merge into the configured default item rather than fail.
        answer.mData.mSubItems = null;

        StateDetectResult merged = manager.mergeResult(answer);

        assertEquals(0, merged.mData.mSubItems.get(0).mStatus);
        assertTrue(merged.mData.mSubItems.get(0).mDetails.isEmpty());
        assertEquals(AppContext.getApplication().getString(R.string.state_detect_default_normal_summary),
                merged.mData.mSummary);
    }

    @Test
    public void aFailureShowsTheErrorResultAndALateAnswerIsDropped() {
        // The error result is in place before idle(), so a failure replaces the shown result at
        // once; its broadcast is the first of the two counted below.
        new DriverStatusCallback(manager).onFailure("tag", null);
        StateDetectResult failed = manager.getEmptyResult();
        assertEquals(1, failed.mData.mStatus);
        assertEquals(1, failed.mData.mSubItems.get(0).mStatus);
        assertEquals(AppContext.getApplication().getString(R.string.state_detect_default_network_content),
                failed.mData.mSubItems.get(0).mDetails.get(0).mContent);

        // the 20 s timer fires before the next answer arrives
        new TimeoutRunnable(manager).run();
        assertTrue(manager.timedOut);
        StateDetectResult answer = new StateDetectResult();
        answer.mData = new StateDetectResult.ResultData();
        answer.mData.mStatus = 0;
        new DriverStatusCallback(manager).onSuccess("tag", answer);

        idle();

        // the late answer neither replaces the shown result nor is announced
        assertEquals(2, broadcasts.size());
        assertEquals(DetectStateManager.ACTION_RESULT, broadcasts.get(0));
        assertEquals(DetectStateManager.ACTION_TIMEOUT, broadcasts.get(1));
        // Same instance, not just equal content: the late answer built no new result.
        assertSame(failed, manager.getEmptyResult());
    }
}
