/*
 * On click, sets the report source type to "5", then fetches the map route for the navigation
 * presenter's current route id and view mode value. The source type is set first, so it is in
 * place before fetch runs.
 */
package com.didi.nav.sdk.driver.order.trip;

import android.view.View;

import com.didi.nav.sdk.driver.report.ReportManager;
import com.didi.nav.sdk.driver.utils.MapRouteFetcher;

class TripReportClickListener implements View.OnClickListener {
    final TripPresenterHolder presenter;

    TripReportClickListener(TripPresenterHolder holder) {
        this.presenter = holder;
    }

    @Override
    public void onClick(View view) {
        ReportManager.getInstance().setSourceType("5");
        MapRouteFetcher.fetch(presenter.presenter.context, false, presenter.presenter.navigationPresenter.getCurrentRouteId(), presenter.presenter.navigationPresenter.getViewMode().getValue());
    }
}
