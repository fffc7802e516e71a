/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): a plain struct; the engine fills it. */
package com.didi.hawiinav.swig;

public class RGVBIButtonInfo_t {
    private SWIGTYPE_p_unsigned_short buttonPicUrl = new SWIGTYPE_p_unsigned_short();
    private SWIGTYPE_p_unsigned_short buttonTitle = new SWIGTYPE_p_unsigned_short();
    private int buttonType;
    private int buttonValue;

    public SWIGTYPE_p_unsigned_short getButtonPicUrl() {
        return buttonPicUrl;
    }

    public void setButtonPicUrl(SWIGTYPE_p_unsigned_short value) {
        this.buttonPicUrl = value;
    }

    public SWIGTYPE_p_unsigned_short getButtonTitle() {
        return buttonTitle;
    }

    public void setButtonTitle(SWIGTYPE_p_unsigned_short value) {
        this.buttonTitle = value;
    }

    public int getButtonType() {
        return buttonType;
    }

    public void setButtonType(int value) {
        this.buttonType = value;
    }

    public int getButtonValue() {
        return buttonValue;
    }

    public void setButtonValue(int value) {
        this.buttonValue = value;
    }

}
