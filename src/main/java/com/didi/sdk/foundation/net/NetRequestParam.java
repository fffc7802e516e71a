package com.didi.sdk.foundation.net;

/**
 * A request built under the name the splash trackers use.
 */
public class NetRequestParam extends NetRequest {
    protected NetRequestParam(NetRequest.Builder builder) {
        super(builder);
    }

    public static class Builder extends NetRequest.Builder {
        @Override
        public NetRequestParam build() {
            return new NetRequestParam(this);
        }
    }
}
