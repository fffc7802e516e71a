package com.didi.hawiinav.camera;

import android.os.SystemClock;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.common.utils.NavLog;

import java.util.Map;

/**
 * Counts weak-GPS events and lag samples between markStart and report. report writes the totals
 * into the caller's map, resets all counters and sends the map through NavLog.reportEvent.
 * dispatch maps status 1 to a weak-GPS event and status 2 with a Long extra to a lag sample.
 */
public final class GpsHealthStats {

    private long weakGpsCount = 0;
    private long lagSum = 0;
    private long lagCount = 0;
    private long startTime = 0;

    public void recordWeakGps() {
        weakGpsCount++;
    }

    public void recordLag(long time) {
        lagSum += time;
        lagCount ++;
    }

    public void markStart() {
        startTime = SystemClock.elapsedRealtime();
    }

    public void report(Map<String, Long> map, String sessionId) {
        if( map == null) {
            // With a null map, nothing is reset and nothing is reported.
            HWLog.log("nv","Gps Health is null.");
            return;
        }
        map.put("weak_gps", weakGpsCount);
        // lag_av is the integer mean of the samples, so 300 and 501 give 400; it is -1 when there
        // are no samples.
        map.put("lag_av", lagCount == 0 ? -1 : (lagSum / lagCount));
        map.put("lag_cnt", lagCount);
        map.put("start_time", startTime);
        // start_time and end_time both come from elapsedRealtime, so their difference is the
        // session length in milliseconds.
        map.put("end_time", SystemClock.elapsedRealtime());
        // Counters are reset after their values are put into the map and before the event is sent.
        weakGpsCount = 0;
        lagSum = 0 ;
        lagCount = 0;
        startTime = 0;
        NavLog.reportEvent(sessionId, map);
    }

    public void dispatch(int status, @androidx.annotation.Nullable Object extra) {
        switch (status) {
            case 1: {
                recordWeakGps();
                break;
            }
            case 2: {
                // A status-2 event whose extra is not a Long records nothing.
                if(extra instanceof Long) {
                    recordLag((Long) extra);
                }
                break;
            }
            default:
                break;
        }
    }
}
