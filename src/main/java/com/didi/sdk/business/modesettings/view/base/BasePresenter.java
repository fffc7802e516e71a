/*
 * Shared presenter base. It keeps the context, the view and the hosting fragment, and forwards
 * loadMode and activity results to chained presenters in the order they were added. It also offers
 * a one-second repeat-tap check.
 */
package com.didi.sdk.business.modesettings.view.base;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.didi.sdk.business.modesettings.model.ListenModeResponse;

import java.util.ArrayList;

public abstract class BasePresenter<V extends PresenterProvider> implements Presenter<V> {

    protected Context context;
    protected V view;
    protected Fragment fragment;
    /**
     * Null until the first addListener call; duplicates are not filtered.
     */
    private ArrayList<Presenter> listeners;
    private long lastClickTime;

    protected BasePresenter(Context context, V view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadMode(Fragment fragment, ListenModeResponse response) {
        // The fragment is stored before onModeLoaded, so subclasses can already use getFragment or
        // startActivityForResult there.
        this.fragment = fragment;
        onModeLoaded(response);
        if (listeners != null) {
            for (Presenter listener : listeners) {
                listener.loadMode(fragment, response);
            }
        }
    }

    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void addListener(Presenter listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    public void startActivityForResult(Intent data, int requestCode) {
        // Starts nothing when no fragment has been loaded yet, or when its activity is gone or
        // finishing.
        if (fragment != null && fragment.getActivity() != null
                && !fragment.getActivity().isFinishing()) {
            fragment.startActivityForResult(data, requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (listeners != null) {
            for (Presenter listener : listeners) {
                listener.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    protected boolean isDoubleClick() {
        // Every call updates the timestamp, even a rejected one. Taps at 0, 600 and 1500 ms are
        // accepted, rejected and rejected, since 1500 is within 1000 ms of 600. The first call is
        // compared against 0 and so is accepted.
        boolean isDoubleClick = System.currentTimeMillis() - lastClickTime < 1000;
        lastClickTime = System.currentTimeMillis();
        return isDoubleClick;
    }

}
