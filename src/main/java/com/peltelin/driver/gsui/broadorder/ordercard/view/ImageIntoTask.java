/*
 * Main-thread half of ImageLoadTask: it hands the prepared Glide request to the loader's
 * ImageView, and Glide then shows the placeholder and starts the load.
 */
package com.peltelin.driver.gsui.broadorder.ordercard.view;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;

class ImageIntoTask implements Runnable {

    final ImageLoadTask loader;

    final RequestBuilder<Drawable> builder;

    ImageIntoTask(ImageLoadTask loader, RequestBuilder<Drawable> builder) {
        this.loader = loader;
        this.builder = builder;
    }

    @Override
    public void run() {
        builder.into(loader.imageView);
    }
}
