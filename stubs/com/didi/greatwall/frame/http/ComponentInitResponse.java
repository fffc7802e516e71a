/*
 * Stand-in for the verification-scene SDK's ComponentInitResponse: the server's data for one
 * component: texts to show (busiMsg: logo, title, cont, button lists) and parameters (compParams).
 */
package com.didi.greatwall.frame.http;

import java.util.HashMap;
import java.util.Map;

public class ComponentInitResponse extends BaseData {
    public Map<String, Object> busiMsg = new HashMap<>();
    public Map<String, Object> compParams = new HashMap<>();

    @Override
    public String toString() {
        return "ComponentInitResponse{code=" + code + ", busiMsg=" + busiMsg + ", compParams=" + compParams + "}";
    }
}
