/*
 * Carries a message-style payload with a code, text, action, channel, level, url and label, built
 * step by step through its Builder. build copies the builder's current values into a new payload,
 * so later setter calls don't change payloads built earlier, and one builder can produce several
 * payloads. Every field is final except tag.
 */
package com.peltelin.driver.sdk.app;

/**
 * 含交互事件的 payload
 */
public final class ActionPayload {
    /**
     * Not final, so tag alone can be changed after build.
     */
    public String tag;

    /**
     * Zero when setCode was never called, as level is when setLevel wasn't.
     */
    public final int code;

    public final String message;

    public final String action;

    public final String channel;

    public final int level;

    public final String url;

    public final String label;

    private ActionPayload(Builder builder) {
        this.tag = builder.tag;
        this.code = builder.code;
        this.message = builder.message;
        this.action = builder.action;
        this.channel = builder.channel;
        this.level = builder.level;
        this.url = builder.url;
        this.label = builder.label;
    }

    /**
     * payload Builder
     */
    public static final class Builder {
        /**
         * Builder fields start at null or zero, and nothing validates them, so any left unset
         * carry those defaults into the payload.
         */
        private String tag;

        private int code;

        private String message;

        private String action;

        private String channel;

        private int level;

        private String url;

        private String label;


        /**
         * 消息标记
         *
         * @param tag tag
         * @return builder
         */
        public Builder setTag(String tag) {
            this.tag = tag;
            // Each setter returns this, so calls chain, for example new
            // Builder().setCode(1).setMessage(m).build().
            return this;
        }

        /**
         * 设置错误码
         *
         * @param code code
         * @return builder
         */
        public Builder setCode(int code) {
            this.code = code;
            return this;
        }

        /**
         * 消息内容
         *
         * @param message msg
         * @return builder
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }


        /**
         * 交互事件
         *
         * @param action act
         * @return builder
         */
        public Builder setAction(String action) {
            this.action = action;
            return this;
        }

        /**
         * 分频道
         *
         * @param channel channel
         * @return builder
         */
        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }


        /**
         * @param level level
         * @return builder
         */
        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }


        /**
         * @param url url
         * @return builder
         */
        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * @param label label
         * @return builder
         */
        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        /**
         * 创建ActionPayload
         *
         * @return payload
         */
        public ActionPayload build() {
            // May be called more than once; each call gives a separate payload from the values set
            // so far.
            return new ActionPayload(this);
        }
    }
}
