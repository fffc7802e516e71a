/*
 * Turns JSON response bodies into CheckResult and UpgradeInfo2 objects through their builders.
 * Both methods read err_no and err_msg from the top level and the other fields from a "data" value
 * parsed as a second JSON object. Missing keys fall back to the org.json opt defaults (0, false or
 * ""), and malformed JSON makes either method print the error and return null.
 */
package com.didichuxing.upgrade.util;

import com.didichuxing.upgrade.model.CheckResult;
import com.didichuxing.upgrade.model.UpgradeInfo2;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseUtils {
    private static final String TAG = "UpgradeSDK_ResponseUtils";

    public static CheckResult parseCubeResponse(String cubeResponse) {
        try {
            // A body that is not a JSON object throws JSONException here and the method returns
            // null.
            JSONObject response = new JSONObject(cubeResponse);
            // A missing err_no reads as 0, the same as success.
            int errNo = response.optInt("err_no");
            String errMsg = response.optString("err_msg");
            // optString returns a nested object as its JSON text, so "data" may be an object or a
            // string holding JSON; when absent it is "", which fails to parse and makes this
            // method return null.
            String dataJson = response.optString("data");
            JSONObject data = new JSONObject(dataJson);
            boolean update = data.optBoolean("update");
            int interval = data.optInt("interval");

            CheckResult result = new CheckResult.Builder()
                    .setErrNo(errNo)
                    .setErrMsg(errMsg)
                    .setUpdate(update)
                    .setInterval(interval)
                    .build();

            LogUtils.debug(TAG, "cube response = " + result.toString());
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static UpgradeInfo2 parseUpgradeInfo(String response) {
        try {
            JSONObject responseJson = new JSONObject(response);
            int errNo = responseJson.optInt("err_no");
            String errMsg = responseJson.optString("err_msg");

            // A non-zero err_no returns an error-only object before "data" is read, so error
            // responses need no data; parseCubeResponse has no such early return.
            if (errNo != 0) {
                return new UpgradeInfo2(errNo, errMsg);
            }

            String dataJson = responseJson.optString("data");
            JSONObject data = new JSONObject(dataJson);

            String abnContent = data.optString("abn_content");
            String abnIgnore = data.optString("abn_ignore");
            String abnTitle = data.optString("abn_title");
            String abnUpdate = data.optString("abn_update");
            boolean isForce = data.optBoolean("is_force");
            boolean needUpdate = data.optBoolean("need_update");
            String packageMd5 = data.optString("package_md5");
            // Sizes use optLong, so values beyond the int range are kept.
            long packageSize = data.optLong("package_size");
            String patchMd5 = data.optString("patch_md5");
            long patchSize = data.optLong("patch_size");
            String patchUrl = data.optString("patch_url");
            int taskId = data.optInt("task_id");
            int updateType = data.optInt("update_type");
            String updateUrl = data.optString("update_url");
            String version = data.optString("version");
            int versionCode = data.optInt("version_code");
            int versionId = data.optInt("version_id");

            UpgradeInfo2.Builder builder = new UpgradeInfo2.Builder();
            builder.setErrNo(errNo)
                    .setErrMsg(errMsg)
                    .setAbnContent(abnContent)
                    .setAbnIgnore(abnIgnore)
                    .setAbnTitle(abnTitle)
                    .setForce(isForce)
                    .setAbnUpdate(abnUpdate)
                    .setNeedUpdate(needUpdate)
                    .setPackageMd5(packageMd5)
                    .setPackageSize(packageSize)
                    .setPatchMd5(patchMd5)
                    .setPatchSize(patchSize)
                    .setPatchUrl(patchUrl)
                    .setTaskId(taskId)
                    .setUpdateType(updateType)
                    .setUpdateUrl(updateUrl)
                    .setVersion(version)
                    .setVersionCode(versionCode)
                    .setVersionId(versionId);

            // For {"err_no":0,"data":{"need_update":true,"version_code":12}} the result has
            // needUpdate true, versionCode 12 and every other field at its default.
            return builder.build();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
