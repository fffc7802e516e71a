/*
 * Stand-in for the guidance engine's voice event factory (com.didi.hawiinav.core.model, not in the
 * first commit): turns one spoken prompt of the engine into a navigation event.
 */
package com.didi.hawiinav.core.model;

import com.didi.navi.core.model.NavEventType;

import java.math.BigInteger;

public class VoiceEventBuilder extends NavEventType {

    public static NavEventType build(String text, String semantic, int priority, int prefix, int targetKind,
                                     int targetSubKind, int distanceKind, BigInteger eventId) {
        VoiceEventBuilder event = new VoiceEventBuilder();
        event.text = text;
        event.eventLevel = priority;
        event.eventCode = targetKind;
        return event;
    }
}
