package com.didi.sdk.keyreport.unity;

import android.content.Context;

import com.didi.sdk.keyreport.R;
import com.didi.sdk.keyreport.verify.MissionButton;

import java.util.ArrayList;
import java.util.List;

/**
 * A verification the navigation asks the driver (is the event on the map still there?): the
 * mission, where the driver is, who asks, and the answer once given.
 */
public class VerificationEventParam {
    /** The answer "no" when the mission names no buttons. */
    public static final int RESULT_NO = 2;
    /** The answer "yes" when the mission names no buttons. */
    public static final int RESULT_YES = 1;

    public String route_id;
    public String order_id;
    public long userId;
    public int userType;
    public double userLocLat;
    public double userLocLng;
    public int mid;
    public int mType;
    public String mDialogTitilValue;
    public String mDialogTitileIconUrl;
    /**
     * Starts empty; option() also copes with the list being set to null.
     */
    public List<MissionButton> buttonList = new ArrayList<>();
    public String phone;
    public String productId;
    public String accKey;
    public String appVersion;
    public String requesterType;
    public String token;
    public String imei;
    public boolean isNightMode;
    /** How long the question showed, in milliseconds. */
    public int duration;
    /** The answer: a button's result code, or one of MapVerifyDialog's RESULT_*. */
    public int result = -1;

    /** An answer as the dialog shows it. */
    public static class Option {
        public final String text;
        public final int resultCode;

        /**
         * Package-private, so only this package builds options.
         */
        Option(String text, int resultCode) {
            this.text = text;
            this.resultCode = resultCode;
        }
    }

    /** The mission's first button, else "no". */
    public Option getLeftOption(Context context) {
        return option(0, context.getString(R.string.report_verify_no), RESULT_NO);
    }

    /** The mission's second button, else "yes". */
    public Option getRightOption(Context context) {
        return option(1, context.getString(R.string.report_verify_yes), RESULT_YES);
    }

    /**
     * Uses the mission's button at the index when the list is long enough, and its type becomes
     * the result code. With one button, left is that button and right is the default "yes".
     */
    private Option option(int index, String text, int resultCode) {
        if (buttonList != null && buttonList.size() > index) {
            MissionButton button = buttonList.get(index);
            return new Option(button.title, button.type);
        }
        return new Option(text, resultCode);
    }
}
