package com.didi.sdk.business.api;

import android.content.Context;
import android.net.Uri;

/**
 * Contract of the privacy pages that the program registers in the service registry: it opens the
 * privacy links a page or uri names, keeps the privacy page address, and asks a service for an
 * address, answering through UrlNotify.
 */
public interface PrivacyServiceProvider {
    /**
     * True when the uri was handled as a privacy link.
     */
    boolean handleUri(Context context, Uri uri);

    boolean handleUrl(Context context, String url);

    void setPrivacyUrl(String url);

    /**
     * The address comes back through notify, not as a return value.
     */
    void requestUrl(String serviceUrl, UrlNotify notify);

    /**
     * Answered with the address that requestUrl asked for.
     */
    interface UrlNotify {
    }
}
