package com.didi.unifylogin.utils.choice;

/**
 * One way to get a code (1 voice, 3 email, 4 WhatsApp) offered on the code page.
 */
public class ChoiceItem {
    /**
     * Both fields are final, so an item never changes after it is built.
     */
    public final int type;
    public final String text;

    public ChoiceItem(int type, String text) {
        this.type = type;
        this.text = text;
    }
}
