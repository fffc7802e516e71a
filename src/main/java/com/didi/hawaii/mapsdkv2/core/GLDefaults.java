package com.didi.hawaii.mapsdkv2.core;

/**
 * Engine defaults shared by the overlays.
 */
public final class GLDefaults {

    /** The route texture used when a line brings none. */
    public static final GLTexture DEFAULT_TEXTURE = GLTexture.fromName("route_default", 0, 0);

    /**
     * Holds constants only.
     */
    private GLDefaults() {
    }
}
