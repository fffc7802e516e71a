package com.ralterix.dfbasesdk.webview.scene;

import com.ralterix.dfbasesdk.utils.EventBus;
import com.ralterix.dfbasesdk.webview.SceneCompletedEvent;
import com.ralterix.dfbasesdk.webview.SceneMessageBuilder;

import org.json.JSONObject;

/**
 * 申诉场景: the page asks for the appeal's parameters ("getAppealInfo") and reports the appeal's
 * end ("appealResult"); each answer goes to the listener, and the end also completes the scene.
 */
public class AppealScene extends SceneHandlerBase {

    private final String action;

    private final int entranceSource;

    AppealScene(String action, int entranceSource) {
        this.action = action;
        this.entranceSource = entranceSource;
    }

    @Override
    public boolean handle(String method, JSONObject data) {
        if ("getAppealInfo".equals(method)) {
            dispatch(new SceneMessageBuilder(method)
                    .put("action", action)
                    .put("entranceSource", entranceSource)
                    .build());
            return true;
        }
        if ("appealResult".equals(method)) {
            dispatch(new SceneMessageBuilder(method)
                    .put("status", data == null ? 0 : data.optInt("status"))
                    .build());
            // Posted after the answer is sent, so the page gets the result before the scene
            // completes.
            EventBus.post(new SceneCompletedEvent());
            return true;
        }
        // False tells the caller this scene did not handle the method.
        return false;
    }

    @Override
    public void finish() {
    }
}
