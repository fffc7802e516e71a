/*
 * Operations ServiceLabelPresenter performs on the service-label view: show, clear and fill the
 * row of info items, show banners, and refresh.
 */
package com.peltelin.driver.gsui.main.homepage.component.servicelabelcomp.view;

import android.view.View;

import com.peltelin.driver.nmodel.NIndexMenuResponse;
import com.peltelin.driver.sdk.mvp.MvpView2;

import java.util.ArrayList;

public interface IServiceLabelView extends MvpView2 {

    void setSubInfoViewGroupVisible(int visibility);

    void clearSubInfo();

    void addSubInfoView(View view);

    /**
     * In ServiceLabelView, a null or empty list hides the banner area.
     */
    void showBanner(ArrayList<NIndexMenuResponse.MenuData.BannerItem> menuList);

    void refresh();
}
