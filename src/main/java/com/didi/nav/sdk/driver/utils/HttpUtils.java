package com.didi.nav.sdk.driver.utils;

import com.didichuxing.foundation.net.MimeType;
import com.didichuxing.foundation.net.http.HttpBody;
import com.didichuxing.foundation.net.http.HttpMethod;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;

import java.io.IOException;

/**
 * 同步 http 请求，须在工作线程调用
 */
public class HttpUtils {
    /**
     * One client serves all calls, so every post passes through the interceptor.
     */
    private static final HttpRpcClient CLIENT = new HttpRpcClient.Builder()
            .addInterceptor(new DriverUrlRpcInterceptor())
            .build();

    /**
     * 以 protobuf 发送字节，非 2xx 应答视为失败
     */
    public static byte[] post(String url, byte[] body) throws IOException {
        HttpRpcRequest request = new HttpRpcRequest.Builder()
                .setUrl(url)
                .setMethod(HttpMethod.POST, HttpBody.create(MimeType.PROTOBUF, body))
                .build();
        // Blocks the calling thread until the answer comes or an IOException is thrown.
        HttpRpcResponse response = CLIENT.newRpc(request).execute();
        if (!response.isSuccessful()) {
            // A non-success status becomes an IOException like a transport error, so callers
            // handle a single kind of failure.
            throw new IOException("post " + url + " failed: " + response.getStatus());
        }
        return response.getEntity().getBytes();
    }
}
