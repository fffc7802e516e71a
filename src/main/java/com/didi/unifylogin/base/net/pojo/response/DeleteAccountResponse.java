package com.didi.unifylogin.base.net.pojo.response;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of cancelling the account: without a code, the risks to confirm (41000) or what blocks
 * it (41006); with the right code, done (0).
 */
public class DeleteAccountResponse extends BaseResponse {
    public String subTitle;
    public String warning;
    /**
     * The two lists arrive depending on the answer's errno. Either may be null, so check before
     * use.
     */
    public List<DeleteContent> contents;
    public List<DeleteContent> errorContents;

    /** One line of the risks or of what blocks the cancel. */
    public static class DeleteContent implements Serializable {
        /** A line set apart from the others. */
        public static final int TYPE_SPACED = 1;

        /**
         * A value of TYPE_SPACED (1) sets this line apart from the others.
         */
        private int type;
        private String title;
        private String content;

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        /**
         * Returns this so calls can chain. Only the text changes; type and title stay.
         */
        public DeleteContent setContent(String content) {
            this.content = content;
            return this;
        }
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getWarning() {
        return warning;
    }

    public List<DeleteContent> getContents() {
        return contents;
    }

    public List<DeleteContent> getErrorContents() {
        return errorContents;
    }
}
