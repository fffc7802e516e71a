package com.didi.sdk.keyreport.verify;

/**
 * One answer a verification offers: its text, the result code it sends (type) and its value.
 */
public class MissionButton {
    public String title;
    /**
     * Becomes the answer's result code when this button is offered as a dialog option.
     */
    public int type;
    public String picUrl;
    public int value;
}
