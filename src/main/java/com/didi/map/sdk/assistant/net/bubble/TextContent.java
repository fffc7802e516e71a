package com.didi.map.sdk.assistant.net.bubble;

/**
 * A text shown in the assistant's bubble.
 */
public class TextContent {

    public String text;
    public String type;

    /**
     * Only the text, so a printed list shows the texts alone.
     */
    @Override
    public String toString() {
        return text;
    }
}
