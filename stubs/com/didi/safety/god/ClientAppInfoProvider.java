/*
 * Stand-in for the card-collection SDK's ClientAppInfoProvider: the host app's description (JSON
 * text) sent with the SDK's requests.
 */
package com.didi.safety.god;

public interface ClientAppInfoProvider {
    String getClientAppInfo();
}
