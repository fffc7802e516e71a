package com.didi.sdk.foundation.net;

import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request of the program's API. Its address is {@link #getUrl()} when set, else the host (or
 * base URL) plus the path; a request that names neither goes to the driver API base URL.
 */
public class NetRequest {
    private final String url;
    private final String host;
    private final String path;
    private final Map<String, Object> params;
    private final NetRequestType requestType;
    private final ThreadType threadType;
    private final boolean authRequired;
    private final boolean cacheEnabled;
    private final boolean needCommonParams;
    private final boolean needSign;
    private final String tag;

    protected NetRequest(Builder builder) {
        this.url = builder.url;
        this.host = builder.host;
        this.path = builder.path;
        // Copied here, so later builder calls do not change a built request, and callers cannot
        // change it either.
        this.params = Collections.unmodifiableMap(new LinkedHashMap<>(builder.params));
        this.requestType = builder.requestType;
        this.threadType = builder.threadType;
        this.authRequired = builder.authRequired;
        this.cacheEnabled = builder.cacheEnabled;
        this.needCommonParams = builder.needCommonParams;
        this.needSign = builder.needSign;
        this.tag = builder.tag;
    }

    public String getUrl() {
        return url;
    }

    public String getHost() {
        return host;
    }

    public String getPath() {
        return path;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public NetRequestType getRequestType() {
        return requestType;
    }

    public ThreadType getThreadType() {
        return threadType;
    }

    public boolean isAuthRequired() {
        return authRequired;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public boolean isNeedCommonParams() {
        return needCommonParams;
    }

    public boolean isNeedSign() {
        return needSign;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Builds a request; each setter has the short name some callers use and the "set" name others
     * use.
     */
    public static class Builder {
        String url;
        String host;
        String path;
        final Map<String, Object> params = new LinkedHashMap<>();
        /**
         * Defaults: GET, callback on the main thread, cache allowed, every flag on.
         */
        NetRequestType requestType = NetRequestType.GET;
        ThreadType threadType = ThreadType.MAIN;
        boolean authRequired = true;
        boolean cacheEnabled = true;
        boolean needCommonParams = true;
        boolean needSign = true;
        /**
         * With no tag, callbacks receive the resolved URL instead.
         */
        String tag;

        /** The full address, or the base address that the api name is added to. */
        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /** The host, or base URL, that the path is added to. */
        public Builder host(String host) {
            this.host = host;
            return this;
        }

        /**
         * Sets the same field as host(); the last call wins.
         */
        public Builder baseUrl(String baseUrl) {
            return host(baseUrl);
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder setPath(String path) {
            return path(path);
        }

        /**
         * api, setApi, path and setPath all set one field; the last call wins.
         */
        public Builder api(String api) {
            return path(api);
        }

        public Builder setApi(String api) {
            return path(api);
        }

        public Builder param(String key, Object value) {
            // A repeated key replaces the value but keeps the key's first position in the order
            // sent.
            params.put(key, value);
            return this;
        }

        public Builder addParam(String key, Object value) {
            return param(key, value);
        }

        public Builder setParams(Map<String, ?> values) {
            if (values != null) {
                // Merged into the parameters set so far; a null map is ignored.
                params.putAll(values);
            }
            return this;
        }

        public Builder requestType(NetRequestType type) {
            this.requestType = type;
            return this;
        }

        public Builder setRequestType(NetRequestType type) {
            return requestType(type);
        }

        /** The thread the callback runs on. */
        public Builder threadType(ThreadType type) {
            this.threadType = type;
            return this;
        }

        public Builder setThreadType(ThreadType type) {
            return threadType(type);
        }

        public Builder setAuthRequired(boolean required) {
            this.authRequired = required;
            return this;
        }

        public Builder setCacheEnabled(boolean enabled) {
            this.cacheEnabled = enabled;
            return this;
        }

        public Builder setNeedCommonParams(boolean need) {
            this.needCommonParams = need;
            return this;
        }

        public Builder setNeedSign(boolean need) {
            this.needSign = need;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public NetRequest build() {
            // Each build copies the parameters, so one builder can build several independent
            // requests.
            return new NetRequest(this);
        }
    }

    /** The builder under the name the SDK's own requests use. */
    public static class RequestBuilder extends Builder {
    }
}
