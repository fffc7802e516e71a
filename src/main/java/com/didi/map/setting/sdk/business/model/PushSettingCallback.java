/*
 * Handles the reply to a settings upload sent by SettingModelImpl.pushData. The body is read in
 * full and parsed as a protobuf Response. An error code is logged, and for code 10003 a fresh
 * fetch is started through the model. Without an error, the returned config version is stored for
 * the driver and set on SettingManager's in-memory setting data.
 */
package com.didi.map.setting.sdk.business.model;

import com.didi.map.setting.sdk.SettingLog;
import com.didi.map.setting.sdk.SettingManager;
import com.didi.map.setting.sdk.SettingStorage;
import com.didi.map.setting.sdk.business.SettingRequest;
import com.didi.map.setting.sdk.business.pb.Response;
import com.didichuxing.foundation.io.ByteArrayParser;
import com.didichuxing.foundation.net.rpc.http.HttpRpc;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.squareup.wire.Wire;

import java.io.IOException;

class PushSettingCallback implements HttpRpc.Callback {
    final SettingModelImpl model;
    final SettingStorage settings;
    final SettingRequest request;

    PushSettingCallback(SettingModelImpl settingModel, SettingStorage settings, SettingRequest request) {
        this.model = settingModel;
        this.settings = settings;
        this.request = request;
    }


    @Override
    public void onSuccess(HttpRpcResponse result) {
        SettingLog.log("SettingModel ", "pushSettingData onSuccess");
        byte[] bytes;
        try {
            ByteArrayParser parser = new ByteArrayParser();
            bytes = parser.readBytes(result.getEntity().getContent());

            // A null body skips all handling.
            if (null != bytes) {

                Wire wire = new Wire();


                Response rsp = wire.parseFrom(bytes, Response.class);

                if (rsp != null) {

                    // A non-null errCode takes the error path, and the local version is left
                    // unchanged.
                    if (rsp.errCode != null) {


                        SettingLog.log("SettingModel ", "pushSettingData response.errCode " + rsp.errCode);


                        if (rsp.errCode == 10003) {
                            model.requestData(settings, request);
                        }

                    } else {


                        // 上传成功，本地保存数据
                        SettingLog.log("SettingModel ", "pushSettingData  onSuccess push version code is " + rsp.confVersion);
                        // The version is written both to storage for this driver and to the shared
                        // SettingManager data, which getConfVersion reads, so later requests send
                        // this version.
                        settings.updateConfVersion(request.getDriverId(), rsp.confVersion);
                        SettingManager.getInstance(model.context).getSettingData().updateConfVersion(rsp.confVersion, true);

                    }
                }
            }
        } catch (IOException e) {
            // Read and parse failures are only printed, and no retry follows.
            e.printStackTrace();

        }
    }

    @Override
    public void onFailure(HttpRpcRequest call, IOException e) {

    }
}
