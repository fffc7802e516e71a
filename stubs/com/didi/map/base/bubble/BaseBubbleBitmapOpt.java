/*
 * Stand-in for the map SDK's bubble resource description (com.didi.map.base.bubble, not in the
 * first commit): a name ('|'-separated asset file names) and a length; subclasses add their own
 * resource key through getResourcePaths.
 */
package com.didi.map.base.bubble;

public abstract class BaseBubbleBitmapOpt {
    private final String name;
    private final long length;

    public BaseBubbleBitmapOpt(String name, long length) {
        this.name = name;
        this.length = length;
    }

    public String getName() {
        return name;
    }

    public long getLength() {
        return length;
    }

    /** The index-th file name of the '|'-separated name, or null past the end. */
    public String getFileName(int index) {
        if (name == null) {
            return null;
        }
        String[] parts = name.split("\\|");
        return index >= 0 && index < parts.length ? parts[index] : null;
    }

    /** The key the bitmap is cached and drawn under. */
    public abstract String getResourcePaths();

    @Override
    public String toString() {
        return name + "|" + length + "|";
    }
}
