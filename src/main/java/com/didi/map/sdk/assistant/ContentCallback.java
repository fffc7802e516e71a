/*
 * Receives one bubble text, or null when none could be obtained.
 */
package com.didi.map.sdk.assistant;

import com.didi.map.sdk.assistant.net.bubble.TextContent;

public interface ContentCallback {

    void onContent(TextContent content);
}
