/*
 * Appends the query pair caller_id=android.sdk to a URL string.
 */
package com.didi.map.sdk.sharetrack.soso.inner.uri;

import android.net.Uri;
import android.text.TextUtils;

public class UrlUtils {

    /**
     * 给URL添加 caller_id=android.sdk
     *
     * 如果URL已包含caller_id，那么默认地是不替换的
     *
     * @param url url
     * @return 处理后的字符串
     */
    public static String appendCallerId(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        builder.appendQueryParameter("caller_id", "android.sdk");
        uri = builder.build();
        return uri.toString();
    }

}
