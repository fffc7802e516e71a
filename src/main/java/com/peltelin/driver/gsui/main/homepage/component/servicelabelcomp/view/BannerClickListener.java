/*
 * Click handler for one banner image. It opens the item's clickUrl through CancelOrderApi.openUrl,
 * using the context of the ServiceLabelView that owns the adapter.
 */
package com.peltelin.driver.gsui.main.homepage.component.servicelabelcomp.view;

import android.view.View;

import com.didi.sdk.business.api.CancelOrderApi;
import com.peltelin.driver.nmodel.NIndexMenuResponse;

class BannerClickListener implements View.OnClickListener {
    final ServiceLabelBannerAdapter adapter;
    final NIndexMenuResponse.MenuData.BannerItem item;

    BannerClickListener(ServiceLabelBannerAdapter adapter, NIndexMenuResponse.MenuData.BannerItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The adapter installs this listener only when clickUrl is non-empty.
        CancelOrderApi.getInstance().openUrl(adapter.owner.getContext(), item.clickUrl);
    }
}
