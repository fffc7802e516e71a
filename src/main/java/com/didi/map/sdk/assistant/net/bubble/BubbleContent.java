package com.didi.map.sdk.assistant.net.bubble;

import java.util.List;

/**
 * The bubble answer; texts stays null when the JSON has no texts field.
 */
public class BubbleContent {

    public List<TextContent> texts;

    @Override
    public String toString() {
        return "BubbleContent" + texts;
    }
}
