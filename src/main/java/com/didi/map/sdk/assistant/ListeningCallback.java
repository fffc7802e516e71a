/*
 * Handles the listening-text reply requested by fetchListeningTexts and stores the texts in
 * BubbleCache under the page code captured in the request, so randomPageText can serve them. A
 * failure is only logged, and any texts already cached for that page stay in place.
 */
package com.didi.map.sdk.assistant;

import android.util.Log;

import com.didi.map.sdk.assistant.net.CommonParam;
import com.didi.map.sdk.assistant.net.listening.ListeningContent;
import com.sdk.poibase.model.PoiResultListener;

import java.io.IOException;

class ListeningCallback implements PoiResultListener<ListeningContent> {

    final VoiceAssistant assistant;
    /**
     * Kept so that the reply is filed under the page that was current when the request was built,
     * not when it returns.
     */
    final CommonParam param;

    ListeningCallback(VoiceAssistant assistant, CommonParam param) {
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
