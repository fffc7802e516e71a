package com.didi.sdk.business.api;

import android.content.Context;

import com.didichuxing.foundation.factory.ServiceLoader;

/**
 * Opens pages of the program's web service through the registered {@link CancelRequest}.
 */
public final class CancelOrderApi {
    private static final CancelOrderApi INSTANCE = new CancelOrderApi();

    private CancelOrderApi() {
    }

    public static CancelOrderApi getInstance() {
        return INSTANCE;
    }

    /**
     * The registry is asked on every call and nothing is kept, so each open goes to whatever
     * opener is registered at that moment.
     */
    private static CancelRequest opener() {
        return ServiceLoader.load(CancelRequest.class).first();
    }

    public void open(Context context, String url, CancelRequest.Options options) {
        opener().open(context, url, options);
    }

    public void open(Context context, String url) {
        // An empty builder gives no title, an empty query and no target intent.
        open(context, url, new CancelRequest.Options.CancelRequestBuilder().build());
    }

    /**
     * This and the openUrl, openUrlWithParams, openWebPage and openWebView overloads below only
     * forward to open under other names.
     */
    public void openUrl(Context context, String url) {
        open(context, url);
    }

    public void openUrl(Context context, String url, String title) {
        open(context, url, new CancelRequest.Options.CancelRequestBuilder().setTitle(title).build());
    }

    public void openUrl(Context context, String url, CancelRequest.Options options) {
        open(context, url, options);
    }

    public void openUrlWithParams(Context context, String url, CancelRequest.Options options) {
        open(context, url, options);
    }

    public void openWebPage(Context context, String url, CancelRequest.Options options) {
        open(context, url, options);
    }

    public void openWebPage(Context context, String url, String title) {
        openUrl(context, url, title);
    }

    public void openWebView(Context context, String url, String title) {
        openUrl(context, url, title);
    }

    /** Opens the page where the driver cancels the order. */
    public void cancelOrder(Context context, String orderId) {
        // The order id becomes the single query pair as it is, without encoding; a null id gives
        // "oid=null".
        open(context, WebUrlProvider.getInstance().getPageUrl(),
                new CancelRequest.Options.CancelRequestBuilder().addParam("oid=" + orderId).build());
    }
}
