/*
 * Stand-in for the verification-scene SDK's ComponentData: one component of a scene as the server
 * lists it: its provider name and its type (1 runs without committing its result, 2 commits it).
 */
package com.didi.greatwall.frame.http;

public class ComponentData {
    private String id;
    private int type;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "ComponentData{id=" + id + ", type=" + type + "}";
    }
}
