package com.didi.unifylogin.base.net.pojo.response;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the post-login actions: the pages still to show after signing in.
 */
public class ActionResponse extends BaseResponse {
    public List<Action> actions;

    public static class Action implements Serializable {
        public String action;
        public String title;
        public String text;
    }
}
