/*
 * Runnable that builds an uncached GET request for an audio path and queues it on NetClient, which
 * reports to the given callback.
 */
package com.didi.sdk.foundation.msg_audio_player;

import com.didi.sdk.foundation.net.NetCallback;
import com.didi.sdk.foundation.net.NetClient;
import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.core.NetRequestType;

class UrlRequestTask implements Runnable {
    final AudioUrlFetcher owner;

    final String url;

    final NetCallback callback;

    UrlRequestTask(AudioUrlFetcher owner, String url, NetCallback callback) {
        this.owner = owner;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        // relative paths are resolved against the API base URL
        NetRequest request = new NetRequest.Builder()
                .setRequestType(NetRequestType.SIMPLE_GET_DATA)
                .setUrl(AudioUrlFetcher.isHttpUrl(url) ? url : SpiDepsApi.getApiV1DriverUrl() + url)
                .setCacheEnabled(false)
                .setTag(url).build();
        NetClient.getInstance().enqueue(request, callback);
    }
}
