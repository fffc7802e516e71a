package com.didichuxing.apollo.swarm;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int swarm = 0x7F08051E;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 0x7F0E0073;

        public static final int label_of_swarm_launcher_bundle_activity = 0x7F0E01EC;

        public static final int label_of_swarm_launcher_bundle_list_activity = 0x7F0E01ED;
    }

    public static final class style {
        private style() {
        }

        public static final int AppTheme = 0x7F0F0008;
    }

    public static final class color {
        private color() {
        }

        public static final int colorAccent = 0x7F060053;

        public static final int colorPrimary = 0x7F060054;

        public static final int colorPrimaryDark = 0x7F060055;
    }

}
