/*
 * Adapts the AdResponse from the popup request into the callback shape its caller expects.
 * Failures pass straight through. A success with a nonzero errno or a null body is turned into a
 * failure. Otherwise the homeBanner list is forwarded.
 */
package com.peltelin.driver.home.banner.request;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetCallback;
import com.peltelin.driver.splash.model.AdResponse;

import java.util.ArrayList;

final class PopupResponseCallback implements NetCallback<AdResponse> {

    final NetCallback delegate;

    PopupResponseCallback(NetCallback callback) {
        this.delegate = callback;
    }

    @Override
    public void onFailure(String tag, BaseNetResponse err) {
        delegate.onFailure(tag, err);
    }

    @Override
    public void onSuccess(String tag, AdResponse response) {
        // A missing or failed response is passed on as a failure
        if (response == null || response.errno != 0) {
            delegate.onFailure(tag, response);
            return;
        }

        // A response whose data is null still counts as success, so the delegate gets onSuccess
        // with a null list and must handle it.
        ArrayList popupBanners =
                response.data != null
                        ? response.data.homeBanner
                        : null;

        delegate.onSuccess(tag, popupBanners);
    }
}
