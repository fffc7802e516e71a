package com.peltelin.driver.privacy;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.business.api.PrivacyServiceProvider;
import com.didichuxing.foundation.factory.annotation.ProviderName;

/**
 *Driver Web链接处理程序
 *
 */
@ProviderName(value = PrivacyServiceProvider.class)
public class PrivacyUriHandler implements PrivacyServiceProvider {

    /**
     * Registered through the SPI annotation; all URI and URL handling is delegated to the shared
     * PrivacyProtocolManager web handler.
     */
    @Override
    public boolean handleUri(@NonNull Context context, @Nullable Uri uri) {
        return PrivacyProtocolManager.INSTANCE.getWebHandler().handleUrlLoading(context, uri);
    }

    @Override
    public boolean handleUrl(@NonNull Context context, @Nullable String url) {
        return  PrivacyProtocolManager.INSTANCE.getWebHandler().handleUrlLoading(context, url);
    }

    @Override
    public void setPrivacyUrl(String url) {
        // The URL is only passed to PrivacyProtocolManager.log and is not stored here.
        PrivacyProtocolManager.INSTANCE.log(url);
    }

    /**
     * Does nothing, so iUrlNotify is never called back.
     */
    @Override
    public void requestUrl(@NonNull String serviceUrl, @NonNull final PrivacyServiceProvider.UrlNotify iUrlNotify) {
    }
}
