package com.didi.sdk.foundation.hybrid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.didi.sdk.business.api.CancelRequest;
import com.didi.sdk.foundation.net.NetClient;

/**
 * Opens a page of the program's web service in the browser, its host pointed like every request's
 * (see {@link NetClient#buildUrl}); the screen to go to afterwards opens first, under the page.
 */
public class HybridCancelRequestImpl implements CancelRequest {
    @Override
    public void open(Context context, String url, Options options) {
        // A null context or a null or empty url opens nothing.
        if (context == null || url == null || url.isEmpty()) {
            return;
        }
        // Options are applied before buildUrl, so host pointing acts on the final address.
        String address = NetClient.buildUrl(options == null ? url : options.apply(url));
        Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse(address));
        if (options != null && options.title != null) {
            page.putExtra(Intent.EXTRA_TITLE, options.title);
        }
        // A context that is not an Activity can only start an activity with
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            page.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (options != null && options.targetIntent != null) {
            // The flag is added to a copy, so the caller's intent is left unchanged.
            Intent target = new Intent(options.targetIntent);
            if (!(context instanceof Activity)) {
                target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // startActivities puts the last intent on top, so the page shows above the target and
            // going back from it lands on the target.
            context.startActivities(new Intent[]{target, page});
        } else {
            context.startActivity(page);
        }
    }
}
