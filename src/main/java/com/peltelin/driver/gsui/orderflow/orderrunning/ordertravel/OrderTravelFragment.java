/*
 * Hosts the in-trip screen by creating an OrderTravelPresenter, inflating the layout and handing
 * both to a NormalViewController that builds the map and bottom bar. The controller exists from
 * content-view creation until onDestroyContentView, and key presses reach it only while it exists.
 */
package com.peltelin.driver.gsui.orderflow.orderrunning.ordertravel;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.peltelin.driver.R;
import com.peltelin.driver.gsui.orderflow.orderrunning.ordertravel.viewcontroller.NormalViewController;
import com.peltelin.driver.gsui.orderflow.orderrunning.ordertravel.viewcontroller.ViewController;
import com.peltelin.driver.sdk.mvp.BasePresenterFragment;
import com.peltelin.driver.sdk.mvp.PresenterGroup;

public class OrderTravelFragment extends BasePresenterFragment {

    private ViewController viewController;

    @Override
    protected PresenterGroup createPresenter() {
        return newPresenter();
    }

    /**
     * Overridable factory whose declared return type keeps the cast in onCreateContentView valid;
     * the bundle passed on is null.
     */
    protected OrderTravelPresenter newPresenter() {
        return new OrderTravelPresenter(getActivity(), null);
    }

    @Nullable
    @Override
    protected View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // With a null inflater no controller is created, so the null checks in
        // onDestroyContentView and onKeyDown skip it.
        if (inflater == null) {
            return null;
        }
        View view = inflater.inflate(R.layout.gopick_fragment_layout, null);
        viewController = createViewController();
        viewController.onCreate(view, (OrderTravelPresenter) presenter);
        return view;
    }

    @Override
    protected void onDestroyContentView() {
        super.onDestroyContentView();

        if (viewController != null) {
            viewController.onDestroy();
        }
    }

    private ViewController createViewController() {
        return new NormalViewController(getContext(), getChildFragmentManager());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Once a controller exists its answer is returned as is; the base handler runs only when
        // no controller was created.
        if (viewController != null) {
            return viewController.handleKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public View getView() {
        return super.getView();
    }
}
