package com.didi.unifylogin.base.log;

/**
 * The host's log sink for the login SDK's lines.
 */
public interface UserInfo2 {
    /**
     * Called from LogHelper.log on the caller's thread, with the message as given, possibly null.
     */
    void log(String s);
}
