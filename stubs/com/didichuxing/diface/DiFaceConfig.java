/*
 * Stand-in for the face SDK's DiFaceConfig: the app context, channel, the risk gateway host (the
 * setting "driver.server.host" unless one is given) and the camera the check reads frames from.
 */
package com.didichuxing.diface;

import android.content.Context;

public final class DiFaceConfig {
    private final Context context;
    private final String channel;
    private final String host;
    private final FaceCamera camera;

    private DiFaceConfig(Builder builder) {
        context = builder.context;
        channel = builder.channel;
        String setting = System.getProperty("driver.server.host");
        host = builder.host != null ? builder.host : setting;
        camera = builder.camera != null ? builder.camera : new FaceCamera.Default();
    }

    public Context getContext() {
        return context;
    }

    public String getChannel() {
        return channel;
    }

    public String getHost() {
        return host;
    }

    public FaceCamera getCamera() {
        return camera;
    }

    public static final class Builder {
        private Context context;
        private String channel;
        private String host;
        private FaceCamera camera;

        public Builder context(Context context) {
            this.context = context == null ? null : context.getApplicationContext();
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder host(String host) {
            this.host = host;
            return this;
        }

        public Builder camera(FaceCamera camera) {
            this.camera = camera;
            return this;
        }

        public DiFaceConfig build() {
            return new DiFaceConfig(this);
        }
    }
}
