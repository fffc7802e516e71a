package com.didi.sdk.business.api;

import android.content.Context;
import android.content.Intent;

/**
 * Contract of the driver side's miscellaneous services that the program registers in the service
 * registry. Nothing calls the members other than showOnlineNotification and the program leaves
 * them empty, so they keep their short names.
 */
public interface DriverMiscServiceProvider {
    /**
     * The three overloads named a are told apart only by their parameters.
     */
    String a(Context context, String phoneNumber);

    void a(String url);

    void a(Intent intent);

    void b();

    void c();

    void d();

    boolean e();

    /**
     * The one member callers use.
     */
    void showOnlineNotification();

    void g();

    void h();
}
