/*
 * Controller that the fragment creates; it keeps all of BaseViewController's behaviour and adds a
 * log line after setup and after teardown.
 */
package com.peltelin.driver.gsui.orderflow.orderrunning.ordertravel.viewcontroller;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.peltelin.driver.gsui.orderflow.orderrunning.ordertravel.OrderTravelPresenter;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.sdk.log.AppLogger;

public class NormalViewController extends BaseViewController {


    public NormalViewController(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
    }

    @Override
    public void onCreate(View view, OrderTravelPresenter presenter) {
        // Base setup runs first, so the log line marks a fully built view.
        super.onCreate(view, presenter);
        AppLogger.getInstance()
                .info("NormalViewController onCreate");
    }

    @Override
    protected void handleStatusFour(NOrderInfo orderInfo, Bundle bundle) {
        // Passes status 4 unchanged to the base, which ends the trip with a check.
        super.handleStatusFour(orderInfo, bundle);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the log line, so the receiver, icon and callbacks are already
        // released.
        super.onDestroy();
        AppLogger.getInstance()
                .info("NormalViewController onDestroy");
    }

}
