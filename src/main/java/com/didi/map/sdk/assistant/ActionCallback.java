/*
 * Receives the network reply to a spoken-text action request and hands it to the assistant's
 * result handler, moving the assistant to PROCESSINTENT on every path. A null result, a blank
 * action or an IOException each becomes a synthesized result with action "exception" and a fixed
 * spoken apology. Each onSuccess or onFail call therefore produces exactly one onActionResult.
 */
package com.didi.map.sdk.assistant;

import android.text.TextUtils;

import com.didi.map.sdk.assistant.command.AssistantCommands;
import com.didi.map.sdk.assistant.log.AssistantLogger;
import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.didi.map.sdk.assistant.state.State;
import com.sdk.poibase.model.PoiResultListener;

import java.io.IOException;

class ActionCallback implements PoiResultListener<ActionResult> {

    final VoiceAssistant assistant;

    ActionCallback(VoiceAssistant assistant) {
        this.assistant = assistant;
    }

    @Override
    public void onSuccess(ActionResult result) {
        // A result with a non-empty action passes through PARSEINTENT before PROCESSINTENT, and
        // known and unknown commands are forwarded alike.
        if (null != result && !TextUtils.isEmpty(result.action)) {
            AssistantLogger.getInstance().log(VoiceAssistant.TAG, result.toString());
            assistant.setState(State.PARSEINTENT);
            if (AssistantCommands.isKnownCommand(result.action)) {
                assistant.setState(State.PROCESSINTENT);
                assistant.resultHandler.onActionResult(result);
            } else {
                assistant.setState(State.PROCESSINTENT);
                assistant.resultHandler.onActionResult(result);
            }
        } else {
            assistant.setState(State.PROCESSINTENT);
            ActionResult exResult = new ActionResult();
            exResult.action = "exception";
            exResult.actionSkipTts = "好像出问题了，请稍后再试";
            assistant.resultHandler.onActionResult(exResult);
        }
    }

    @Override
    public void onFail(IOException e) {
        assistant.setState(State.PROCESSINTENT);
        ActionResult result = new ActionResult();
        result.action = "exception";
        result.actionSkipTts = "好像出问题了，请稍后再试";
        assistant.resultHandler.onActionResult(result);
    }
}
