/*
 * Sends mode-setting fetch and submit calls through NetClient after handing the work to
 * Schedulers.executeOnDiskIO. Both calls use the same base URL from ModeSettingsConstants and
 * differ in API name. Submit also passes the built parameters to tracking before sending them. The
 * threadType given at construction, MAIN by default, goes into every request.
 */
package com.didi.sdk.business.modesettings.request;

import com.didi.sdk.business.modesettings.ListenModeParamUtils;
import com.didi.sdk.business.modesettings.ModeSettingsConstants;
import com.didi.sdk.business.modesettings.ModeSettingsOmegaUtil;
import com.didi.sdk.business.modesettings.model.ListenModeResponse;
import com.didi.sdk.foundation.net.NetCallback;
import com.didi.sdk.foundation.net.NetClient;
import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.tools.utils.Schedulers;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

public class ListenModeRequest {
    private final ThreadType threadType;

    public ListenModeRequest() {
        this(ThreadType.MAIN);
    }

    /**
     * Package-private, so only code in this package can pick a thread type other than MAIN.
     */
    ListenModeRequest(ThreadType threadType) {
        this.threadType = threadType;
    }

    public void submitModeSettings(ListenModeResponse submitParams, boolean isAutoWake, NetCallback<ListenModeResponse> callback) {
        Schedulers.executeOnDiskIO(
                () -> doSubmitModeSettings(submitParams, isAutoWake, callback));
    }


    private void doSubmitModeSettings(ListenModeResponse submitParams, boolean isAutoWake, NetCallback callback) {
        // 添加提交给打点
        ModeSettingsOmegaUtil.trackSaveSubmit(ListenModeParamUtils.buildListenModeParams(submitParams, isAutoWake));

        // Parameters are built twice from the same inputs, once for tracking and once for the
        // request.
        NetClient.getInstance()
                .send(new NetRequest.RequestBuilder()
                        .setUrl(ModeSettingsConstants.getApiUrl())
                        .setApi(ModeSettingsConstants.getSetApiName())
                        .setParams(ListenModeParamUtils.buildListenModeParams(submitParams, isAutoWake))
                        .setThreadType(threadType)
                        .build(), callback);
    }

    public void fetchModeSettings(NetCallback<ListenModeResponse> callback) {
        Schedulers.executeOnDiskIO(() -> doFetchModeSettings(callback));
    }

    /**
     * Sends no parameters; only the get API name separates it from a submit.
     */
    private void doFetchModeSettings(NetCallback callback) {
        NetClient.getInstance()
                .send(new NetRequest.RequestBuilder()
                        .setUrl(ModeSettingsConstants.getApiUrl())
                        .setApi(ModeSettingsConstants.getGetApiName())
                        .setThreadType(threadType)
                        .build(), callback);
    }
}
