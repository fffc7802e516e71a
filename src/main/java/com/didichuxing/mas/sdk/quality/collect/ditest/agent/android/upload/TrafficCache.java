/*
 * Accumulates socket traffic events in memory per traffic type and triggers their upload. record
 * appends each event's seqid, version and tls values to lists, and merges its up, down and time
 * figures into a JSON record stored under "tf_" plus the type. That record also counts
 * download-only and upload-only events. uploadImmediately starts a TrafficReportTask, which
 * reports and then clears the buffer. The buffer is a static field created by the first
 * getInstance call, and every read or change in this class locks on it.
 */
package com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.upload;

import com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.bootstrap.config.AgentConstants;
import com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.bootstrap.config.AgentSettings;
import com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.bootstrap.model.TrafficBuffer;
import com.didichuxing.mas.sdk.quality.report.utils.JsonUtils;
import com.didichuxing.mas.sdk.quality.report.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class TrafficCache {

    /**
     * Keys read from incoming event maps. seqid, ver, tls, type, up, down and time must all be
     * present, or record fails partway through.
     */
    private final String tlsKey = "tls";
    private final String versionKey = "ver";
    private final String seqIdKey = "seqid";

    private final String timeKey = "time";
    private final String upKey = "up";
    private final String downKey = "down";
    private final String typeKey = "type";
    /**
     * These count keys exist only inside the stored per-type JSON records, not in incoming events.
     */
    private final String uploadCountKey = "uc";
    private final String downloadCountKey = "dc";

    /**
     * The buffer is static and public so the upload and report tasks can read it directly. Only
     * the constructor assigns it, so it is null until getInstance has run once.
     */
    public static TrafficBuffer store;

    private static TrafficCache instance;

    private TrafficCache() {
        store = new TrafficBuffer();
    }

    public static synchronized TrafficCache getInstance() {
        if (instance == null) {
            instance = new TrafficCache();
        }
        return instance;
    }

    /**
     * Does nothing while the agent is disabled. Otherwise it merges one event into the buffer
     * under the buffer's lock, so it cannot interleave with uploadImmediately.
     */
    public void record(Map<String, Object> eventMap) {
        // check user disable state
        if (AgentSettings.isDisabled()) {
            return;
        }

        synchronized (store) {
            // A missing key throws a NullPointerException, which is caught below. Values already
            // appended stay in the buffer; for example, seqid remains in its list when ver is
            // missing.
            try {
                // add seqId
                store.seqIds.add(eventMap.get(seqIdKey).toString());
                // add version
                store.versions.add(eventMap.get(versionKey).toString());
                // add tls
                store.tlsValues.add(eventMap.get(tlsKey).toString());
                // add traffic
                Object iMap = store.records.get("tf_" + eventMap.get(typeKey).toString());
                // The per-type record is kept as a JSON string, so it is parsed back into a map
                // here, merged, and serialized again before being stored.
                Map<String, Object> buffer = iMap == null ? null : JsonUtils.fromJson(iMap.toString());
                // This is the first event for the type, so its values become the record. Example:
                // type "wifi", up 100, down 0, time 5 gives up 100, down 0, time 5, dc 0, uc 1.
                if (buffer == null) {
                    buffer = new HashMap<String, Object>();
                    buffer.put(typeKey, eventMap.get(typeKey));
                    buffer.put(upKey, eventMap.get(upKey));
                    buffer.put(downKey, eventMap.get(downKey));
                    buffer.put(timeKey, eventMap.get(timeKey));
                    // An event with up "0" counts as a download and one with down "0" as an
                    // upload; if both are nonzero both counts start at 0.
                    if (eventMap.get(upKey).toString().equals("0")) {
                        buffer.put(downloadCountKey, 1);
                        buffer.put(uploadCountKey, 0);
                    } else if (eventMap.get(downKey).toString().equals("0")) {
                        buffer.put(downloadCountKey, 0);
                        buffer.put(uploadCountKey, 1);
                    } else {
                        buffer.put(downloadCountKey, 0);
                        buffer.put(uploadCountKey, 0);
                    }
                } else {
                    buffer.put(typeKey, eventMap.get(typeKey));
                    // Totals are summed by parsing both the stored and incoming values as longs,
                    // and time is summed rather than replaced. Continuing the example, a second
                    // "wifi" event with up 0, down 300, time 2 gives up 100, down 300, time 7, dc
                    // 1, uc 1.
                    buffer.put(upKey, Long.parseLong(buffer.get(upKey).toString()) + Long.parseLong(eventMap.get(upKey).toString()));
                    buffer.put(downKey, Long.parseLong(buffer.get(downKey).toString()) + Long.parseLong(eventMap.get(downKey).toString()));
                    buffer.put(timeKey, Long.parseLong(buffer.get(timeKey).toString()) + Long.parseLong(eventMap.get(timeKey).toString()));
                    // Zero is tested on the string form, so an event with both up and down equal
                    // to "0" counts as a download. An event with both values nonzero changes
                    // neither count.
                    if (eventMap.get(upKey).toString().equals("0")) {
                        // The first record for this type always sets both counts, so they can be
                        // read back here.
                        buffer.put(downloadCountKey, Integer.valueOf(buffer.get(downloadCountKey).toString()) + 1);
                    } else if (eventMap.get(downKey).toString().equals("0")){
                        buffer.put(uploadCountKey, Integer.valueOf(buffer.get(uploadCountKey).toString()) + 1);
                    }
                }

                // The merged record is written back under the same "tf_" key, replacing the
                // earlier JSON string.
                store.records.put("tf_" + eventMap.get(typeKey).toString(), JsonUtils.toJson(buffer));
            } catch (ClassCastException e) {
                // Both catches only print the stack trace, so a bad event is dropped without the
                // exception reaching the caller.
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called on foreground, background, screen-on and screen-off changes. It returns without
     * action when immediate upload is switched off or the buffer is empty. Otherwise it starts a
     * report task, which reads and clears the buffer itself.
     */
    public void uploadImmediately() {
        synchronized (store) {
            if (!AgentConstants.IMMEDIATE_UPLOAD) {
                return;
            }

            if (!store.isEmpty()) {
                try {
                    new TrafficReportTask(this).execute();
                } catch (Exception e) {
                    // If the task fails to start, the error is logged and the buffered data stays
                    // in place for a later upload.
                    LogUtils.error("uploadEventImmediatelyByMemoryCache error");
                }
            }
        }
    }
}
