/*
 * Handles the face-agreement signing message from the web page without a listener, posting on
 * EventBus instead. On "signFaceAgreement" it posts a reply message, then a SignFaceEvent with the
 * agree value, then a SceneCompletedEvent, and reports the message as handled; any other method is
 * left unhandled. When finish is called on a scene built without face permission, it posts an
 * argument-less SignFaceEvent.
 */
package com.ralterix.dfbasesdk.webview.scene;

import com.ralterix.dfbasesdk.model.SignFaceEvent;
import com.ralterix.dfbasesdk.utils.EventBus;
import com.ralterix.dfbasesdk.webview.SceneCompletedEvent;
import com.ralterix.dfbasesdk.webview.SceneMessageBuilder;

import org.json.JSONObject;

public class SignFaceScene implements Scene {

    private final boolean allowFace;

    /**
     * Package-private; SceneFactory builds it with allowFace taken from the URL.
     */
    SignFaceScene(boolean allowFaceCollect) {
        this.allowFace = allowFaceCollect;
    }

    @Override
    public boolean handle(String method, JSONObject data) {
        // A switch on a null String throws NullPointerException, so method must be non-null.
        switch (method) {
            case "signFaceAgreement":
                // optInt gives 0 when "agree" is missing or not numeric, so a bare message reports
                // agree 0.
                int agree = data.optInt("agree");
                // 响应H5对扫脸协议签署结果
                EventBus.post(new SceneMessageBuilder(method)
                                .put("agree", agree)
                                .build()

                );
                // 发送协议签署结果
                EventBus.post(new SignFaceEvent(agree));

                // 通知场景已完成
                EventBus.post(new SceneCompletedEvent());
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void finish() {
        // With allowFace true, finish posts nothing.
        if (!allowFace) {
            EventBus.post(new SignFaceEvent());
        }
    }
}
