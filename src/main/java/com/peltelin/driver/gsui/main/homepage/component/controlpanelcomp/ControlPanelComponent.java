/*
 * Builds the control panel's view and presenter for the ComponentFactory base class. The
 * overridden hooks delegate to protected create methods that a subclass can replace, and bindView
 * casts the two objects back to their concrete types before passing them to bindControlPanel.
 * bindControlPanel has an empty body, so a subclass must override it to connect view and
 * presenter.
 */
package com.peltelin.driver.gsui.main.homepage.component.controlpanelcomp;

import android.content.Context;
import android.view.ViewGroup;

import com.peltelin.driver.gsui.main.homepage.component.controlpanelcomp.presenter.ControlPanelPresenter;
import com.peltelin.driver.gsui.main.homepage.component.controlpanelcomp.view.IControlPanelView;
import com.peltelin.driver.gsui.main.homepage.component.controlpanelcomp.view.NControlPanelView;
import com.peltelin.driver.sdk.mvp.ComponentFactory;
import com.peltelin.driver.sdk.mvp.IPresenter;
import com.peltelin.driver.sdk.mvp.MvpView2;

public class ControlPanelComponent extends ComponentFactory {

    @Override
    protected void bindView(MvpView2 view, IPresenter presenter) {
        // These casts hold only while createView and createPresenter return these types; other
        // types would throw ClassCastException here.
        IControlPanelView controlPanelView = (IControlPanelView) view;
        ControlPanelPresenter controlPanelPresenter = (ControlPanelPresenter) presenter;
        bindControlPanel(controlPanelView, controlPanelPresenter);
    }

    @Override
    protected IPresenter onCreatePresenter(Context context, String pageTag) {
        return createPresenter(context, pageTag);
    }

    @Override
    protected MvpView2 onCreateView(Context context, ViewGroup vgRoot, String pageTag) {
        return createView(context, vgRoot, pageTag);
    }

    @Override
    public void init(Context context, ViewGroup vgRoot, String pageTag) {
        super.init(context, vgRoot, pageTag);
    }


    protected IControlPanelView createView(Context context, ViewGroup vgRoot, String pageTag) {
        // vgRoot and pageTag are unused; the view is built from the context alone.
        return new NControlPanelView(context);
    }

    protected ControlPanelPresenter createPresenter(Context context, String pageTag) {
        return new ControlPanelPresenter(context);
    }

    protected void bindControlPanel(IControlPanelView controlPanelView, ControlPanelPresenter controlPanelPresenter) {
    }
}
