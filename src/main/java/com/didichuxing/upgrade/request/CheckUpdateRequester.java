/*
 * Fetches upgrade information over HTTP and hands the outcome to an UpdateCallback on the main
 * thread. requestUpdate builds the URL from a base host, the fixed update path and the given
 * params, then does a blocking GET on the calling thread and reads the body as UTF-8. It parses
 * the body into UpgradeInfo2 and posts a message to a main-looper ResultHandler: success with the
 * parsed object, parse failure with no payload, or HTTP error with the status code. ResultHandler
 * then calls back into dispatchResult or the callback, so the callback only ever runs on the main
 * thread.
 */
package com.didichuxing.upgrade.request;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.didichuxing.upgrade.controller.UpgradeConfig;
import com.didichuxing.upgrade.model.UpgradeInfo2;
import com.didichuxing.upgrade.track.TrackKeys;
import com.didichuxing.upgrade.util.ResponseUtils;
import com.didichuxing.upgrade.util.UrlParamUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class CheckUpdateRequester {


    private static final String TAG = "CheckUpdateRequester";
    private static final int MSG_SUCCESS = 1;
    private static final int MSG_PARSE_FAILED = 2;
    private static final int MSG_HTTP_ERROR = 3;
    private static final int PARSE_ERROR_CODE = -1;
    private static final String REQUEST_FAILED_PREFIX = "请求失败，网络状态码为:";
    private static final String PARSE_FAILED_TEXT = "数据解析失败";

    private static final String UPDATE_PATH = "/muse/update/v2?";

    /**
     * Bound to the main looper, so results reach the callback on the main thread whichever thread
     * ran requestUpdate.
     */
    private Handler handler = new ResultHandler(this, Looper.getMainLooper());

    private Map<String, String> params;
    UpdateCallback callback;

    /**
     * Kept as a field so the finally block can disconnect it; each call to requestUpdate
     * overwrites it.
     */
    private HttpURLConnection connection;

    public CheckUpdateRequester(Map<String, String> params, UpdateCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    public interface UpdateCallback {
        void onFailure(int errCode, String msg);

        void onSuccess(boolean hasUpdate, UpgradeInfo2 info2);
    }

    public void requestUpdate() {

        // A non-empty UpgradeConfig.suffix replaces the default host from TrackKeys.BASE_URL.
        // UPDATE_PATH ends in "?", so the formatted params follow it directly, and with null
        // params the URL simply ends in "?".
        String baseUrl = UpgradeConfig.suffix;
        if (TextUtils.isEmpty(baseUrl)){
            baseUrl = UrlParamUtils.serverHost(TrackKeys.BASE_URL) + UPDATE_PATH;
        }else {
            baseUrl = baseUrl + UPDATE_PATH;
        }

        StringBuilder urlBuilder = new StringBuilder(baseUrl);
        if (params != null) {
            urlBuilder.append(UrlParamUtils.formatStringParams(params));
        }
        String url = urlBuilder.toString();
        try {
            URL mUrl = new URL(url);
            connection = (HttpURLConnection) mUrl.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(15000);
            connection.connect();
            int resCode = connection.getResponseCode();
            // Only status 200 counts as a reply; any other code, for example 404, is boxed into
            // msg.obj so ResultHandler can report it as the error code.
            if (resCode == 200) {
                InputStream in = connection.getInputStream();
                byte[] bytes = new byte[1024];
                int len;
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Copies the stream in 1024-byte chunks until read returns -1, so a body of any
                // length is collected whole before decoding.
                while ((len = in.read(bytes)) != -1) {
                    out.write(bytes, 0, len);
                }
                String res = out.toString("utf-8");
                in.close();
                out.close();
                UpgradeInfo2 result = ResponseUtils.parseUpgradeInfo(res);

                // A null from the parser is reported as a parse failure, which ResultHandler turns
                // into code -1.
                if (null == result) {
                    handler.sendEmptyMessage(MSG_PARSE_FAILED);
                } else {
                    Message msg = Message.obtain();
                    msg.obj = result;
                    msg.what = MSG_SUCCESS;
                    handler.sendMessage(msg);
                }
            } else {
                Message msg = Message.obtain();
                msg.obj = resCode;
                msg.what = MSG_HTTP_ERROR;
                handler.sendMessage(msg);
            }
        } catch (Exception e) {
            // Any exception, such as a bad URL, a timeout or an I/O failure, is sent as an HTTP
            // error with no status code in msg.obj.
            handler.sendEmptyMessage(MSG_HTTP_ERROR);
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

    }

    /**
     * Runs on the main thread from ResultHandler and expects a non-null result. A non-zero
     * errorCode means the server refused the check even though HTTP returned 200. Zero passes
     * hasUpdate and the whole object to onSuccess.
     */
    final void dispatchResult(UpgradeInfo2 result) {


        if (result.errorCode != 0) {
            callback.onFailure(result.errorCode, result.errorMsg);
        } else {
            //处理成功结果回调
            callback.onSuccess(result.hasUpdate, result);
        }
    }
}
