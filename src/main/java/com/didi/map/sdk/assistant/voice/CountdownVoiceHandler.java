/*
 * Drives one voice-input session for the assistant and enforces a timeout with a visible
 * countdown. Wake-up disables the engine and moves to READYTOLISTEN. Ready-to-listen wakes the
 * engine, starts a timer of timeoutSeconds and moves to LISTENING. Partial results show the top
 * hypothesis as a tip. A final result cancels the timer, then restarts the assistant on empty
 * output or stores the text and hands it to the assistant. Errors and the timer's finish end the
 * session through the assistant, and all these paths share the timer field.
 */
package com.didi.map.sdk.assistant.voice;

import android.os.CountDownTimer;

import com.didi.map.sdk.assistant.VoiceController;
import com.didi.map.sdk.assistant.VoiceAssistant;
import com.didi.map.sdk.assistant.log.AssistantLogger;
import com.didi.map.sdk.assistant.net.asr.ASRResult;
import com.didi.map.sdk.assistant.state.State;
import com.didichuxing.apollo.sdk.Experiment;
import com.didichuxing.apollo.sdk.Toggle;
import com.google.gson.Gson;

/**
 * 带倒计时的语音识别场景
 */
public class CountdownVoiceHandler extends BaseVoiceHandler {

    /**
     * Total listening time, and the seconds that must pass before the countdown is shown; with 15
     * and 10, the engine receives remaining seconds only from 5 down.
     */
    private int timeoutSeconds = 15;
    private int countdownSeconds = 10;

    private static final String tag = "d";

    public CountdownVoiceHandler(VoiceAssistant assistant, VoiceController engine){
        super(assistant, engine);

        // When the toggle allows it, both values come from experiment parameters that default to
        // 15 and 10; the casts assume the parameters are Integers.
        Toggle nav = com.didichuxing.apollo.sdk.Apollo.getToggle("map_navi_hmi_didi_assistant");
        if (nav.allow()) {
            Experiment experiment = nav.getExperiment();
            timeoutSeconds  = (Integer) experiment.getParam("input_text_timeout", (Object) Integer.valueOf(15));
            countdownSeconds = (Integer) experiment.getParam("input_text_timeout_countdown", (Object) Integer.valueOf(10));
        }
    }

    @Override
    public void onWakeUp() {
        if(assistant != null) {
            if(engine != null) {
                AssistantLogger.getInstance().log(tag, "onWakeUp");
                engine.enableWithCallback(false, assistant.readyCallback);
            }
            assistant.setState(State.READYTOLISTEN);
        }
    }

    @Override
    public void onReadyToListen() {
        if(assistant != null) {
            if (engine != null) {
                AssistantLogger.getInstance().log(tag, "onReadyToListen Countdown timer start");
                engine.wakeUp();
                // The timer is built once and reused. onResult, onError and the cancel and stop
                // methods set it to null, so the next session builds a fresh timer from the
                // current timeoutSeconds.
                if (countdownTimer == null) {
                    countdownTimer = new CountdownTickTimer(timeoutSeconds * 1000, 1000);
                }
                countdownTimer.start();
            }
            assistant.setState(State.LISTENING);
        }
    }

    @Override
    public void onVolumeChanged(float volume) {
        if(engine != null){
            engine.setVolume(volume);
        }
    }

    @Override
    public void onRecordEnd() {
        AssistantLogger.getInstance().log(tag, "onRecordEnd");
    }

    @Override
    public void onPartialResult(Object partialResult) {
        if(partialResult != null && engine != null) {
            // Parses the partial result's text as JSON; unlike in onResult, a malformed payload
            // here is not caught and Gson's exception propagates.
            ASRResult asrResult = new Gson().fromJson(partialResult.toString(), ASRResult.class);
            if (asrResult == null || asrResult.content == null || com.didi.sdk.util.empty.EmptyUtils.isEmpty(asrResult.content.nbest)) {
                return;
            } else {
                assistant.setState(State.LISTENING);
                // Only the first n-best hypothesis is shown as the tip.
                String text = asrResult.content.nbest.get(0);
                AssistantLogger.getInstance().log(tag, "onRecordPartialResult, text: "+text);
                engine.setTip(text);
            }
        }
    }

    @Override
    public void onResult(Object resultObject) {
        if(assistant == null || resultObject == null || engine == null) return;
        // The timer is stopped before parsing, so it cannot fire stop() after a result has
        // arrived.
        if(countdownTimer != null){
            countdownTimer.cancel();
            countdownTimer = null;
        }
        Gson gson = new Gson();
        ASRResult asrResult = null;
        try {
            asrResult = gson.fromJson(resultObject.toString(), ASRResult.class);
        }catch (Exception e){
            e.printStackTrace();
        }

        // Unparsable output, or output with no hypotheses, restarts the assistant instead of
        // sending text.
        if(asrResult == null || asrResult.content == null || com.didi.sdk.util.empty.EmptyUtils.isEmpty(asrResult.content.nbest)){
            AssistantLogger.getInstance().log(tag, "onRecordResult, restart");
            assistant.restart();
            return;
        }else {
            assistant.setState(State.SENTTEXT);
            String text = asrResult.content.nbest.get(0);
            // sid falls back to the empty string when the response has no asr_param.
            String sid = asrResult.asr_param != null ? asrResult.asr_param.sid : "";
            engine.putSetting(text, sid);
            AssistantLogger.getInstance().log(tag, "onRecordResult, text: "+text);
            assistant.handleRawText(text, asrResult.content.backend);
        }
    }

    @Override
    public void onError(int errorCode) {
        // An error also cancels the timer, then reports through executeException with a fixed
        // user-facing retry message.
        if(countdownTimer != null){
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if(assistant != null) {
            assistant.executeException(errorCode, "好像出问题了，请重试");
        }
    }

    /**
     * Shared by onReadyToListen, onResult, onError, cancelCountdown and stopCountdown; null means
     * no countdown is pending.
     */
    private CountDownTimer countdownTimer;
    private class CountdownTickTimer extends CountDownTimer {

        public CountdownTickTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if(engine != null) {
                // Rounds the remaining milliseconds to the nearest second; for example, 4,600 ms
                // gives 4.6 + 0.5 = 5.1, truncated to 5.
                int seconds = (int) ((double) millisUntilFinished / 1000 + 0.5);
                AssistantLogger.getInstance().log(tag, "Countdown timer ontick: " + seconds + "s");
                // Checks the elapsed seconds: with 15 and 10, a tick at 5 s remaining gives 15 − 5
                // = 10 ≥ 10, so setMode(5) is called; at 6 s remaining, 9 < 10 and nothing is
                // sent.
                if (timeoutSeconds - seconds >= countdownSeconds) {
                    engine.setMode(seconds);
                }
            }
        }

        @Override
        public void onFinish() {
            // When the full timeout passes without a result or error, the assistant is stopped.
            if(assistant != null) {
                AssistantLogger.getInstance().log(tag, "Countdown timer finish");
                assistant.stop();
            }
        }
    }

    /**
     * Cancels and drops any pending timer so a later onReadyToListen builds a new one.
     */
    public void cancelCountdown(){
        if(countdownTimer != null){
            AssistantLogger.getInstance().log(tag, "Countdown timer cancelVoiceAssistant");
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    /**
     * Same effect as cancelCountdown; only the log message differs.
     */
    public void stopCountdown(){
        if(countdownTimer != null){
            AssistantLogger.getInstance().log(tag, "Countdown timer stopVoiceAssistant");
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }
}
