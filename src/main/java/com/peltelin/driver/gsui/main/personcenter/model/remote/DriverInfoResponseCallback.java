/*
 * Maps network outcomes onto the data source callback. A response with errno 0 becomes onSuccess
 * with rows built from its data. A null response, a nonzero errno or a transport failure shows a
 * toast and reports onFailure with the single empty header row.
 */
package com.peltelin.driver.gsui.main.personcenter.model.remote;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.ResponseListener;
import com.peltelin.driver.R;
import com.peltelin.driver.gsui.main.personcenter.model.pojo.DInfoNewInfo;
import com.peltelin.driver.util.ToastUtils;

class DriverInfoResponseCallback implements ResponseListener<DInfoNewInfo> {
    final PersonCenterDataSource.Callback callback;
    final DriverInfoDataSource owner;

    DriverInfoResponseCallback(DriverInfoDataSource driverInfoDataSource, PersonCenterDataSource.Callback callback) {
        this.owner = driverInfoDataSource;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String tag, DInfoNewInfo dInfoNewInfo) {
        // A null parsed body is treated as a network error and shows the local network error
        // string.
        if (dInfoNewInfo == null) {
            ToastUtils.showInfoToastRes(R.string.driver_sdk_local_err_network);
            // A null callback is tolerated in every branch; the toast still shows.
            if (this.callback != null) {
                this.callback.onFailure(this.owner.emptyItems());
            }
        } else if (dInfoNewInfo.errno == 0) {
            if (this.callback != null) {
                this.callback.onSuccess(dInfoNewInfo, this.owner.buildItems(dInfoNewInfo.data));
            }
        } else {
            ToastUtils.showInfoToast(dInfoNewInfo.errmsg);
            if (this.callback != null) {
                this.callback.onFailure(this.owner.emptyItems());
            }
        }
    }

    @Override
    public void onFailure(String tag, BaseNetResponse baseNetResponse) {
        if (baseNetResponse != null) {
            ToastUtils.showInfoToast(baseNetResponse.errmsg);
        }
        if (this.callback != null) {
            this.callback.onFailure(this.owner.emptyItems());
        }
    }
}
