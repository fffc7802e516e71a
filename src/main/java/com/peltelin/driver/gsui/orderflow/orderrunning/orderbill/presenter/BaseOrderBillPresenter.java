/*
 * Base presenter for the order bill page. It builds an OrderBillData from the argument bundle's
 * end-charge response and order id, hands it to the view when the page is created, and leaves
 * submitBill to subclasses. sendBillLog asks OrderServingManager to open the trip-end page,
 * putting the response in its bundle; on success it starts TripEndActivity for the same order.
 * Because billData is built in the constructor, it already exists when onCreatePage runs, unless
 * there were no arguments.
 */
package com.peltelin.driver.gsui.orderflow.orderrunning.orderbill.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.gsui.orderflow.orderrunning.orderbill.IOrderBillView;
import com.peltelin.driver.gsui.orderflow.orderrunning.orderbill.data.OrderBillData;
import com.peltelin.driver.gsui.orderflow.tripend.view.TripEndActivity;
import com.peltelin.driver.orderflow.IOrderServingCallbacks;
import com.peltelin.driver.orderflow.OrderServingManager;
import com.peltelin.driver.orderflow.common.net.model.NOrderEndChargeResponse;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.mvp.BasePresenterFragment;
import com.peltelin.driver.sdk.mvp.PresenterGroup;

public abstract class BaseOrderBillPresenter<V extends IOrderBillView> extends PresenterGroup<BasePresenterFragment> {

    protected OrderBillData billData;

    public BaseOrderBillPresenter(Context context, Bundle data) {
        super(context, data);
        initBillData();
    }

    /**
     * Reads the keys "params_end_charge_response" and "params_oid". When arguments is null it
     * returns early and billData stays null, and onCreatePage then passes that null to renderBill.
     */
    protected void initBillData() {
        if (arguments == null) {
            return;
        }

        NOrderEndChargeResponse response = (NOrderEndChargeResponse) arguments.getSerializable("params_end_charge_response");
        String orderId = arguments.getString("params_oid");
        billData = new OrderBillData(response, orderId);
    }

    public abstract void submitBill();

    /**
     * Returns the view bound to this presenter.
     */
    public V getView() {
        // Unchecked cast of boundView to the subclass's view type V.
        return (V) boundView;
    }

    @Override
    protected void onCreatePage(Bundle data) {
        AppLogger.getInstance().logInfo(getClass().getName() + " onCreatePage");
        getView().renderBill(billData);
    }

    public void onTitleBarBack() {
        AppLogger.getInstance().logInfo(getClass().getName() + " > onTitleBarBackPressed");
        getView().onViewDestroy();
    }

    protected boolean isViewAdded() {
        if (getFragment() == null) {
            return false;
        }

        return getFragment().isAdded();
    }


    public void sendBillLog() {
        AppLogger.getInstance().logInfo(">>>>logRequest>>>>");
        Bundle bundle = new Bundle();
        // The bundle is built before the order-info check, so when info is null nothing is opened
        // and the bundle is discarded.
        bundle.putSerializable("extra_data_order_bill_key", billData.getEndChargeResponse());
        NOrderInfo info = billData.getOrderInfo();
        if (info == null) {
            return;
        }
        OrderServingManager.openTripEndPage((FragmentActivity) getPageContext(), info, new IOrderServingCallbacks.ITripEndCallback() {
            @Override
            public void onSuccess(BaseNetResponse response) {
                // Runs later, from the callback; it returns early when billData is null and
                // otherwise opens the trip-end screen.
                if (billData == null) {
                    return;
                }

                navigateToTripEnd();
            }

            @Override
            public void onFailure(BaseNetResponse response) {

            }
        }, bundle);

    }

    private void navigateToTripEnd() {
        Intent intent = new Intent(DriverApplication.getInstance(), TripEndActivity.class);
        intent.putExtra("params_oid", billData.getOrderId());
        intent.putExtra("params_scene", 2);
        // Needed because the activity is started from the application context rather than from an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppLogger.getInstance().logInfo("BaseOrderBillPresenter ---onTravelEnd() go - TripEndActivity oid = " + billData.getOrderId());
        AppLogger.getInstance().logEvent("BaseOrderBillPresenter ---onTravelEnd() go - TripEndActivity oid = " + billData.getOrderId());
        DriverApplication.getInstance().startActivity(intent);
    }

    /**
     * Delegates to OrderBillData.getTotalFee, so billData must have been built from non-null
     * arguments.
     */
    protected double getTotalFee() {
        return billData.getTotalFee();
    }
}
