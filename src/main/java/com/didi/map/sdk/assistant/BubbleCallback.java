/*
 * Handles the bubble-content reply for requestBubbleContent. It stores the received text list in
 * BubbleCache so later requests are served from the cache, then answers the caller with one random
 * entry. An empty list and a failure both report null to the ContentCallback.
 */
package com.didi.map.sdk.assistant;

import android.util.Log;

import com.didi.map.sdk.assistant.net.bubble.BubbleContent;
import com.didi.map.sdk.assistant.net.bubble.TextContent;
import com.didi.sdk.util.empty.EmptyUtils;
import com.sdk.poibase.model.PoiResultListener;

import java.io.IOException;
import java.util.List;
import java.util.Random;

class BubbleCallback implements PoiResultListener<BubbleContent> {

    final VoiceAssistant assistant;
    final ContentCallback callback;

    BubbleCallback(VoiceAssistant assistant, ContentCallback callback) {
        this.assistant = assistant;
        this.callback = callback;
    }

    @Override
    public void onSuccess(BubbleContent bubbleContent) {
        Log.e("assist getBubbleContent", bubbleContent.toString());
        // The cache is overwritten before the pick, even with an empty list, after which
        // randomText returns null until a later fill.
        BubbleCache.getInstance().setTexts(bubbleContent.texts);
        List<TextContent> texts = bubbleContent.texts;
        if (!EmptyUtils.isEmpty(texts)) {
            Random random = new Random();
            callback.onContent(texts.get(random.nextInt(texts.size())));
        } else {
            callback.onContent(null);
        }
    }

    @Override
    public void onFail(IOException e) {
        Log.e("assist BubbleContent", "fail");
        callback.onContent(null);
    }
}
