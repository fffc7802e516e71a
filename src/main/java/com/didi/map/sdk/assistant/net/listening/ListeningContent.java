package com.didi.map.sdk.assistant.net.listening;

import java.util.List;

/**
 * The hints shown while listening on a page.
 */
public class ListeningContent {

    /**
     * Null rather than empty when the answer has no texts field.
     */
    public List<String> texts;

    @Override
    public String toString() {
        return "ListeningContent" + texts;
    }
}
