package com.didi.greatwall.frame.scene;

/**
 * 组件标签
 *
 */
public class ComponentTag {

    private String tag;

    /**
     * Holds the tag string exactly as given; null is accepted.
     */
    public ComponentTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
