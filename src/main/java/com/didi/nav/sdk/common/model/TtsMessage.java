/*
 * Carries one speech prompt: a type, text, audio path, event id and voice type. The text-only
 * constructor leaves the numeric fields 0 and the other strings null, and the four-argument one
 * leaves voiceType 0. Only the text can be changed after construction, and toString prints every
 * field for logging.
 */
package com.didi.nav.sdk.common.model;

import androidx.annotation.NonNull;

public class TtsMessage {
    private int type;
    private String text;
    private String path;
    private String eventId;
    private int voiceType;

    public TtsMessage(final String text) {
        this.text = text;
    }

    public TtsMessage(int type, final String text, final String path, final String eventId) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
    }

    public TtsMessage(int type, final String text, final String path, final String eventId,int voiceType) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
        this.voiceType = voiceType;
    }

    public int getType() {
        return type;
    }

    public int getVoiceType() {
        return voiceType;
    }

    public String getText() {
        return text;
    }

    public String getPath() {
        return path;
    }

    public String getEventId() {
        return eventId;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    @NonNull
    public String toString() {
        return "(type:" + type + ", text:" + text
                + ", path:" + path + ", eventId:" + eventId + ", voiceType:" + voiceType + ")";
    }
}
