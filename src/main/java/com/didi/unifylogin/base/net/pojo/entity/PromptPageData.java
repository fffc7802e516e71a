package com.didi.unifylogin.base.net.pojo.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A prompt page the service sends: title, lines, a warning and the button's text.
 */
public class PromptPageData implements Serializable {
    private String title;
    private List<PromptContent> contents;
    private String warningText;
    private String buttonText;
    /**
     * There is no setter for this field here.
     */
    private String certInfo;

    public String getCertInfo() {
        return certInfo;
    }

    public String getTitle() {
        return title;
    }

    public List<PromptContent> getContents() {
        return contents;
    }

    public String getWarningText() {
        return warningText;
    }

    public String getButtonText() {
        return buttonText;
    }

    public PromptPageData setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Keeps the list it is given, and null is allowed. getContents then returns that same list or
     * null.
     */
    public PromptPageData setContents(List<PromptContent> contents) {
        this.contents = contents;
        return this;
    }

    /** The lines of the page as advice for the user. */
    public List<PromptContent> getAdvices() {
        // The same list object as getContents, so a change through one shows in the other.
        return contents;
    }
}
