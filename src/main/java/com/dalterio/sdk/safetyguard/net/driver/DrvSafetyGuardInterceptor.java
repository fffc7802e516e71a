/*
 * Empty class kept by the @Keep annotation, so code shrinkers leave it in place.
 */
package com.dalterio.sdk.safetyguard.net.driver;

import androidx.annotation.Keep;

@Keep
public class DrvSafetyGuardInterceptor {
}
