/*
 * Presenter group for the in-trip screen; the view controller adds the map and bottom bar
 * presenters, and finishing closes the hosting activity.
 */
package com.peltelin.driver.gsui.orderflow.orderrunning.ordertravel;

import android.content.Context;
import android.os.Bundle;

import com.peltelin.driver.sdk.mvp.PresenterGroup;

public class OrderTravelPresenter extends PresenterGroup<OrderTravelFragment> {

    public OrderTravelPresenter(Context context, Bundle bundle) {
        super(context, bundle);
    }

    @Override
    protected void onFinish(Bundle bundle) {
        // Finishing is skipped when the fragment is gone or not added, since getActivity could
        // then be null.
        if (!isFragmentAttached()) {
            return;
        }
        getFragment().getActivity().finish();
    }

    private boolean isFragmentAttached() {
        if (getFragment() == null) {
            return false;
        }
        return getFragment().isAdded();
    }
}
