/*
 * Follows the same storage path as ListeningCallback and is used by init when no text is cached
 * for the current page. The reply's texts go into BubbleCache under the request's page code. A
 * failure is only logged, so the cache for that page stays unchanged.
 */
package com.didi.map.sdk.assistant;

import android.util.Log;

import com.didi.map.sdk.assistant.net.CommonParam;
import com.didi.map.sdk.assistant.net.listening.ListeningContent;
import com.sdk.poibase.model.PoiResultListener;

import java.io.IOException;

class ReadyToListenCallback implements PoiResultListener<ListeningContent> {

    final VoiceAssistant assistant;
    final CommonParam param;

    ReadyToListenCallback(VoiceAssistant assistant, CommonParam param) {
        this.assistant = assistant;
        this.param = param;
    }

    @Override
    public void onSuccess(ListeningContent listeningContent) {
        Log.e("assist ReadyToListening", listeningContent.toString() + " param.curPage=" + param.curPage);
        BubbleCache.getInstance().putPageTexts(param.curPage, listeningContent.texts);
    }

    @Override
    public void onFail(IOException e) {
        Log.e("assist ReadyToListening", "fail");
    }
}
