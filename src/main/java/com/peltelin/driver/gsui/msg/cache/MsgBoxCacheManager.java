/*
 * Starts playback of audio clips through TtsPlayer and records each play id in MsgCacheStore, so a
 * message is not started twice and can later be stopped. Ids are kept under two kinds of key: a
 * combined key of text plus message key, and, for storeMessage only, the message key alone. The
 * single CacheCallback created here is passed to every play call, and its events clear these
 * entries when a clip ends. The remove methods stop the clip first and then drop the key.
 */
package com.peltelin.driver.gsui.msg.cache;

import com.didi.sdk.business.api.TtsApi;
import com.didi.sdk.business.api.TtsPlayer;
import com.didi.sdk.tools.utils.TextUtil;

/**
 * TTS语音缓存管理类
 */
public class MsgBoxCacheManager {

    /**
     * Shared by all play calls; it reads listener through this manager, so a listener set after
     * playback starts still receives events.
     */
    private final TtsApi.PlayListener callback;
    /**
     * Package-private so CacheCallback can read it; while it is null, events are not forwarded.
     */
    CacheListener listener;

    public MsgBoxCacheManager() {
        callback = new CacheCallback(this);
    }

    public void setListener(CacheListener listener) {
        this.listener = listener;
    }

    public void storeMessage(String text, byte[] audio, String msgKey, @TtsApi.AudioFormat int format, String requestID) {
        if (audio == null || TextUtil.isEmpty(msgKey)) {
            return;
        }

        msgKey = MsgCacheStore.instance().normalizeKey(msgKey);
        // A message key that is already recorded reuses its id: the combined key for this text is
        // mapped to that id and no new playback starts, so the same key with new text still points
        // at the first clip.
        if (MsgCacheStore.instance().containsSecondaryKey(msgKey)) {
            int playId = MsgCacheStore.instance().getSecondaryId(msgKey);
            MsgCacheStore.instance().putId(MsgCacheStore.instance().buildKey(text, msgKey), playId);
            return;
        }

        // Both maps get the new id, so the clip can be found by message key alone or by text plus
        // key.
        int playId = TtsPlayer.getInstance().play(audio, format, callback, text, requestID);
        MsgCacheStore.instance().putSecondaryId(msgKey, playId);
        MsgCacheStore.instance().putId(MsgCacheStore.instance().buildKey(text, msgKey), playId);
    }

    public void storeIfNew(byte[] audio, String text, String msgKey, @TtsApi.AudioFormat int format, String requestID) {
        String key = MsgCacheStore.instance().buildKey(text, msgKey);
        if (TextUtil.isEmpty(key)) {
            return;
        }
        if (audio == null) {
            return;
        }
        // Unlike storeMessage, no message-key entry is written, so removeMessage alone will not
        // find clips started here.
        if (MsgCacheStore.instance().containsKey(key)) {
            return;
        }

        int playId = TtsPlayer.getInstance().play(audio, format, callback, text, requestID);
        MsgCacheStore.instance().putId(key, playId);
    }

    public void updateMessage(byte[] audio, String text, String msgKey, @TtsApi.AudioFormat int format, String requestID) {
        String key = MsgCacheStore.instance().buildKey(text, msgKey);
        if (TextUtil.isEmpty(key)) {
            return;
        }
        if (audio == null) {
            return;
        }
        if (MsgCacheStore.instance().containsKey(key)) {
            return;
        }

        // tryPlay is used instead of play. A return of -1 is treated as no playback, and nothing
        // is recorded, so a later call for the same key can try again.
        int playId = TtsPlayer.getInstance().tryPlay(audio, format, callback, text, requestID);
        if (playId != -1) {
            MsgCacheStore.instance().putId(key, playId);
        }
    }

    public void removeMessage(String msgKey) {
        msgKey = MsgCacheStore.instance().normalizeKey(msgKey);
        if (TextUtil.isEmpty(msgKey)) {
            return;
        }
        if (!MsgCacheStore.instance().containsSecondaryKey(msgKey)) {
            return;
        }
        int playId = MsgCacheStore.instance().getSecondaryId(msgKey);
        // Negative ids are not passed to stop, but the key is removed either way.
        if (playId >= 0) {
            TtsPlayer.getInstance().stop(playId);
        }
        MsgCacheStore.instance().removeSecondaryKey(msgKey);
    }

    public void removeMessageByKey(String text, String msgKey) {
        String key = MsgCacheStore.instance().buildKey(text, msgKey);
        if (TextUtil.isEmpty(key)) {
            return;
        }
        if (!MsgCacheStore.instance().containsKey(key)) {
            return;
        }
        int playId = MsgCacheStore.instance().getId(key);
        if (playId >= 0) {
            TtsPlayer.getInstance().stop(playId);
        }
        MsgCacheStore.instance().removeKey(key);
        // Also drops the message-key entry, stopping its clip when that id is non-negative.
        removeMessage(msgKey);
    }

    /**
     * Static so MsgCacheStore.removeUnreferenced can stop clips without a manager instance.
     */
    public static void cancelById(int playId) {
        if (playId >= 0) {
            TtsPlayer.getInstance().stop(playId);
        }
    }
}
