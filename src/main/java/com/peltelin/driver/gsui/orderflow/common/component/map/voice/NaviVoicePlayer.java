package com.peltelin.driver.gsui.orderflow.common.component.map.voice;

import android.content.res.AssetManager;

import com.didi.common.navigation.data.s;
import com.didi.sdk.business.api.ag;
import com.didi.sdk.business.api.bs;
import com.didi.sdk.business.api.dp;
import com.didi.sdk.business.api.dr;
import com.didi.sdk.tools.utils.al;
import com.didi.sdk.tools.utils.b_2;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Static-only helper that routes navigation voice prompts to the speech player; the private
 * constructor blocks instantiation.
 */
public final class NaviVoicePlayer {

    private NaviVoicePlayer() {
    }

    /**
     * 播放语音.
     *
     * @param voice 语音
     */
    public static void playNaviSound(s voice) {
        dispatchNaviSound(voice, 2, null);
    }

    /**
     * 播放语音.
     *
     * @param voice    语音
     * @param callback 回调
     */
    public static void playNaviSound(s voice, dr.c callback) {
        dispatchNaviSound(voice, 2, callback);
    }

    /**
     * 播放语音（优先级 3）.
     *
     * @param voice    语音
     * @param callback 回调
     */
    public static void playNaviSoundUrgent(s voice, dr.c callback) {
        dispatchNaviSound(voice, 3, callback);
    }

    /**
     * Shared path for all public entry points; the priority decides whether the extra data is
     * forwarded, since only priority 2 passes it on.
     */
    private static void dispatchNaviSound(s voice, @dr.e int priority, dr.c callback) {
        //输出日志
        logNaviSound(voice, priority);

        // Playback is skipped when the check on the application context is true or the voice is
        // null; the callback receives -1 only when a voice existed, so a null voice never triggers
        // it.
        if (b_2.g.d(ag.d().b()) || voice == null) {
            if (voice != null && callback != null) {
                callback.b(-1);
            }
            return;
        }

        // With no asset path, only the text in voice.b is spoken; with a path, the asset audio and
        // that text are sent together.
        if (al.a((CharSequence) voice.c)) {
            dp.a().a(voice.b, priority, callback,
                    priority == 2 ? voice.d : null, null);
        } else {
            playSoundFiles(voice.c, voice.b, voice.d, priority, callback);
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
    private static void playSoundFiles(String assetPath, String backUp, String audio, @dr.e int priority, dr.c callback) {
        // Order matters here: the asset bytes come first and the backup text second, so the merged
        // list is played in that sequence. A failed asset read adds a null entry rather than
        // shrinking the list.
        ArrayList<Object> mergeSourcesList = new ArrayList<>();
        mergeSourcesList.add(readAssetBytes(assetPath));
        mergeSourcesList.add(backUp);
        dp.a().a(mergeSourcesList, priority, callback,
                priority == 2 ? audio : null, null);
    }

    /**
     * Logs before any checks, so calls that are dropped (null voice or muted context) still leave
     * a trace.
     */
    private static void logNaviSound(s voice, @dr.e int priority) {
        String soundLog;
        if (voice != null) {
            soundLog = String.format("playNaviSound >> TtsText " +
                            "=(type =%s,text=%s,path=%s,priority=%s)"
                    , voice.a, voice.b, voice.c, priority);
        } else {
            soundLog = "printNaviSoundLog voice == null";
        }
        bs.a().k(soundLog);
    }

    /**
     * 读取assets 路径的二进制数据.
     *
     * @param fileName 二进制文件名
     * @return 二进制数据
     */
    public static byte[] readAssetBytes(String fileName) {
        // Reads the whole asset in one pass, sizing the buffer from available(), which fits an
        // uncompressed asset stream. Returns null when opening fails, so callers must accept a
        // null array.
        AssetManager assets = ag.d().b().getAssets();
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
}
