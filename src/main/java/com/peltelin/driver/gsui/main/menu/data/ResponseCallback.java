/*
 * Network callback for the menu request that forwards only non-null replies with errno 0 to
 * handleResponse; failures and error codes are dropped, leaving whatever menu was already posted.
 */
package com.peltelin.driver.gsui.main.menu.data;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetCallback;
import com.peltelin.driver.nmodel.NIndexMenuResponse;

class ResponseCallback implements NetCallback<NIndexMenuResponse> {

    final IndexMenuRepository repository;

    ResponseCallback(IndexMenuRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onSuccess(String url, NIndexMenuResponse response) {
        if (response != null && response.errno == 0) {
            repository.handleResponse(response);
        }
    }

    @Override
    public void onFailure(String url, BaseNetResponse error) {
    }
}
