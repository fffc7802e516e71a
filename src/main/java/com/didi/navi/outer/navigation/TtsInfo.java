package com.didi.navi.outer.navigation;

/**
 * A voice prompt of the navigation: its kind, its text, the recorded sound to play instead when
 * there is one, the guidance event it belongs to and how it is voiced.
 */
public class TtsInfo {
    /**
     * Public fields with Java's defaults: a new prompt has type 0 and null text and path.
     */
    public int type;
    public String text;
    public String path;
    public String eventId;
    public int voiceType;
}
