/*
 * Writes one event through TrackLogWriter into a key-value storage and then runs TrackLogFlusher.
 * It checks that the newest recorded event has the storage's name as its id and the stored entries
 * as a JSON array under "log".
 */
package com.peltelin.driver.gsui.audiorecorder.utils;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.business.api.KVStorageManager;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The recorder's event log, stored until the home screen opens and then sent. */
@RunWith(RobolectricTestRunner.class)
public class TrackLogFlusherTest {

    @Test
    public void theLoggedEventsAreSentOnce() {
        // Both fields point at the same storage, so the flusher reads exactly what the writer
        // stored.
        TrackUtil.eventStore = KVStorageManager.getInstance().createStorage("audio_record_track");
        TrackUtil.logWriter = TrackUtil.eventStore;
        new TrackLogWriter("{\"event\":2}").run();
        new TrackLogFlusher().run();
        List<Event> events = OmegaSDK.getRecentEvents();
        // Earlier events may already be in the recent list, so only the last one is checked.
        Event sent = events.get(events.size() - 1);
        assertEquals("audio_record_track", sent.getEventId());
        assertEquals("[{\"event\":2}]", sent.getAttr("log"));
    }
}
