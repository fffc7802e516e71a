/*
 * Second step of icon loading, posted by IconLoadTask: it starts the prepared Glide request into
 * the holder's icon view, which Glide requires on the main thread.
 */
package com.peltelin.driver.gsui.main.personcenter.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;

class IconIntoTask implements Runnable {
    final IconLoadTask task;
    final RequestBuilder<Drawable> builder;

    IconIntoTask(IconLoadTask task, RequestBuilder<Drawable> builder) {
        this.task = task;
        this.builder = builder;
    }

    @Override
    public void run() {
        builder.into(task.holder.iconView);
    }

}
