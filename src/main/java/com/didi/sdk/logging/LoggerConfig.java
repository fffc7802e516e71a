package com.didi.sdk.logging;

import com.didi.sdk.logging.util.ValueGetter;

import java.io.File;

/**
 * How the log is kept: whether it is on, where its files go, how large they may grow, and who the
 * lines belong to.
 */
public final class LoggerConfig {
    /**
     * Package-private and final: read inside the package and fixed once built.
     */
    final String uploadUrl;
    final long totalFileSize;
    final long maxFileSize;
    final boolean logEnabled;
    final boolean uploadEnabled;
    final File workDir;
    final File logDir;
    final ValueGetter uidGetter;
    final ValueGetter phoneGetter;

    /**
     * Copies the builder's values, so changing the builder afterwards leaves this config as it is.
     */
    private LoggerConfig(Builder builder) {
        uploadUrl = builder.uploadUrl;
        totalFileSize = builder.totalFileSize;
        maxFileSize = builder.maxFileSize;
        logEnabled = builder.logEnabled;
        uploadEnabled = builder.uploadEnabled;
        workDir = builder.workDir;
        logDir = builder.logDir;
        uidGetter = builder.uidGetter;
        phoneGetter = builder.phoneGetter;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public File getLogDir() {
        return logDir;
    }

    public static final class Builder {
        private String uploadUrl;
        private long totalFileSize;
        private long maxFileSize;
        /**
         * Logging is on unless turned off; upload is off, sizes are 0 and directories null unless
         * set.
         */
        private boolean logEnabled = true;
        private boolean uploadEnabled;
        private File workDir;
        private File logDir;
        /**
         * Getters rather than values, so the current uid and phone are read when they are needed.
         */
        private ValueGetter uidGetter;
        private ValueGetter phoneGetter;

        public Builder setUploadUrl(String url) {
            this.uploadUrl = url;
            return this;
        }

        public Builder setTotalFileSize(long size) {
            this.totalFileSize = size;
            return this;
        }

        public Builder setMaxFileSize(long size) {
            this.maxFileSize = size;
            return this;
        }

        public Builder setLogEnabled(boolean enabled) {
            this.logEnabled = enabled;
            return this;
        }

        public Builder setUploadEnabled(boolean enabled) {
            this.uploadEnabled = enabled;
            return this;
        }

        public Builder setWorkDir(File dir) {
            this.workDir = dir;
            return this;
        }

        public Builder setLogDir(File dir) {
            this.logDir = dir;
            return this;
        }

        public Builder setUidGetter(ValueGetter getter) {
            this.uidGetter = getter;
            return this;
        }

        public Builder setPhoneGetter(ValueGetter getter) {
            this.phoneGetter = getter;
            return this;
        }

        /**
         * No value is checked here; unset fields keep their defaults.
         */
        public LoggerConfig build() {
            return new LoggerConfig(this);
        }
    }
}
