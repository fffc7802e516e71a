/*
 * Builds a Glide request for url tied to the area view's context, using the default station icon
 * as both placeholder and error image. It then posts ImageIntoTask, so into(), which Glide
 * requires on the main thread, runs there while the building itself can run on any thread.
 */
package com.peltelin.driver.gsui.broadorder.ordercard.view;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.peltelin.driver.R;
import com.peltelin.driver.util.MainThreadUtils;

class ImageLoadTask implements Runnable {

    final OrderKeyInfoAreaView areaView;

    final String url;

    final ImageView imageView;

    ImageLoadTask(OrderKeyInfoAreaView areaView, String url, ImageView imageView) {
        this.areaView = areaView;
        this.url = url;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        RequestBuilder<Drawable> builder = Glide.with(areaView.getContext())
                .load(url)
                .error(R.drawable.icon_go_pick_station_default)
                .placeholder(R.drawable.icon_go_pick_station_default);
        MainThreadUtils.post(new ImageIntoTask(this, builder));
    }
}
