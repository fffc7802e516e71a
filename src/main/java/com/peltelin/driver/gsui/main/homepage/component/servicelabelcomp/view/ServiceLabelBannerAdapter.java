/*
 * Banner adapter that shows each BannerItem as an image loaded with Glide and stretched to fill
 * its holder. An image is clickable only when its item has a clickUrl. The adapter keeps the
 * owning ServiceLabelView so that image loading and BannerClickListener can use its context.
 */
package com.peltelin.driver.gsui.main.homepage.component.servicelabelcomp.view;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.peltelin.driver.nmodel.NIndexMenuResponse;
import com.peltelin.driver.sdk.util.StringUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

class ServiceLabelBannerAdapter extends BannerImageAdapter<NIndexMenuResponse.MenuData.BannerItem> {
    final ServiceLabelView owner;

    ServiceLabelBannerAdapter(ServiceLabelView owner, List<NIndexMenuResponse.MenuData.BannerItem> datas) {
        super(datas);
        this.owner = owner;
    }

    @Override
    public void onBindView(BannerImageHolder holder, NIndexMenuResponse.MenuData.BannerItem data, int position, int size) {
        bindBannerItem(holder, data, position, size);
    }

    public void bindBannerItem(BannerImageHolder holder, NIndexMenuResponse.MenuData.BannerItem data, int position, int size) {
        // Holders without an image view are skipped and keep whatever they showed before.
        if (holder == null || holder.imageView == null) {
            return;
        }
        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(owner.getContext()).load(data.imgUrl).into(holder.imageView);
        if (!StringUtils.isEmpty(data.clickUrl)) {
            holder.imageView.setOnClickListener(new BannerClickListener(this, data));
        } else {
            // Clearing the listener matters because holders can be reused. A holder that once
            // showed a clickable item would otherwise keep opening that item's url.
            holder.imageView.setOnClickListener(null);
        }
    }
}
