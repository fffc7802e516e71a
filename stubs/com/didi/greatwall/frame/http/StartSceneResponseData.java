/*
 * Stand-in for the verification-scene SDK's StartSceneResponseData: the answer to a scene start:
 * code 100000 (already passed), 100001 / 100003 (run the listed components), else refused.
 */
package com.didi.greatwall.frame.http;

import java.util.ArrayList;
import java.util.List;

public class StartSceneResponseData extends BaseData {
    private List<ComponentData> components;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ComponentData> getComponents() {
        return components == null ? new ArrayList<ComponentData>() : components;
    }

    @Override
    public String toString() {
        return "StartSceneResponseData{code=" + code + ", msg=" + msg + ", components=" + components + "}";
    }
}
