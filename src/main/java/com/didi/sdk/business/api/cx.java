package com.didi.sdk.business.api;

import android.content.Context;
import android.content.Intent;

/**
 * The driver side's miscellaneous services as the program's provider implements them (short
 * member names): f() shows the online notification.
 */
public interface cx extends DriverMiscServiceProvider {
    /**
     * Extends the miscellaneous services contract, so one provider object serves both contracts.
     */
    String a(Context context, String phoneNumber);

    void a(String url);

    void a(Intent intent);

    void b();

    void c();

    void d();

    boolean e();

    void f();

    void g();

    void h();
}
