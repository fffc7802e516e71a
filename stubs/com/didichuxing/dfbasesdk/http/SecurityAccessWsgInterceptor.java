/*
 * Stand-in for the face SDK base library's SecurityAccessWsgInterceptor: the wireless-security
 * signature on the request (see SignInterceptor).
 */
package com.didichuxing.dfbasesdk.http;

import com.didi.security.wireless.adapter.SignInterceptor;

public class SecurityAccessWsgInterceptor extends SignInterceptor {
}
