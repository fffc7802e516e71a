/*
 * Stand-in for the risk video SDK's ReportManager: the extra JSON sent with an upload: the
 * caller's JSON object with the encrypted key added (under the given name, "secretKey" if empty).
 */
package com.didichuxing.divideo.report;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();

    private ReportManager() {
    }

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public String buildExtraJson(String name, Object key, String baseJson) {
        JSONObject json;
        try {
            json = baseJson == null || baseJson.isEmpty() ? new JSONObject() : new JSONObject(baseJson);
        } catch (JSONException e) {
            json = new JSONObject();
        }
        try {
            json.put(name == null || name.isEmpty() ? "secretKey" : name, key);
        } catch (JSONException e) {
            // cannot happen for a name
        }
        return json.toString();
    }
}
