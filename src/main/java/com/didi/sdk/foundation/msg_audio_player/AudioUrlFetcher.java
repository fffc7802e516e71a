/*
 * Schedules the download of an audio path on the disk IO executor, and tells absolute http urls
 * apart from relative paths.
 */
package com.didi.sdk.foundation.msg_audio_player;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.sdk.foundation.net.NetCallback;
import com.didi.sdk.tools.utils.Schedulers;
import com.didi.sdk.tools.utils.TextUtil;

public class AudioUrlFetcher {


    public AudioUrlFetcher() {
    }

    public void fetch(NetCallback<byte[]> callback, @NonNull String ext) {
        if (TextUtils.isEmpty(ext)) {
            return;
        }
        Schedulers.executeOnDiskIO(new UrlRequestTask(this, ext, callback));

    }


    public static final boolean isHttpUrl(String url) {
        if (TextUtil.isEmpty(url)) {
            return false;
        }
        if (url.startsWith("http:") || url.startsWith("https:")) {
            return true;
        }
        return false;
    }
}
