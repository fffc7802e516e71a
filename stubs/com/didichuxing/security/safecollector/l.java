/*
 * Stand-in for the safe-collector SDK's class the code calls by its short name l: b() is the
 * device id, as SecurityCollector gives it.
 */
package com.didichuxing.security.safecollector;

public final class l {
    private l() {
    }

    public static String b() {
        return SecurityCollector.getDeviceId();
    }
}
