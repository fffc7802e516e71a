package com.peltelin.driver.provider;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.business.api.AppContext;
import com.didi.sdk.business.api.LogService;
import com.didi.sdk.business.api.cl;
import com.peltelin.driver.sdk.util.SystemUtil2;
import com.peltelin.driver.util.WebNavigator;

/**
 *  页面跳转服务{@link cl}
 */
@com.didichuxing.foundation.factory.annotation.ProviderName(value = cl.class
)
public class PageJumpServiceImpl implements cl {

    private static final int SCENE_CONTACT_SERVICE = 1;
    private static final int SCENE_CAR_CHECK = 2;

    @Override
    public void a(Uri uri) {
        SchemeManager.getInstance().processUri(uri);
    }

    @Override
    public void a(String uri) {
        try {
            a(Uri.parse(uri));
        } catch (Exception e) {
            LogService.getInstance().e("PageJumpService", "Failed to jump " + uri, e);
        }
    }


    @Override
    public void a(Uri uri, int accountType, @Nullable String errorMsg) {
        switch (accountType) {
            case 0:
                WebNavigator.openUrl(AppContext.getInstance().getContext(), uri.toString());
                break;
            case SCENE_CONTACT_SERVICE:
                SystemUtil2.showCustomerServiceDialog(AppContext.getInstance().getContext());
                break;
            case SCENE_CAR_CHECK:
                String url = a(b(), "home/caroutcheck", null);
                a(url);
                break;
            default:
                a(uri);
                break;
        }
    }

    @Override
    public void a(String uri, int accountType, @Nullable String errorMsg) {
        switch (accountType) {
            case 0:
                WebNavigator.openUrl(AppContext.getInstance().getContext(), uri);
                break;
            case SCENE_CONTACT_SERVICE:
                SystemUtil2.showCustomerServiceDialog(AppContext.getInstance().getContext());
                break;
            case SCENE_CAR_CHECK:
                String url = a(b(), "home/caroutcheck", null);
                a(url);
                break;
            default:
                a(uri);
                break;
        }
    }

    @Override
    public String a(@Nullable String scheme, String hostName, @Nullable Bundle params) {
        return (scheme != null ? scheme : b()) + "://" + hostName;
    }

    @NonNull
    @Override
    public String b() {
        return "";
    }

    @NonNull
    @Override
    public String c() {
        return "hhinternaldrivertwentytwo";
    }

    @Override
    public String b(String hostName) {
        return a(b(), hostName, null);
    }

    @Override
    public boolean b(Uri uri) {
        return SchemeManager.getInstance().canProcessUri(uri);
    }

}
