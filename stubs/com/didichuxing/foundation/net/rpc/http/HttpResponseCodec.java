/*
 * Stand-in for the foundation HTTP RPC library: an HttpRpcResponse as HTTP/1.1 text
 * ("HTTP/1.1 status reason", headers, body) and back; a decoded response has no request.
 */
package com.didichuxing.foundation.net.rpc.http;

import com.didichuxing.foundation.net.http.HttpBody;
import com.didichuxing.foundation.util.Codec;

import java.io.IOException;
import java.util.Map;

public class HttpResponseCodec implements Codec<HttpRpcResponse> {
    @Override
    public byte[] encode(HttpRpcResponse response) throws IOException {
        return HttpMessages.write("HTTP/1.1 " + response.getStatus() + " " + response.getReason(), response.getHeaders(), response.getEntity());
    }

    @Override
    @SuppressWarnings("unchecked")
    public HttpRpcResponse decode(byte[] data) throws IOException {
        Object[] message = HttpMessages.read(data);
        String[] start = ((String) message[0]).split(" ", 3);
        if (start.length < 2) {
            throw new IOException("Bad status line " + message[0]);
        }
        try {
            return new HttpRpcResponse(null, Integer.parseInt(start[1]), start.length > 2 ? start[2] : "",
                    (Map<String, String>) message[1], (HttpBody) message[2]);
        } catch (NumberFormatException e) {
            throw new IOException("Bad status " + start[1], e);
        }
    }
}
