/*
 * Builds a lookup from each ImageLoader.CacheMode ordinal to a fixed case number 1 to 4, filled
 * once at class initialization, so a switch can branch on numbers that stay stable even if the
 * enum's constants are reordered.
 */
package com.didi.sdk.tools.imageloader.display;

import com.didi.sdk.tools.imageloader.ImageLoader;

import kotlin.Metadata;

@Metadata(k = 3, mv = {1, 1, 16}, bv = {1, 0, 3})
public final class CacheModeSwitchMap {
    // Sized to the enum's constant count; a constant not assigned below keeps the value 0.
    public static final int[] $SwitchMap$com$didi$sdk$tools$imageloader$ImageLoader$CacheMode = new int[ImageLoader.CacheMode.values().length];

    static {
        $SwitchMap$com$didi$sdk$tools$imageloader$ImageLoader$CacheMode[ImageLoader.CacheMode.MEMORY_ONLY.ordinal()] = 1;
        $SwitchMap$com$didi$sdk$tools$imageloader$ImageLoader$CacheMode[ImageLoader.CacheMode.DISK.ordinal()] = 2;
        $SwitchMap$com$didi$sdk$tools$imageloader$ImageLoader$CacheMode[ImageLoader.CacheMode.ALL.ordinal()] = 3;
        $SwitchMap$com$didi$sdk$tools$imageloader$ImageLoader$CacheMode[ImageLoader.CacheMode.NONE.ordinal()] = 4;
    }
}
