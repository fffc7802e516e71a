package com.didi.navi.core.model;

/**
 * A guidance event the engine raises: a spoken prompt (its text, forced or not) or a coded
 * navigation event (level, code, name, message).
 */
public class NavEventType {
    /**
     * The fields are public and unchecked, so any field an event does not fill keeps its default.
     */
    public String text;
    public int forcePlay;
    public int eventLevel;
    public int eventCode;
    public int code;
    public String eventName;
    public String message;
}
