package com.didi.hawaii.mapsdkv2.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks overlay classes and the fields that hold their drawn properties.
 */
public final class Annotations {

    private Annotations() {
    }

    /**
     * Runtime retention, so these are readable by reflection.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface OverlayType {
        String name();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface OverlayProperty {
        String name();
    }
}
