/*
 * Page-jump service for the SDK. URI opens are handed to the SchemeManager singleton, and string
 * forms are parsed first. The scene-taking overloads pick a route by scene number before falling
 * back to a plain open. Path building joins a scheme and a host name, and canOpen asks
 * SchemeManager whether it can handle a URI.
 */
package com.peltelin.driver.provider;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.business.api.AppContext;
import com.didi.sdk.business.api.LogService;
import com.didi.sdk.business.api.PageJumpServiceProvider;
import com.peltelin.driver.sdk.util.SystemUtil2;
import com.peltelin.driver.util.WebNavigator;

/**
 *  页面跳转服务{@link PageJumpServiceProvider}
 */
@com.didichuxing.foundation.factory.annotation.ProviderName(value = PageJumpServiceProvider.class
)
public class PageJumpServiceImpl implements PageJumpServiceProvider {

    private static final int SCENE_CONTACT_SERVICE = 1;
    private static final int SCENE_CAR_CHECK = 2;

    @Override
    public void open(Uri uri) {
        SchemeManager.getInstance().processUri(uri);
    }

    @Override
    public void open(String uri) {
        // Any exception from parsing, or from the whole SchemeManager dispatch, is caught and
        // logged with the text, so no exception escapes to the caller.
        try {
            open(Uri.parse(uri));
        } catch (Exception e) {
            LogService.getInstance().e("PageJumpService", "Failed to jump " + uri, e);
        }
    }


    @Override
    public void open(Uri uri, int scene, @Nullable String errorMsg) {
        // Scene 0 opens the URI as a web page and 1 shows the customer-service dialog. Scene 2
        // ignores the URI, builds the car check path from the default scheme and home/caroutcheck,
        // and re-enters open(String). Any other value opens the URI normally. errorMsg is not
        // used.
        switch (scene) {
            case 0:
                WebNavigator.openUrl(AppContext.getInstance().getContext(), uri.toString());
                break;
            case SCENE_CONTACT_SERVICE:
                SystemUtil2.showCustomerServiceDialog(AppContext.getInstance().getContext());
                break;
            case SCENE_CAR_CHECK:
                String url = getPath(getDefaultScheme(), "home/caroutcheck", null);
                open(url);
                break;
            default:
                open(uri);
                break;
        }
    }

    @Override
    public void open(String uri, int scene, @Nullable String errorMsg) {
        // Same dispatch as the Uri overload, except that scene 0 passes the string straight to the
        // web navigator.
        switch (scene) {
            case 0:
                WebNavigator.openUrl(AppContext.getInstance().getContext(), uri);
                break;
            case SCENE_CONTACT_SERVICE:
                SystemUtil2.showCustomerServiceDialog(AppContext.getInstance().getContext());
                break;
            case SCENE_CAR_CHECK:
                String url = getPath(getDefaultScheme(), "home/caroutcheck", null);
                open(url);
                break;
            default:
                open(uri);
                break;
        }
    }

    @Override
    public String getPath(@Nullable String scheme, String hostName, @Nullable Bundle params) {
        return (scheme != null ? scheme : getDefaultScheme()) + "://" + hostName;
    }

    @NonNull
    @Override
    public String getDefaultScheme() {
        return "";
    }

    @NonNull
    @Override
    public String getInternalScheme() {
        return "hhinternaldrivertwentytwo";
    }

    @Override
    public String getPath(String hostName) {
        return getPath(getDefaultScheme(), hostName, null);
    }

    @Override
    public boolean canOpen(Uri uri) {
        return SchemeManager.getInstance().canProcessUri(uri);
    }

}
