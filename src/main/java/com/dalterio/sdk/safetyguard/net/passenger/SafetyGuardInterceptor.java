package com.dalterio.sdk.safetyguard.net.passenger;

import androidx.annotation.ab;

/**
 * Empty class kept only for its annotation; it declares no members.
 */
@ab
public class SafetyGuardInterceptor {
}
