/*
 * Deprecated holder-idiom singleton with no state or behavior; the instance is created when
 * getInstance first loads the holder class.
 */
package com.peltelin.driver.sdk.app;

/**
 * 遗留的单例模板
 */
@Deprecated
public final class LegacySingleton {

    private static final class SingletonHolder {
        static final LegacySingleton instance = new LegacySingleton();
    }

    public static final LegacySingleton getInstance() {
        return SingletonHolder.instance;
    }

    private LegacySingleton() {
    }
}
