package com.peltelin.driver.broadorder.orderpage.grab;

/**
 * Hands the latest order and the latest grab result from the push side to the order card, which
 * reads them when it opens or when the grab-result broadcast arrives.
 */
public final class StriveCache {
    /**
     * Each slot holds only the last value written, so a newer push overwrites one not yet read.
     * Volatile so the card's thread sees the push side's writes.
     */
    private static volatile Object cachedValue;
    private static volatile Object cachedResult;

    private StriveCache() {
    }

    public static Object getCachedValue() {
        return cachedValue;
    }

    public static void setCachedValue(Object value) {
        cachedValue = value;
    }

    public static Object getCachedResult() {
        return cachedResult;
    }

    public static void setCachedResult(Object result) {
        cachedResult = result;
    }
}
