/*
 * Builds a ServiceLabelView and a ServiceLabelPresenter for the home page. The generic createView
 * and createPresenter ignore the container and category and delegate to the typed methods. The
 * generic bindViewAndPresenter casts to the typed pair and calls the typed overload, which does
 * nothing here. A subclass can therefore change creation or binding by overriding only the typed
 * methods.
 */
package com.peltelin.driver.gsui.main.homepage.component.servicelabelcomp;

import android.content.Context;
import android.view.ViewGroup;

import com.peltelin.driver.gsui.main.homepage.component.servicelabelcomp.presenter.ServiceLabelPresenter;
import com.peltelin.driver.gsui.main.homepage.component.servicelabelcomp.view.IServiceLabelView;
import com.peltelin.driver.gsui.main.homepage.component.servicelabelcomp.view.ServiceLabelView;
import com.peltelin.driver.sdk.mvp.ComponentFactory;
import com.peltelin.driver.sdk.mvp.IPresenter;
import com.peltelin.driver.sdk.mvp.MvpView2;

public class ServiceLabelComponent extends ComponentFactory {
    @Override
    protected MvpView2 createView(Context context, ViewGroup container, String category) {
        return createViewInstance(context, container, category);
    }

    @Override
    protected IPresenter createPresenter(Context context, String category) {
        return createPresenterInstance(context, category);
    }

    protected IServiceLabelView createViewInstance(Context context, ViewGroup container, String category) {
        return new ServiceLabelView(context);
    }

    protected ServiceLabelPresenter createPresenterInstance(Context context, String category) {
        return new ServiceLabelPresenter(context);
    }

    @Override
    protected void bindViewAndPresenter(MvpView2 v, IPresenter p) {
        // The casts hold only while the typed create methods return these types. A subclass that
        // returns other types must override this as well.
        bindViewAndPresenter((IServiceLabelView) v, (ServiceLabelPresenter) p);
    }

    protected void bindViewAndPresenter(IServiceLabelView v, ServiceLabelPresenter p) {

    }
}
