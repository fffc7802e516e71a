/*
 * Stand-in for the Omega tracking SDK: sends a packed record to the tracking backend
 * ("<upload host>/api/omega/records", the host replaced by the setting "driver.server.host").
 */
package com.didichuxing.omega.sdk.common.backend;

import com.didichuxing.foundation.net.MimeType;
import com.didichuxing.foundation.net.http.HttpBody;
import com.didichuxing.foundation.net.http.HttpMethod;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.didichuxing.omega.sdk.common.OmegaConfig;
import com.didichuxing.omega.sdk.common.record.EventsRecord;
import com.didichuxing.omega.sdk.common.transport.FileTooLargeException;

import java.io.IOException;

public final class UploadStrategy {
    public static final String DEFAULT_HOST = "https://omega.example";
    public static final int MAX_RECORD_BYTES = 1024 * 1024;

    private UploadStrategy() {
    }

    /** Sends the record; an error status or a failed connection is an IOException. */
    public static void sendRecord(EventsRecord record, byte[] data, String recordKey) throws IOException {
        if (data.length > MAX_RECORD_BYTES) {
            throw new FileTooLargeException(recordKey + ": " + data.length + " bytes");
        }
        String host = OmegaConfig.UPLOAD_HOST == null || OmegaConfig.UPLOAD_HOST.isEmpty() ? DEFAULT_HOST : OmegaConfig.UPLOAD_HOST;
        HttpRpcRequest request = new HttpRpcRequest.Builder()
                .setUrl(host + "/api/omega/records?key=" + recordKey)
                .setMethod(HttpMethod.POST, HttpBody.create(MimeType.OCTET_STREAM, data))
                .addHeader("Content-Encoding", "gzip")
                .build();
        HttpRpcResponse response = new HttpRpcClient().newRpc(request).execute();
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.getStatus());
        }
    }
}
