package com.didi.unifylogin.base.net.pojo.entity;

import java.io.Serializable;

/**
 * One line of a prompt page: its kind (1 = warning), title and text.
 */
public class PromptContent implements Serializable {
    /**
     * 1 marks a warning line.
     */
    private int type;
    private String title;
    private String content;

    public int getType() {
        return type;
    }

    public PromptContent setType(int type) {
        this.type = type;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public PromptContent setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getContent() {
        return content;
    }

    public PromptContent setContent(String content) {
        this.content = content;
        return this;
    }

    /** The line's tag is its title. */
    public PromptContent setTag(String tag) {
        // Writes the title, so setTag and setTitle overwrite each other. The later call wins.
        return setTitle(tag);
    }

    /** The line's message is its text. */
    public PromptContent setMsg(String msg) {
        // Writes the text, so setMsg and setContent overwrite each other.
        return setContent(msg);
    }
}
