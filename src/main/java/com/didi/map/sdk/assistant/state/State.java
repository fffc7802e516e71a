package com.didi.map.sdk.assistant.state;

/**
 * Where the voice assistant is: from idle through listening and sending the recognized text to
 * handling the intent that came back.
 */
public enum State {
    /**
     * Declared in the order of the flow; inserting a constant moves the ordinals of those after
     * it.
     */
    NONE,
    IDLE,
    READYTOLISTEN,
    LISTENING,
    SENTTEXT,
    PARSEINTENT,
    PROCESSINTENT,
    BACKGROUND
}
