/*
 * Receives the HTTP response of a model version check and reads size, upgradeUrl, version and sign
 * from the JSON through the owner's findLong and findString. It queues a download through
 * VersionComparator.enqueueDownload when an upgrade is needed. An empty body or a missing sign,
 * URL or version ends the check without calling the listener. Parse errors and network failures
 * report false.
 */
package com.didi.aoe.upgrade;

import android.content.Context;
import android.text.TextUtils;

import com.didi.aoe.core.MatchWorker;
import com.didi.aoe.model.ModelOption;
import com.didichuxing.foundation.io.StringParser;
import com.didichuxing.foundation.net.rpc.http.HttpRpc;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

class VersionCheckCallback implements HttpRpc.Callback {
    final VersionComparator owner;
    final ModelOption option;
    final Context context;
    final MatchWorker.Callback listener;

    VersionCheckCallback(VersionComparator owner,
                         ModelOption option,
                         Context context,
                         MatchWorker.Callback listener) {
        this.owner = owner;
        this.option = option;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onSuccess(HttpRpcResponse response) {
        try {
            InputStream stream = response.getEntity().getContent();

            StringParser stringParser = new StringParser();

            String strResp = stringParser.parseString(stream);

            if (TextUtils.isEmpty(strResp)) {
                owner.logger.info("strResp is empty");
                return;
            }
            UpgradeInfo upgradeInfo = new UpgradeInfo();
            owner.logger.info("strResp:" + strResp);
            JSONObject object = new JSONObject(strResp);
            upgradeInfo.size = owner.findLong(object, "size");
            upgradeInfo.url = owner.findString(object, "upgradeUrl");
            upgradeInfo.version = owner.findString(object, "version");
            upgradeInfo.sign = owner.findString(object, "sign");

            if (TextUtils.isEmpty(upgradeInfo.sign)
                    || TextUtils.isEmpty(upgradeInfo.url)
                    || TextUtils.isEmpty(upgradeInfo.version)) {
                owner.logger.info("checkUpgrade resp is empty.");
                return;
            }

            owner.logger.info("oldVersion(" + option.getVersion() + ") vs newVersion(" + upgradeInfo.version + ") ");
            // A download is queued when the option is installed and not contained, whatever its
            // version, or when the server version ranks higher. For example, local 1.2 against
            // server 1.10 compares negative, so 1.10 is fetched. Otherwise the listener is not
            // called.
            if (("installed".equals(option.getSource()) && !option.isContained())
                    || (option.getVersion() != null && upgradeInfo.version != null
                        && owner.compareVersion(option.getVersion(), upgradeInfo.version) < 0)) {
                // 下载新的模型
                owner.logger.info("url: " + upgradeInfo.url);
                // The option's model folder name is passed as the name, so the zip becomes
                // folder_version.zip and unpacks into folder_version, matching the prefix
                // ModelLoader scans for.
                owner.enqueueDownload(context,
                        upgradeInfo.url,
                        option.getModelDir(),
                        upgradeInfo.version,
                        upgradeInfo.sign,
                        listener);
            }
        } catch (Exception e) {
            owner.logger.error(e.toString());
            listener.onResult(false);
        }
    }

    @Override
    public void onFailure(HttpRpcRequest request, IOException e) {
        owner.logger.error(e.toString());
        listener.onResult(false);
    }
}
