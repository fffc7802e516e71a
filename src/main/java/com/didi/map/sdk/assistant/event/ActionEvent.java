/*
 * Event carrying an ActionResult and an int result code; AssistantSubscriberIndex maps it to
 * VoiceAssistant's actionExecuteResult handler.
 */
package com.didi.map.sdk.assistant.event;

import com.didi.map.sdk.assistant.net.action.ActionResult;

public class ActionEvent{

    public static final int kindOne = 1;
    public static final int kindTwo = 2;
    public static final int kindThree = 3;

    public ActionResult result;
    public int resultCode;

    public ActionEvent(ActionResult result, int resultCode) {
        this.result = result;
        this.resultCode = resultCode;
    }
}
