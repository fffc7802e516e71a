/*
 * Handles the reply to a settings fetch sent by SettingModelImpl.requestData and reconciles the
 * server version with the local one. The parsed Response is compared with the version
 * SettingManager holds. An error code is only logged, and a server version of zero triggers an
 * upload of the local settings. A newer server version is saved and replaces the in-memory
 * settings. A version that is not newer keeps the local data, which is uploaded if the last upload
 * did not succeed.
 */
package com.didi.map.setting.sdk.business.model;

import com.didi.map.setting.sdk.SettingLog;
import com.didi.map.setting.sdk.SettingManager;
import com.didi.map.setting.sdk.SettingStorage;
import com.didi.map.setting.sdk.business.SettingRequest;
import com.didi.map.setting.sdk.business.data.MapSettingData;
import com.didi.map.setting.sdk.business.pb.Response;
import com.didichuxing.foundation.io.ByteArrayParser;
import com.didichuxing.foundation.net.rpc.http.HttpRpc;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.squareup.wire.Wire;

import java.io.IOException;

class RequestSettingCallback implements HttpRpc.Callback {
    final SettingModelImpl model;
    final SettingStorage settings;
    final SettingRequest request;

    RequestSettingCallback(SettingModelImpl model, SettingStorage settings, SettingRequest request) {
        this.model = model;
        this.settings = settings;
        this.request = request;
    }

    @Override
    public void onSuccess(HttpRpcResponse result) {
        SettingLog.log("SettingModel ", "requestSettingData onSuccess");
        byte[] bytes;
        try {
            ByteArrayParser parser = new ByteArrayParser();
            bytes = parser.readBytes(result.getEntity().getContent());

            if (null != bytes) {

                Wire wire = new Wire();


                Response rsp = wire.parseFrom(bytes, Response.class);

                if (rsp != null) {

                    SettingLog.log("SettingModel ", "update version code is " + rsp.confVersion);
                    if (rsp.errCode != null) {
                        SettingLog.log("SettingModel ", "response " + rsp.errCode);
                    } else if (rsp.confVersion == 0) {
                        SettingLog.log("SettingModel ", "response response.confVersion == 0");
                        model.pushData(settings, request, null);
                    } else if (rsp.confVersion > model.getConfVersion()) {
                        SettingLog.log("SettingModel ", "response.confVersion is bigger " + rsp.confVersion + " the local version is " + model.getConfVersion());
                        settings.saveResponse(request.getDriverId(), rsp);
                        // The same Response is both persisted for the driver and converted into
                        // the active setting data.
                        SettingManager.getInstance(model.context).setSettingData(settings.toSettingData(rsp.confInfo, rsp.confVersion));
                    } else if (rsp.confVersion <= model.getConfVersion()) {
                        SettingLog.log("SettingModel ", "response.confVersion is smaller " + rsp.confVersion + " the local version is " + model.getConfVersion());

                        boolean uploadSuccess = model.isUploadSuccess();
                        // isUploadSuccess is true when SettingManager holds no data, so no push
                        // happens in that case.
                        if (!uploadSuccess) {
                            model.pushData(settings, request, null);
                        }

                        MapSettingData setting = settings.getSettingData(request.getDriverId());
                        // With nothing stored for this driver, the server copy is saved and
                        // applied even though its version is not newer.
                        if (setting == null) {
                            settings.saveResponse(request.getDriverId(), rsp);
                            SettingManager.getInstance(model.context).setSettingData(settings.toSettingData(rsp.confInfo, rsp.confVersion));
                        }
                    }
                }
            }
        } catch (IOException e) {
            // The failure is only logged and printed, with no retry.
            SettingLog.log("SettingModel ", "requestSettingData IOException");
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(HttpRpcRequest call, IOException e) {
        SettingLog.log("SettingModel ", "requestSettingData onFailure");
    }
}
