package com.didi.map.sdk.proto.driver;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The driver's navigation settings: whether the driver's own navigation starts by itself, and
 * which navigation engine is the default.
 */
public final class DriverConfig extends Message {

    /**
     * Tags are the wire numbers; never reuse or change one.
     */
    @ProtoField(tag = 1, type = Message.Datatype.BOOL)
    public final Boolean autoStartNavi;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String defaultNaviEngine;

    /**
     * Both fields may be null when unset; setBuilder carries over the builder's unknown fields.
     */
    private DriverConfig(Builder builder) {
        autoStartNavi = builder.autoStartNavi;
        defaultNaviEngine = builder.defaultNaviEngine;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DriverConfig)) {
            return false;
        }
        DriverConfig o = (DriverConfig) other;
        // Null-safe per field, so two empty configs are equal.
        return equals(autoStartNavi, o.autoStartNavi)
                && equals(defaultNaviEngine, o.defaultNaviEngine);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal configs hash alike.
        return java.util.Objects.hash(autoStartNavi, defaultNaviEngine);
    }

    /**
     * There is no copy constructor here; to change a config, fill a new builder with both fields.
     */
    public static final class Builder extends Message.Builder<DriverConfig> {
        public Boolean autoStartNavi;
        public String defaultNaviEngine;

        public Builder() {
        }

        public Builder autoStartNavi(Boolean autoStartNavi) {
            this.autoStartNavi = autoStartNavi;
            return this;
        }

        public Builder defaultNaviEngine(String defaultNaviEngine) {
            this.defaultNaviEngine = defaultNaviEngine;
            return this;
        }

        @Override
        public DriverConfig build() {
            return new DriverConfig(this);
        }
    }
}
