/*
 * Plays navigation voice events through the shared TTS player. Each entry point logs the event
 * through Tracker and then drops it while the phone is in a call. Otherwise plain text is spoken;
 * when the event carries a path, the asset file at that path is read and spoken with the text as a
 * second source. Normal prompts use priority value 2 and urgent ones use 3, and the event id is
 * passed on only at priority 2. An optional listener is adapted to the player's own callback type.
 */
package com.peltelin.driver.gsui.orderflow.common.component.map.voice;

import android.content.Context;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.text.TextUtils;

import com.didi.common.navigation.data.NavEventData;
import com.didi.sdk.business.api.Tracker;
import com.didi.sdk.business.api.TtsApi;
import com.didi.sdk.business.api.TtsPlayer;
import com.didi.sdk.foundation.tts.PlayCallback;
import com.peltelin.driver.sdk.DriverApplication;

import java.io.InputStream;
import java.util.ArrayList;

public final class NaviVoicePlayer {

    /**
     * Static helpers only, so no instances are made.
     */
    private NaviVoicePlayer() {
    }

    /**
     * 播放语音.
     *
     * @param voice 语音
     */
    public static void playNaviSound(NavEventData voice) {
        dispatchNaviSound(voice, 2, null);
    }

    /**
     * 播放语音.
     *
     * @param voice    语音
     * @param callback 回调
     */
    public static void playNaviSound(NavEventData voice, TtsApi.PlayListener callback) {
        dispatchNaviSound(voice, 2, callback);
    }

    /**
     * 播放语音（优先级 3）.
     *
     * @param voice    语音
     * @param callback 回调
     */
    public static void playNaviSoundUrgent(NavEventData voice, TtsApi.PlayListener callback) {
        // Uses priority value 3, so the event id is not forwarded to the player.
        dispatchNaviSound(voice, 3, callback);
    }

    /**
     * Logs first, so even a null voice is recorded. A null voice or an active call ends here. The
     * listener hears onError(-1) only when the voice is non-null, so a null voice never notifies
     * it. Example: a voice with an empty path at priority 2 speaks voice.text tagged with
     * voice.eventId.
     */
    private static void dispatchNaviSound(NavEventData voice, int priority, TtsApi.PlayListener callback) {
        //输出日志
        logNaviSound(voice, priority);

        if (isInCall(DriverApplication.getInstance()) || voice == null) {
            if (voice != null && callback != null) {
                callback.onError(-1);
            }
            return;
        }

        // A null or empty path means there is no asset, so only the text is spoken.
        if (TextUtils.isEmpty((CharSequence) voice.path)) {
            TtsPlayer.getInstance().speak(voice.text, priority, toPlayCallback(callback),
                    priority == 2 ? voice.eventId : null, null);
        } else {
            playSoundFiles(voice.path, voice.text, voice.eventId, priority, callback);
        }
    }

    /**
     * 以优先级 2 调用 playSoundFiles
     *
     * @param assetPath assets文件路径
     * @param backUp    第二个音源
     * @param audio     附加数据
     */
    private static void playSoundFilesDefault(String assetPath, String backUp, String audio) {
        playSoundFiles(assetPath, backUp, audio, 2, null);
    }

    /**
     * assets文件数据和第二个音源组合的playsound
     *
     * @param assetPath assets文件路径
     * @param backUp    第二个音源
     * @param audio     附加数据，仅在优先级为 2 时传递
     */
    private static void playSoundFiles(String assetPath, String backUp, String audio, int priority, TtsApi.PlayListener callback) {
        // Asset bytes go first and the text second; the bytes entry is null when the asset could
        // not be opened.
        ArrayList<Object> mergeSourcesList = new ArrayList<>();
        mergeSourcesList.add(readAssetBytes(assetPath));
        mergeSourcesList.add(backUp);
        TtsPlayer.getInstance().speak(mergeSourcesList, priority, toPlayCallback(callback),
                priority == 2 ? audio : null, null);
    }

    /**
     * Builds one log line with type, text, path and priority, or a fixed message for a null voice,
     * and sends it to Tracker.
     */
    private static void logNaviSound(NavEventData voice, int priority) {
        String soundLog;
        if (voice != null) {
            soundLog = String.format("playNaviSound >> TtsText " +
                            "=(type =%s,text=%s,path=%s,priority=%s)"
                    , voice.type, voice.text, voice.path, priority);
        } else {
            soundLog = "printNaviSoundLog voice == null";
        }
        Tracker.getInstance().log(soundLog);
    }

    /**
     * 读取assets 路径的二进制数据.
     *
     * @param fileName 二进制文件名
     * @return 二进制数据
     */
    public static byte[] readAssetBytes(String fileName) {
        // Sizes the buffer from available() and reads once. If opening or sizing fails it returns
        // null; a failure during the read returns the allocated array as filled so far. The stream
        // is closed whenever it was opened.
        AssetManager assets = DriverApplication.getInstance().getAssets();
        byte[] buffer = null;
        InputStream inputStream = null;
        try {
            inputStream = assets.open(fileName);
            int lengh = inputStream.available();
            buffer = new byte[lengh];
            inputStream.read(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
        return buffer;
    }

    /**
     * Navigation speech is held back while the phone is in a call.
     */
    private static boolean isInCall(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Without an AudioManager the phone is treated as not in a call, so speech goes ahead.
        if (audioManager == null) {
            return false;
        }
        int mode = audioManager.getMode();
        // Both a cellular call and communication mode, as used by VoIP apps, count as a call.
        return mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION;
    }

    /**
     * The speech player reports through its own callback; the navigation listener hears start,
     * end, error and stop.
     */
    private static PlayCallback toPlayCallback(final TtsApi.PlayListener listener) {
        // A null listener gives a null callback, which is handed to the player as it is.
        if (listener == null) {
            return null;
        }
        return new PlayCallback() {
            @Override
            public void onStart(int taskId) {
                listener.onStart(taskId);
            }

            @Override
            public void onFinish(int taskId) {
                listener.onComplete(taskId);
            }

            @Override
            public void onError(int taskId) {
                listener.onError(taskId);
            }

            @Override
            public void onCancel(int taskId) {
                listener.onStop(taskId);
            }
        };
    }
}
