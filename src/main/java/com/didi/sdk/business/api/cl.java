package com.didi.sdk.business.api;

import android.net.Uri;
import android.os.Bundle;

/**
 * The page jumps as the program's provider implements them (short member names): a(uri) opens a
 * page, a(scheme, host, params) builds a page path, b() the default scheme, c() the internal scheme,
 * b(host) the path of a page under the default scheme, b(uri) whether a uri can be opened.
 */
public interface cl extends PageJumpServiceProvider {
    /**
     * Each way of opening a page comes in a Uri form and a String form. The forms with accountType
     * and errorMsg pass those along with the jump.
     */
    void a(Uri uri);

    void a(String uri);

    void a(Uri uri, int accountType, String errorMsg);

    void a(String uri, int accountType, String errorMsg);

    String a(String scheme, String hostName, Bundle params);

    String b();

    String c();

    String b(String hostName);

    boolean b(Uri uri);
}
