/*
 * Stand-in for the hybrid web container library's FusionEngine: the table of native modules a web
 * page can call, by the name it calls them.
 */
package com.didi.onehybrid;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FusionEngine {
    private static final Map<String, Class<? extends BaseHybridModule>> MODULES = new ConcurrentHashMap<>();

    private FusionEngine() {
    }

    public static void registerModule(String name, Class<? extends BaseHybridModule> module) {
        MODULES.put(name, module);
    }

    public static Class<? extends BaseHybridModule> getModule(String name) {
        return MODULES.get(name);
    }
}
