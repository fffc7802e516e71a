/*
 * CallbackDispatchTask calls accept with the saved file's Uri and ignores the returned boolean.
 */
package com.didi.sdk.keyreport.media.mapcapture;

import android.net.Uri;

/**
 * 获得截屏并保存到本地文件的回调
 */
public interface UriCallback {
    public boolean accept(Uri uri);
}
