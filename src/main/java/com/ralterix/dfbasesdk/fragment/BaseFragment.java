/*
 * Supplies shared fragment setup: onCreateView optionally paints the parent container, inflates
 * the subclass layout, makes the root focusable, wires back-key and optional root-click closing,
 * then calls initViews. Subclasses provide getLayoutId and initViews and may override
 * shouldRegisterBus, getBackgroundRes, isRootClickable, handleBack and onClose. Closing goes
 * through close, which removes the fragment with FragmentUtils and then runs onClose. Bus
 * registration in onCreate is paired with unregistration in onDestroy, and each lifecycle callback
 * logs the concrete class name.
 */
package com.ralterix.dfbasesdk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import com.ralterix.dfbasesdk.utils.EventBus;
import com.ralterix.dfbasesdk.utils.FragmentUtils;
import com.ralterix.dfbasesdk.utils.Logger;
import com.squareup.otto.Bus;

public abstract class BaseFragment extends Fragment {

    /**
     * Set only when getBackgroundRes is non-zero; onDestroyView uses it to clear the background it
     * painted.
     */
    protected ViewGroup backgroundContainer;

    protected View rootView;

    public static Bus getBus() {
        return EventBus.getBus();
    }

    /**
     * Read in both onCreate and onDestroy, so an override must return the same value both times to
     * keep register and unregister paired.
     */
    protected boolean shouldRegisterBus() {
        return false;
    }

    @DrawableRes
    protected int getBackgroundRes() {
        // Zero means no background; any other value is applied to the parent container in
        // onCreateView.
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.log(getClass().getSimpleName() + ".onCreate() called!");
        if (shouldRegisterBus()) {
            getBus().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Logger.log(getClass().getSimpleName() + ".onCreateView() called!");
        if (getBackgroundRes() != 0) {
            backgroundContainer = container;
            backgroundContainer.setBackgroundResource(getBackgroundRes());
        }
        rootView = inflater.inflate(getLayoutId(), container, false);
        if (isRootClickable()) {
            rootView.setOnClickListener(new RootClickListener(this));
        }
        // A view only gets key events for its OnKeyListener while focused, so without these calls
        // the back-key listener would not fire.
        rootView.setFocusable(true);
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new BackKeyListener(this));
        initViews(inflater);
        return rootView;
    }

    protected abstract int getLayoutId();

    protected boolean isRootClickable() {
        return false;
    }

    protected abstract void initViews(LayoutInflater inflater);

    /**
     * Returning true tells the key listener the back event was consumed; an override can return
     * false to let it pass on.
     */
    protected boolean handleBack() {
        close();
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger.log(getClass().getSimpleName() + ".onActivityCreated() called!");
    }

    protected void close() {
        FragmentUtils.removeFragment(this);
        onClose();
    }

    protected void onClose() {
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log(getClass().getSimpleName() + ".onResume() called!");
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.log(getClass().getSimpleName() + ".onPause() called!");
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.log(getClass().getSimpleName() + ".onStop() called!");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (backgroundContainer != null && getBackgroundRes() != 0) {
            backgroundContainer.setBackgroundDrawable(null);
            backgroundContainer = null;
        }
        Logger.log(getClass().getSimpleName() + ".onDestroyView() called!");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log(getClass().getSimpleName() + ".onDestroy() called!");
        if (shouldRegisterBus()) {
            getBus().unregister(this);
        }
    }
}
