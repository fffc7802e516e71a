/*
 * Fallback scene that only logs: handle returns false for every message, and finish does nothing
 * beyond logging.
 */
package com.ralterix.dfbasesdk.webview.scene;

import com.ralterix.dfbasesdk.utils.Logger;

import org.json.JSONObject;

/*
 * 无业务场景，不处理JS消息
 */
public class NoOpScene implements Scene {

    @Override
    public boolean handle(String method, JSONObject data) {
        Logger.log("do nothing...");
        return false;
    }

    @Override
    public void finish() {
        Logger.log("do nothing...");
    }
}
