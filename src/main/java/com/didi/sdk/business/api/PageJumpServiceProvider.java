package com.didi.sdk.business.api;

import android.net.Uri;
import android.os.Bundle;

/**
 * Contract of the page jumps that the program registers in the service registry: opening a page,
 * building page paths, and the schemes of the program's page links.
 */
public interface PageJumpServiceProvider {
    void open(Uri uri);

    /**
     * PageJumpService.open calls this form with the path it built.
     */
    void open(String uri);

    void open(Uri uri, int scene, String errorMsg);

    void open(String uri, int scene, String errorMsg);

    /**
     * PageJumpService.open calls this with null params.
     */
    String getPath(String scheme, String hostName, Bundle params);

    String getDefaultScheme();

    String getInternalScheme();

    String getPath(String hostName);

    boolean canOpen(Uri uri);
}
