package com.dalterio.sdk.safetyguard.net.driver;

import androidx.annotation.ab;

/**
 * Empty class kept only for its annotation; it declares no members.
 */
@ab
public class DrvSafetyGuardInterceptor {
}
