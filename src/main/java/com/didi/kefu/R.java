package com.didi.kefu;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int dd_asr_background = 2131230980;
        public static final int dd_asr_left_now1 = 2131230981;
        public static final int dd_asr_left_now2 = 2131230982;
        public static final int dd_asr_left_now3 = 2131230983;
        public static final int dd_asr_left_now4 = 2131230984;
        public static final int dd_asr_left_now5 = 2131230985;
        public static final int dd_asr_mic = 2131230986;
        public static final int dd_asr_right_now1 = 2131230987;
        public static final int dd_asr_right_now2 = 2131230988;
        public static final int dd_asr_right_now3 = 2131230989;
        public static final int dd_asr_right_now4 = 2131230990;
        public static final int dd_asr_right_now5 = 2131230991;
    }

    public static final class layout {
        private layout() {
        }

        public static final int touch_asr_popup = 2131493340;
    }

    public static final class id {
        private id() {
        }

        public static final int leftWave = 2131297013;
        public static final int mic = 2131297197;
        public static final int rightWave = 2131297519;
        public static final int speech_partial_view = 2131297695;
    }

    public static final class string {
        private string() {
        }

        public static final int check_net = 2131624084;
        public static final int network_timed_out = 2131624943;
        public static final int record_error = 2131625001;
        public static final int save_success = 2131625118;
        public static final int speech_custom_service_recording = 2131625168;
        public static final int startChat = 2131625174;
        public static final int success = 2131625192;
        public static final int volume_too_small = 2131625266;
        public static final int recognition = 2131624999;
    }


}
