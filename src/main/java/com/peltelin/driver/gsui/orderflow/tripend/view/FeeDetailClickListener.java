/*
 * Opens the fee-detail web page for the order shown in a detail view when its cost row is tapped.
 * The view's order id and presenter are read at click time, not when the listener is made.
 */
package com.peltelin.driver.gsui.orderflow.tripend.view;

import android.view.View;

import com.didi.sdk.business.api.CancelOrderApi;
import com.didi.sdk.business.api.CancelRequest;
import com.peltelin.driver.R;
import com.peltelin.driver.gsui.base.AppContext;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.util.ServerUrls;
import com.peltelin.driver.util.ToastUtils;

/**
 * 费用详情页面点击回调
 */
 class FeeDetailClickListener implements View.OnClickListener {

    final TripEndDetailView detailView;

    FeeDetailClickListener(TripEndDetailView detailView) {
        this.detailView = detailView;
    }

    @Override
    public void onClick(View view) {
        // Without an order id, a presenter or a presenter state there is nothing to show, so a
        // toast is shown and no page opens.
        if (detailView.oid == null || detailView.presenter == null || detailView.presenter.getState() == null) {
            ToastUtils.showLongInfoToastRes(R.string.tips_not_mingxi);
            return;
        }
        if (detailView.getActivity() != null) {
            // The page URL is resolved by key, and the order id goes in the query, e.g. oid=123;
            // with no activity, nothing happens.
            CancelOrderApi.getInstance().openWebPage(AppContext.getApplication(), ServerUrls.resolveUrl("fee_detail_url"),
                    new CancelRequest.Options.CancelRequestBuilder()
                            .setTitle(StringUtils.getString(detailView.getActivity(), R.string.order_cost_detail_check))
                            .setQuery("oid=" + detailView.oid)
                            .build());
        }
    }
}
