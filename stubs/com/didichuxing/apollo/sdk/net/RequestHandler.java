/*
 * Stand-in for the Apollo toggle SDK: adds the app's parameters to each toggle fetch.
 */
package com.didichuxing.apollo.sdk.net;

public abstract class RequestHandler {
    public abstract void handleRequestParams(RequestParams requestParams);
}
