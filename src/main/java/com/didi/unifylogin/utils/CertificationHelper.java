package com.didi.unifylogin.utils;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens the identity certification page the service named, telling it whose account it is
 * (uid, country, phone); the prompt page checks the status when the user comes back.
 */
public class CertificationHelper {
    public static void openCertification(Activity activity, String url, long uid, String country, String phone) {
        // Without a URL nothing opens.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The uid always goes along, even when it is 0. Country and phone go only when they are
        // non-empty, and Uri.Builder encodes each value.
        Uri.Builder builder = Uri.parse(url).buildUpon().appendQueryParameter("uid", String.valueOf(uid));
        if (!TextUtils.isEmpty(country)) {
            builder.appendQueryParameter("country", country);
        }
        if (!TextUtils.isEmpty(phone)) {
            builder.appendQueryParameter("cell", phone);
        }
        // This goes through WebUtils, so a successful open sets its refresh mark.
        WebUtils.openUrl(activity, builder.build().toString());
    }
}
