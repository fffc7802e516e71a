/*
 * Builds an intercept page with the given title and content and one highlighted acknowledge
 * button, then passes it to the intercept page proxy. The caller's Callback is wrapped in
 * InterceptRequestCallback, so it runs only when the request succeeds.
 */
package com.peltelin.driver.gsui.audiorecorder.dialog;

import android.content.Context;

import com.peltelin.driver.R;
import com.peltelin.driver.model.NInterceptPageInfo;
import com.peltelin.driver.sdk.app.InterceptPageProxy;

public final class InterceptPageHelper {

    private InterceptPageHelper() {
    }

    public static void showInterceptPage(Context context, String title, String content, Callback callback) {
        // A null context returns silently, and the callback is never invoked.
        if (context == null) return;

        final NInterceptPageInfo pageInfo = new NInterceptPageInfo.PageInfoBuilder()
                // Title
                .setTitle(title)
                // Content
                .setContent(content)
                .setWindowSize(1)
                // Button
                .addButton(new NInterceptPageInfo.InterceptPageButton.ButtonBuilder()
                        .setType(1)
                        .setText(context.getString(R.string.driver_sdk_i_know))
                        .setHighlight(true)
                        .build())
                .build();
        final InterceptRequestCallback intercepting = new InterceptRequestCallback(callback);
        InterceptPageProxy.getInstance().showInterceptPage(context, null, pageInfo, null, intercepting);
    }
}
