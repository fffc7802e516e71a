package com.didi.common.navigation.data;

/**
 * A navigation event as the common layer hands it on: a voice prompt (type, text, asset path,
 * event id) or a route stage event (content, value, index and kinds).
 */
public class NavEventData {
    /**
     * Plain public fields with no checks: any field left unset keeps its Java default, 0 for
     * numbers and null for text.
     */
    public int type;
    public String text;
    public String path;
    public String eventId;
    public String extra;
    public String content;
    public int value;
    /** Metres to the event and the kind of event, for guidance events. */
    public int distance;
    public int kind;
    public int event_index;
    public int distanceKind;
    public int tagetKind;
    public int subTargetKind;
}
