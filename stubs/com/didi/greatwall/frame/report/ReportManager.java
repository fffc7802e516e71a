/*
 * Stand-in for the verification-scene SDK's ReportManager: tracking events of a scene (its start,
 * procedure steps) sent with the scene's id and token to the scene server's report path.
 */
package com.didi.greatwall.frame.report;

import android.content.Context;

import com.didi.greatwall.frame.http.StatisticsReporter;
import com.didi.greatwall.frame.scene.SceneParams;

import java.util.HashMap;
import java.util.Map;

public final class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();
    private volatile SceneParams sceneParams;

    private ReportManager() {
    }

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    /** The scene starts: later events carry its id. */
    public void report(Context context, SceneParams params) {
        sceneParams = params;
        Map<String, Object> event = new HashMap<>();
        event.put("cmd", "LAUNCH");
        report("1", event);
    }

    public void report(String step, Map<String, Object> params) {
        Map<String, Object> event = new HashMap<>();
        if (params != null) {
            event.putAll(params);
        }
        event.put("step", step);
        SceneParams scene = sceneParams;
        if (scene != null) {
            event.put("greatId", scene.getGreatId());
            event.put("token", scene.getToken());
        }
        StatisticsReporter.report(event);
    }
}
