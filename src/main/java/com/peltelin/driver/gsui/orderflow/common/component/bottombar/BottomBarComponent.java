/*
 * Wires the bottom bar's view and presenter into the MVP component factory. The factory hooks
 * delegate to overridable methods: createPresenter calls newPresenter, createView calls
 * newBottomBarView, and bindView casts both and calls bindViewAndPresenter. Binding attaches a
 * BottomBarClickListener as the view's slide-full listener. Because bindView casts, any subclass
 * override of the new methods must still return a BottomBarContract and a BottomBarPresenter. If
 * either is null, binding does nothing.
 */
package com.peltelin.driver.gsui.orderflow.common.component.bottombar;

import android.content.Context;
import android.view.ViewGroup;

import com.peltelin.driver.gsui.orderflow.common.component.bottombar.presenter.BottomBarPresenter;
import com.peltelin.driver.gsui.orderflow.common.component.bottombar.view.BottomBarContract;
import com.peltelin.driver.gsui.orderflow.common.component.bottombar.view.BottomBarView;
import com.peltelin.driver.sdk.mvp.ComponentFactory;
import com.peltelin.driver.sdk.mvp.IPresenter;
import com.peltelin.driver.sdk.mvp.MvpView2;

/**
 * 订单流程页底部组件
 */
public class BottomBarComponent extends ComponentFactory {
    protected void bindViewAndPresenter(BottomBarContract bottomBarView, BottomBarPresenter bottomBarPresenter) {
        if (bottomBarView == null || bottomBarPresenter == null) {
            return;
        }
        bottomBarView.setSlideFullListener(new BottomBarClickListener(this, bottomBarPresenter));
    }

    /**
     * The name argument is not used when building the presenter.
     */
    protected BottomBarPresenter newPresenter(Context context, String name) {
        return new BottomBarPresenter(context);
    }

    protected BottomBarContract newBottomBarView(Context context, ViewGroup container, String name) {
        return new BottomBarView(context, container, name);
    }

    @Override protected IPresenter createPresenter(Context context, String name) {
        return newPresenter(context, name);
    }

    @Override protected MvpView2 createView(Context context, ViewGroup container, String name) {
        return newBottomBarView(context, container, name);
    }

    @Override protected void bindView(MvpView2 view, IPresenter presenter) {
        bindViewAndPresenter((BottomBarContract) view, (BottomBarPresenter) presenter);
    }
}
