/*
 * On click, reports the RENTCAR command and opens the rent-car URL taken from the response held by
 * the owning ResultCheckCallback. It then closes the activity and notifies GodTracker of failure
 * code 106.
 */
package com.didi.safety.god2020.callback;

import android.view.View;

import com.didi.safety.god.core.GodTracker;
import com.didi.safety.god.core.WebNavigator;
import com.didi.safety.god.http.X1RuleCheckResp2;

class RentCarClickListener implements View.OnClickListener {

    final ResultCheckCallback model;

    RentCarClickListener(ResultCheckCallback resultCallback) {
        this.model = resultCallback;
    }

    @Override
    public void onClick(View v) {
        this.model.presenter.reportCmd("RENTCAR");
        WebNavigator.openUrl(this.model.response.rentCarUrl);
        this.model.presenter.activity.finish();
        GodTracker.getInstance().notifyFailure(106, "暂不支持公司车辆");
    }
}
