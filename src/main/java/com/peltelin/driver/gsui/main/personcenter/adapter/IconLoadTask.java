/*
 * First step of menu icon loading, run through ScheduleHelper from BaseMenuAdapter. It builds a
 * Glide request for the URL, with the default menu icon as both placeholder and error image. It
 * then posts IconIntoTask through MainThreadUtils to show the result.
 */
package com.peltelin.driver.gsui.main.personcenter.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.peltelin.driver.R;
import com.peltelin.driver.util.MainThreadUtils;

class IconLoadTask implements Runnable {
    final BaseMenuAdapter adapter;
    final BaseMenuAdapter.MenuViewHolder holder;
    final String iconUrl;

    IconLoadTask(BaseMenuAdapter adapter, BaseMenuAdapter.MenuViewHolder holder, String iconUrl) {
        this.adapter = adapter;
        this.holder = holder;
        this.iconUrl = iconUrl;
    }

    @Override
    public void run() {
        RequestBuilder<Drawable> builder = Glide.with(holder.iconView.getContext()).load(iconUrl).placeholder(R.drawable.icon_person_center_default_menu).error(R.drawable.icon_person_center_default_menu);
        MainThreadUtils.post(new IconIntoTask(this, builder));
    }

}
