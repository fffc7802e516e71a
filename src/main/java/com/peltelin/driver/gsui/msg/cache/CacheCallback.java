/*
 * Reacts to playback events from TtsPlayer for clips started by MsgBoxCacheManager. A start only
 * notifies the manager's listener. Completion, error and stop all remove every store entry holding
 * that play id from both maps, then notify.
 */
package com.peltelin.driver.gsui.msg.cache;

import com.didi.sdk.business.api.TtsApi;

/**
 * TTS语音缓存回调
 */
class CacheCallback implements TtsApi.PlayListener {
    final MsgBoxCacheManager manager;

    CacheCallback(MsgBoxCacheManager cacheManager) {
        this.manager = cacheManager;
    }

    @Override
    public void onStart(int playId) {
        if (manager.listener != null) {
            manager.listener.onDataChanged();
        }
    }

    @Override
    public void onComplete(int playId) {
        MsgCacheStore.instance().removeById(playId);
        MsgCacheStore.instance().removeSecondaryById(playId);
        if (manager.listener != null) {
            manager.listener.onDataChanged();
        }

    }

    @Override
    public void onError(int playId) {
        // Error and stop are handled like completion, so a clip that did not finish normally
        // leaves no id behind in either map.
        onComplete(playId);
    }

    @Override
    public void onStop(int playId) {
        onComplete(playId);
    }
}
