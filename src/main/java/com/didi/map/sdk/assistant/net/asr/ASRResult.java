package com.didi.map.sdk.assistant.net.asr;

import java.util.List;

/**
 * A speech recognition result: the candidate sentences, best first, and the session id.
 */
public class ASRResult {

    public Content content;
    /**
     * Renaming a field here changes the JSON key it binds to under default Gson naming.
     */
    public AsrParam asr_param;

    public static class Content {
        public List<String> nbest;
        /** The recognizer's own understanding of the sentence, passed on as nlpRes. */
        public String backend;
    }

    public static class AsrParam {
        public String sid;
    }
}
