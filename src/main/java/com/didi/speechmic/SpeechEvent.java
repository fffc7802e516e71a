package com.didi.speechmic;

/**
 * A speech start or end seen by an engine: its name, params and when.
 */
public class SpeechEvent {
    public final String name;
    public final String params;
    public final long time;

    public SpeechEvent(String name, String params) {
        this.name = name;
        this.params = params;
        // The time is taken when the object is built.
        this.time = System.currentTimeMillis();
    }
}
