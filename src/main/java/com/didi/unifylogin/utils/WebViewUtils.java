package com.didi.unifylogin.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.didi.unifylogin.listener.LoginListenerRegistry;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.listener.model.PageInfo;

/**
 * Opens a web page: through the host's web page listener when it set one, else in a browser.
 */
public class WebViewUtils {
    public static void openUrl(Activity activity, String url, String title, String subtitle, boolean newPage) {
        LoginListeners.WebPageListener listener = LoginListenerRegistry.getWebPageListener();
        // When the host set a listener, it gets the page and no browser opens.
        if (listener != null) {
            PageInfo info = new PageInfo();
            info.setTitle(title);
            info.setSubtitle(url);
            listener.openPage(info);
            return;
        }
        // With no activity, nothing opens.
        if (activity != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
        }
    }
}
