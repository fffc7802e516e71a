/*
 * Stand-in for the foundation HTTP RPC library: an HttpRpcRequest as HTTP/1.1 text
 * ("METHOD url HTTP/1.1", headers, body) and back.
 */
package com.didichuxing.foundation.net.rpc.http;

import com.didichuxing.foundation.net.http.HttpBody;
import com.didichuxing.foundation.net.http.HttpMethod;
import com.didichuxing.foundation.util.Codec;

import java.io.IOException;
import java.util.Map;

public class HttpRequestCodec implements Codec<HttpRpcRequest> {
    @Override
    public byte[] encode(HttpRpcRequest request) throws IOException {
        return HttpMessages.write(request.getMethod() + " " + request.getUrl() + " HTTP/1.1", request.getHeaders(), request.getEntity());
    }

    @Override
    @SuppressWarnings("unchecked")
    public HttpRpcRequest decode(byte[] data) throws IOException {
        Object[] message = HttpMessages.read(data);
        String[] start = ((String) message[0]).split(" ");
        if (start.length != 3) {
            throw new IOException("Bad request line " + message[0]);
        }
        HttpRpcRequest.Builder builder;
        try {
            builder = new HttpRpcRequest.Builder().setUrl(start[1]).setMethod(HttpMethod.valueOf(start[0]), (HttpBody) message[2]);
        } catch (IllegalArgumentException e) {
            throw new IOException("Bad method " + start[0], e);
        }
        for (Map.Entry<String, String> header : ((Map<String, String>) message[1]).entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        return builder.build();
    }
}
