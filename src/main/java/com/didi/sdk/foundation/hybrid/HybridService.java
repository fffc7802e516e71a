package com.didi.sdk.foundation.hybrid;

import com.didi.onehybrid.bridge.CallbackFunction;
import com.didi.sdk.foundation.hybrid.view.HybridContainer;

import org.json.JSONObject;

/**
 * The native calls a hybrid page makes through the bridge that the program answers: card OCR,
 * the safety brick, theme colours, account and verify permissions, device collection, wifi info
 * and order verify codes. Each answers through the page's callback.
 */
public interface HybridService extends HybridBridge {
    /**
     * Each method answers only through its callback.
     */
    void openCardOcr(HybridContainer container, JSONObject params, CallbackFunction callback);

    /**
     * The container tells which screen and web view the call came from.
     */
    void openCardOcr2(HybridContainer container, JSONObject params, CallbackFunction callback);

    void brick(HybridContainer container, JSONObject params, CallbackFunction callback);

    void getThemeColors(HybridContainer container, JSONObject params, CallbackFunction callback);

    /**
     * Takes no parameters from the page.
     */
    void getAccountInfo(HybridContainer container, CallbackFunction callback);

    void getVerifyInfo(HybridContainer container, JSONObject params, CallbackFunction callback);

    void collect(HybridContainer container, JSONObject params, CallbackFunction callback);

    void requestWifiInfo(HybridContainer container, JSONObject params, CallbackFunction callback);

    void verifyCode(HybridContainer container, JSONObject params, CallbackFunction callback);
}
