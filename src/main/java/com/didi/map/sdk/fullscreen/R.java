package com.didi.map.sdk.fullscreen;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131624051;

        private string() {
        }
    }
}
