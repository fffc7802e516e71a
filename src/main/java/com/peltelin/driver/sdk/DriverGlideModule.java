/*
 * Glide module that sets a 5 MiB memory cache and a 10 MiB disk cache in the app's external cache
 * directory, and registers no extra components.
 */
package com.peltelin.driver.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.ExternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.GlideModule;

public class DriverGlideModule implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 5 * 1024 * 1024 is 5,242,880 bytes, and the disk limit 10 * 1024 * 1024 is 10,485,760
        // bytes.
        builder.setMemoryCache(new LruResourceCache(5 * 1024 * 1024))
                .setDiskCache(new ExternalCacheDiskCacheFactory(context, 10 * 1024 * 1024));
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    }
}
