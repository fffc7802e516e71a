/*
 * Builds the order-flow map component. createView returns a MapRouterContainer, createPresenter
 * returns a FlowMapPresenter, and bindView casts both back to those types and passes them to
 * onBindMap, which is empty here so that subclasses can override it. The creation hooks ignore
 * parent and name, and the constructor only stores the FragmentManager.
 */
package com.peltelin.driver.gsui.orderflow.common.component.map;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.peltelin.driver.gsui.orderflow.common.component.map.presenter.FlowMapPresenter;
import com.peltelin.driver.gsui.orderflow.common.component.map.router.MapRouterContainer;
import com.peltelin.driver.sdk.mvp.ComponentFactory;
import com.peltelin.driver.sdk.mvp.IPresenter;
import com.peltelin.driver.sdk.mvp.MvpView2;

public class FlowMapComponent extends ComponentFactory {

    private FragmentManager host;

    @Override
    protected void bindView(MvpView2 mvpView2, IPresenter presenter) {
        // These casts hold only while createView and createPresenter still return the types made
        // by createMapView and createFlowMapPresenter.
        onBindMap((MapRouterContainer) mvpView2, (FlowMapPresenter) presenter);
    }

    @Override
    protected IPresenter createPresenter(Context context, String name) {
        return createFlowMapPresenter(context, name);
    }

    @Override
    protected MvpView2 createView(Context context, ViewGroup parent, String name) {
        return createMapView(context, parent, name);
    }

    public FlowMapComponent(FragmentManager host) {
        this.host = host;
    }

    protected MapRouterContainer createMapView(Context context, ViewGroup parent, String name) {
        return new MapRouterContainer(context);
    }

    protected FlowMapPresenter createFlowMapPresenter(Context context, String name) {
        return new FlowMapPresenter(context);
    }

    protected void onBindMap(MapRouterContainer mapView, FlowMapPresenter presenter) {

    }

}
