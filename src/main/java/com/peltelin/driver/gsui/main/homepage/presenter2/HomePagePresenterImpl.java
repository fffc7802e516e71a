/*
 * Builds the home page from three components and passes lifecycle events and menu data to their
 * presenters. bind must run first: it finds the bottom and content containers, then creates the
 * control panel, service label and message card in that order, registering each presenter. The
 * order matters because the message card takes the service label's view as its list header. All
 * other methods dereference presenters set in bind, so calling them earlier throws
 * NullPointerException. Most lifecycle calls reach only the control panel presenter; onDestroy
 * also calls the other two.
 */
package com.peltelin.driver.gsui.main.homepage.presenter2;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.peltelin.driver.R;
import com.peltelin.driver.gsui.main.homepage.component.controlpanelcomp.ControlPanelComponent;
import com.peltelin.driver.gsui.main.homepage.component.controlpanelcomp.presenter.ControlPanelPresenter;
import com.peltelin.driver.gsui.main.homepage.component.controlpanelcomp.view.IControlPanelView;
import com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.MsgCardComponent;
import com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.presenter.MsgCardPresenter;
import com.peltelin.driver.gsui.main.homepage.component.msgcardcomp.view.IMsgCardView;
import com.peltelin.driver.gsui.main.homepage.component.servicelabelcomp.ServiceLabelComponent;
import com.peltelin.driver.gsui.main.homepage.component.servicelabelcomp.presenter.ServiceLabelPresenter;
import com.peltelin.driver.gsui.main.homepage.component.servicelabelcomp.view.IServiceLabelView;
import com.peltelin.driver.gsui.main.homepage.registry.HomeComponentRegistry;
import com.peltelin.driver.nmodel.NIndexMenuResponse;
import com.peltelin.driver.sdk.log.AppLogger;

public class HomePagePresenterImpl implements HomePagePresenter {

    private ControlPanelPresenter controlPanelPresenter;
    private RelativeLayout bottomLayout;
    private LinearLayout contentLayout;
    private Context context;
    /**
     * Stays null unless a subclass sets it, and is passed to every component's init.
     */
    protected String pageTag = null;

    /**
     * Root view of the service label, kept so it can become the message card's header.
     */
    private View serviceLabelView;
    private View msgCardView;

    private ServiceLabelPresenter serviceLabelPresenter;
    private MsgCardPresenter msgCardPresenter;

    public HomePagePresenterImpl(Context context) {
        this.context = context;
    }

    /**
     * 绑定 View, 初始化组建
     *
     * @param vHome           首页 Root View
     * @param homeCompManager 所有组建的管理器 Holder
     */
    @Override
    public void bind(View vHome, HomeComponentRegistry homeCompManager) {
        bindViews(vHome);
        initComponents(homeCompManager);
    }

    @Override
    public void onResume() {
        controlPanelPresenter.onResume();
    }

    @Override
    public void onPause() {
        controlPanelPresenter.onPause();
    }

    @Override
    public void onStop() {
        controlPanelPresenter.onStop();
    }

    @Override
    public void onStart() {
        controlPanelPresenter.onStart();
    }

    @Override
    public void onDestroy() {
        controlPanelPresenter.onDestroy();
        serviceLabelPresenter.reload();
        msgCardPresenter.onStop();
    }

    private void bindViews(View view) {
        bottomLayout = view
                .findViewById(R.id.homepage_bottom_layout);
        contentLayout = view.findViewById(R.id.homepage_content_layout);
    }

    private void initComponents(HomeComponentRegistry homeCompManager) {
        AppLogger.getInstance().log("initComponent");
        initControlPanel(homeCompManager);
        initServiceLabel(homeCompManager);
        initMsgCard(homeCompManager);
    }

    private void initMsgCard(HomeComponentRegistry homeCompManager) {
        MsgCardComponent msgCardComponent = new MsgCardComponent();
        // The root passed is null; the view is attached to contentLayout further down instead.
        msgCardComponent.init(context, null, pageTag);
        msgCardPresenter = (MsgCardPresenter) msgCardComponent.getPresenter();
        homeCompManager.register(msgCardPresenter);
        IMsgCardView msgCardView = (IMsgCardView) msgCardComponent.getMvpView();
        this.msgCardView = msgCardView.getView();
        // serviceLabelView is set by initServiceLabel, which initComponents runs earlier;
        // reordering them would pass null here.
        msgCardPresenter.addHeaderView(serviceLabelView);
        // 添加松耦合的组件
        contentLayout.removeAllViews();
        // Clearing first means a repeated bind replaces the card view instead of stacking it.
        contentLayout.addView(this.msgCardView);
    }

    private void initControlPanel(HomeComponentRegistry homeCompManager) {
        ControlPanelComponent controlPanelComponent = new ControlPanelComponent();
        controlPanelComponent.init(context, null, pageTag);
        controlPanelPresenter = (ControlPanelPresenter) controlPanelComponent.getPresenter();
        homeCompManager.register(controlPanelPresenter);
        IControlPanelView controlPanelView = (IControlPanelView) controlPanelComponent.getMvpView();
        View vControlPanel = controlPanelView.getView();
        controlPanelPresenter.onCreate();
        // 添加松耦合的组件
        bottomLayout.removeAllViews();
        // Same clearing as for the content layout, so only one control panel view is ever
        // attached.
        bottomLayout.addView(vControlPanel);
    }

    private void initServiceLabel(HomeComponentRegistry homeCompManager) {
        ServiceLabelComponent serviceLabelComponent = new ServiceLabelComponent();
        serviceLabelComponent.init(context, null, pageTag);
        serviceLabelPresenter = (ServiceLabelPresenter) serviceLabelComponent.getPresenter();
        homeCompManager.register(serviceLabelPresenter);
        serviceLabelPresenter.init();
        IServiceLabelView serviceLabelView = (IServiceLabelView) serviceLabelComponent.getMvpView();
        this.serviceLabelView = serviceLabelView.getView();
    }

    @Override
    public void updateIndexMenu(NIndexMenuResponse menu) {
        // If menu, data or driverInfo is null the driver counts as registered; otherwise any
        // nonzero regStatus does, so 0 gives false and 2 gives true.
        if (menu != null && menu.data != null && menu.data.driverInfo != null) {
            controlPanelPresenter.setDriverRegisterStatus(menu.data.driverInfo.regStatus != 0);
        } else {
            controlPanelPresenter.setDriverRegisterStatus(true);
        }
        // The menu reaches the service label presenter even when null, so it must accept a null
        // menu.
        serviceLabelPresenter.onMenuLoaded(menu);
    }
}
