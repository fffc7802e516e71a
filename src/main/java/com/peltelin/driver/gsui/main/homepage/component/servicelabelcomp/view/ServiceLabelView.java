/*
 * Header layout for the service-label area, holding a row of info items and an image banner.
 * onViewCreated finds the row, the banner container and the Banner, and ties the banner to the
 * hosting FragmentActivity's lifecycle. The IServiceLabelView methods then show, clear and add row
 * items, and set up the banner with a ServiceLabelBannerAdapter and a ShapeDrawableIndicator.
 * Every method null-checks the views it touches, so calls made before the views are found do
 * nothing.
 */
package com.peltelin.driver.gsui.main.homepage.component.servicelabelcomp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.peltelin.driver.R;
import com.peltelin.driver.gsui.base.BaseLayout;
import com.peltelin.driver.nmodel.NIndexMenuResponse;
import com.youth.banner.Banner;

import java.util.ArrayList;

public class ServiceLabelView extends BaseLayout implements IServiceLabelView {


    private LinearLayout subInfoLayout;
    private ViewGroup bannerLayout;
    private Banner banner;

    public ServiceLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ServiceLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ServiceLabelView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_partial_announce_list_header;
    }

    @Override
    protected void onViewCreated() {

        subInfoLayout = (LinearLayout) findViewById(R.id.sub_info_view_layout);
        bannerLayout = (ViewGroup) findViewById(R.id.banner_layout);
        banner = (Banner) findViewById(R.id.banner_view);
        // The context must be a FragmentActivity; any other context makes this cast throw.
        banner.addBannerLifecycleObserver((FragmentActivity) getContext());
    }


    @Override
    public void setSubInfoViewGroupVisible(int visibility) {
        if (subInfoLayout != null) {
            subInfoLayout.setVisibility(visibility);
        }
    }

    @Override
    public void clearSubInfo() {
        if (subInfoLayout != null) {
            subInfoLayout.removeAllViews();
        }
    }

    @Override
    public void addSubInfoView(View view) {
        if (subInfoLayout != null) {
            subInfoLayout.addView(view);
        }
    }

    @Override
    public void showBanner(ArrayList<NIndexMenuResponse.MenuData.BannerItem> menuList) {
        if (bannerLayout != null && banner != null) {
            // Hidden first, so a null or empty list also hides a banner shown by an earlier call.
            bannerLayout.setVisibility(GONE);
            if (menuList != null && menuList.size() > 0) {
                bannerLayout.setVisibility(View.VISIBLE);
                // A new adapter and a new indicator are built on each call, replacing the earlier
                // ones. The indicator's bitmaps come from the normal and selected shape drawables.
                banner.setAdapter(new ServiceLabelBannerAdapter(this, menuList)).setIndicator(
                        new ShapeDrawableIndicator(getContext(), R.drawable.shape_banner_indicator_normal,
                                R.drawable.shape_banner_indicator_select));
            }
        }
    }

    @Override
    public void refresh() {
        // refresh calls the base release rather than reloading any data.
        super.release();
    }

    @Override
    public View getView() {
        return this;
    }

}
