package com.didi.map.sdk.assistant.net.action;

import com.didi.map.sdk.assistant.net.CommonParam;

/**
 * A recognized sentence to turn into an action, with the page's places as JSON.
 */
public class ActionParam extends CommonParam {

    public String rawText;
    /**
     * Takes the recognizer's backend text from ASRResult.Content.
     */
    public String nlpRes;
    public String pageProperty;
}
