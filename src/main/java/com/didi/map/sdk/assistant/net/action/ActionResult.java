package com.didi.map.sdk.assistant.net.action;

/**
 * The action the service found in a sentence, what to say when it is skipped, and the place it
 * is about, if any.
 */
public class ActionResult {

    public String action;
    public String actionSkipTts;
    public String actionTts;
    public String poiName;
    /**
     * These stay 0.0 when the answer names no place, since Gson leaves missing fields at their
     * defaults.
     */
    public double poiLat;
    public double poiLng;

    /**
     * Leaves out the coordinates.
     */
    @Override
    public String toString() {
        return "ActionResult{action=" + action + ", tts=" + actionTts + ", skipTts=" + actionSkipTts
                + ", poi=" + poiName + "}";
    }
}
