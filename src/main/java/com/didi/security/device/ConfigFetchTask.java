/*
 * Background job that asks the server for newer token settings, copies them into the shared config
 * store and saves them. Afterwards it reports an error if the store still has no URL list.
 */
package com.didi.security.device;

import com.didi.security.device.a.BaseResponse2;
import com.didi.security.device.a.ConfigResponse;

class ConfigFetchTask implements Runnable {
    final TokenConfigStore owner;

    ConfigFetchTask(TokenConfigStore owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        BaseResponse2 resp2 = TokenApi.fetchConfig(owner.version);
        if (resp2.apiCode == BaseResponse2.SUCCESS_CODE) {
            ConfigResponse resp = ConfigResponse.parse(resp2.data);
            // Both the envelope code and the inner code must succeed and the reply must set
            // requireUpdated; otherwise the cached values stay.
            if (resp.apiCode == ConfigResponse.SUCCESS_CODE && resp.requireUpdated) {
                owner.version = resp.version;
                owner.reportNum = resp.reportNum;
                owner.reportTime = resp.reportTime;
                owner.urls = owner.parseUrlArray(resp.urls);
                owner.save();
            }
        }
        // An update with a missing urls array is parsed into an empty list, so it also triggers
        // this report.
        if (owner.urls == null || owner.urls.size() == 0) {
            TokenApi.reportInit(String.valueOf(TokenConfigStore.REPORT_ERROR_CODE));
        }
    }
}
