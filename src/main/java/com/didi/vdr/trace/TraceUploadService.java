package com.didi.vdr.trace;

import com.didichuxing.foundation.io.Serializer;
import com.didichuxing.foundation.io.StringParser;
import com.didichuxing.foundation.net.rpc.http.annotation.Post;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.Serialization;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * The trace upload call: a serialized TraceInfo as the body, the server's JSON {errno} as text.
 */
interface TraceUploadService extends RpcService {
    @Path("/vdr/trace/upload")
    @Post
    @Serialization(BytesSerializer.class)
    @Deserialization(StringParser.class)
    void upload(@BodyParameter("") byte[] body, RpcService.Callback<String> callback);

    class BytesSerializer implements Serializer<byte[]> {
        @Override
        public InputStream serialize(byte[] obj) {
            // The body is sent as is and must not be null, since ByteArrayInputStream throws on
            // null.
            return new ByteArrayInputStream(obj);
        }

        public String getContentType() {
            // This marks the body as protobuf bytes.
            return "application/x-protobuf";
        }
    }
}
