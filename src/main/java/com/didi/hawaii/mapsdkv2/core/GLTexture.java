package com.didi.hawaii.mapsdkv2.core;

import android.graphics.Bitmap;

import com.didi.map.outer.model.BitmapDescriptor;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * A texture of the engine: a bitmap (or a named or resource image) under an identity the engine
 * knows it by.
 */
public final class GLTexture {

    /** One texture per bitmap, so markers sharing an icon share its texture. */
    public static final class TextureCache {
        /**
         * Keyed by Bitmap instance, not equals, so two equal bitmaps get separate textures.
         * Entries are never removed here.
         */
        private final Map<Bitmap, GLTexture> textures = new IdentityHashMap<>();

        /**
         * Synchronized so that lookup and insert are one step, and a bitmap never gets two
         * textures in one cache.
         */
        synchronized GLTexture get(Bitmap bitmap) {
            GLTexture texture = textures.get(bitmap);
            if (texture == null) {
                // The bitmap must be non-null, since its size is read here.
                texture = new GLTexture("bitmap#" + (nextId++), bitmap, bitmap.getWidth(), bitmap.getHeight());
                textures.put(bitmap, texture);
            }
            return texture;
        }
    }

    private static int nextId;

    private final String identity;
    private final Bitmap bitmap;
    private final int width;
    private final int height;
    private final int nativeId;

    private GLTexture(String identity, Bitmap bitmap, int width, int height) {
        this.identity = identity;
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
        // Derived from the identity string, so the same identity always gives the same nativeId.
        this.nativeId = identity.hashCode();
    }

    public static GLTexture create(TextureCache cache, Bitmap bitmap) {
        return cache.get(bitmap);
    }

    public static GLTexture create(BitmapDescriptor descriptor) {
        Bitmap bitmap = descriptor == null ? null : descriptor.getBitmap();
        // A null descriptor or bitmap gives a size of 0×0.
        return create(descriptor, bitmap == null ? 0 : bitmap.getWidth(), bitmap == null ? 0 : bitmap.getHeight());
    }

    public static GLTexture create(BitmapDescriptor descriptor, int width, int height) {
        Bitmap bitmap = descriptor == null ? null : descriptor.getBitmap();
        // "empty" for null, then the resource id when nonzero, else the descriptor instance. Two
        // descriptors of one bitmap therefore get different identities.
        String identity = descriptor == null ? "empty"
                : descriptor.getResourceId() != 0 ? "res#" + descriptor.getResourceId()
                : "descriptor#" + System.identityHashCode(descriptor);
        return new GLTexture(identity, bitmap, width, height);
    }

    public static GLTexture fromResource(int resourceId) {
        // No bitmap and a size of 0×0. The identity matches a descriptor with the same resource
        // id.
        return new GLTexture("res#" + resourceId, null, 0, 0);
    }

    public static GLTexture fromName(String name, int width, int height) {
        return new GLTexture("name#" + name, null, width, height);
    }

    public String getIdentity() {
        return identity;
    }

    public int getNativeId() {
        return nativeId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
