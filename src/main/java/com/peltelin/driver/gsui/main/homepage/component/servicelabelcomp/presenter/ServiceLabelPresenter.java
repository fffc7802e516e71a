/*
 * Fills the home page's service-label area with info items and a banner from the index menu. init
 * registers a local broadcast receiver and adds this presenter as a listener on the hosting
 * MainActivity. Broadcasts for strive success, day info or payment each ask IndexMenuRepository to
 * fetch from the server. onMenuLoaded rebuilds the item row and the banner from the response it
 * receives. A payment broadcast with an order id and a pay status of 1 also plays the
 * pay_successed raw resource through TtsPlayer. reload unregisters the receiver and asks the view
 * to refresh.
 */
package com.peltelin.driver.gsui.main.homepage.component.servicelabelcomp.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.business.api.CancelOrderApi;
import com.didi.sdk.business.api.TtsPlayer;
import com.peltelin.driver.R;
import com.peltelin.driver.gsui.base.AppContext;
import com.peltelin.driver.gsui.main.MainActivity;
import com.peltelin.driver.gsui.main.homepage.IndexMenuListener;
import com.peltelin.driver.gsui.main.homepage.component.servicelabelcomp.view.IServiceLabelView;
import com.peltelin.driver.gsui.main.homepage.component.servicelabelcomp.view.ServiceLabelItemView;
import com.peltelin.driver.gsui.main.menu.data.IndexMenuRepository;
import com.peltelin.driver.nmodel.NIndexMenuResponse;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.mvp.IPresenter;
import com.peltelin.driver.sdk.util.StringUtils;

import java.util.ArrayList;

public class ServiceLabelPresenter extends IPresenter<IServiceLabelView> implements IndexMenuListener {


    public ServiceLabelPresenter(Context context) {
        super(context);
    }

    public void init() {
        registerReceiver();
        AppLogger.getInstance().log("init-ServiceLabelPresenter");
        ((MainActivity) mContext).addListener(this);
    }

    private void registerReceiver() {
        LocalBroadcastManager mLocalBroadcastManager = LocalBroadcastManager.getInstance(AppContext.getApplication());
        IntentFilter intentFilter = new IntentFilter("action_strive_success");
        intentFilter.addAction("action.get.dayinfo");
        intentFilter.addAction("ACTION_GET_PAYMENT");
        // Registered on the LocalBroadcastManager, so only broadcasts sent through it inside the
        // app reach this receiver.
        mLocalBroadcastManager.registerReceiver(receiver, intentFilter);
    }

    /**
     * Each of the three actions reloads the menu from the server. Only the payment action reads
     * extras.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                String action = intent.getAction();
                if ("action_strive_success".equals(action)) {
                    IndexMenuRepository.getInstance().requestFromServer();
                } else if ("action.get.dayinfo".equals(action)) {
                    IndexMenuRepository.getInstance().requestFromServer();
                } else if ("ACTION_GET_PAYMENT".equals(action)) {
                    IndexMenuRepository.getInstance().requestFromServer();
                    // The order id is only checked for presence. Without it the sound is skipped,
                    // but the reload has already been requested.
                    String oid = intent.getStringExtra("params_oid");
                    if (StringUtils.isEmpty(oid)) {
                        return;
                    }
                    // A missing status reads as -1, so only an explicit status of 1 plays the
                    // sound.
                    int status = intent.getIntExtra("params_pay_status", -1);
                    if (status == 1) {
                        TtsPlayer.getInstance().play(R.raw.pay_successed, 3);
                    }

                }
            }
        }
    };

    public void unregisterReceiver() {
        LocalBroadcastManager mLocalBroadcastManager = null;
        // Any exception is caught and printed, so reload still reaches mView.refresh.
        try {
            mLocalBroadcastManager = LocalBroadcastManager.getInstance(mContext);
            mLocalBroadcastManager.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void addInfoItem(String title, String value, final String url) {
        ServiceLabelItemView itemView = new ServiceLabelItemView(mContext);
        // Zero width with weight 1 makes items in a horizontal parent split the width equally; for
        // example, three items each get a third.
        itemView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        itemView.bind(title, value, url);

        // Items without a url get no click listener, and ServiceLabelItemView.bind also hides
        // their arrow.
        if (!StringUtils.isEmpty(url)) {
            itemView.setOnClickListener(v -> onInfoItemClick(url, v));
        }
        mView.addSubInfoView(itemView);
    }

    private void onInfoItemClick(String url, View v) {
        CancelOrderApi.getInstance().openUrl(mContext, url);
    }

    public void reload() {
        // After this, broadcasts no longer trigger reloads until init registers the receiver
        // again.
        unregisterReceiver();
        mView.refresh();
    }


    @Override
    public void onMenuLoaded(NIndexMenuResponse data) {
        // A null response becomes an empty MenuData, so the area is still made visible and cleared
        // instead of keeping stale items.
        showMenu(data != null ? data.data : new NIndexMenuResponse.MenuData());
    }

    private void showMenu(NIndexMenuResponse.MenuData data) {

        mView.setSubInfoViewGroupVisible(View.VISIBLE);

        // Clearing first keeps repeated menu loads from stacking duplicate items.
        mView.clearSubInfo();

        if (data != null && data.dataInfo != null && !data.dataInfo.isEmpty()) {

            for (NIndexMenuResponse.MenuData.DataItem info : data.dataInfo) {
                // A null or empty value is normalized before binding, and bind hides the info
                // group of such an item.
                addInfoItem(info.title, !StringUtils.isEmpty(info.value) ? info.value : "", info.url);
            }
        }

        // Null data or a null banner list is passed on as null, which showBanner treats like an
        // empty list by hiding the banner.
        ArrayList<NIndexMenuResponse.MenuData.BannerItem> banners = data != null && data.bannerInfo != null ? data.bannerInfo : null;
        mView.showBanner(banners);
    }
}
