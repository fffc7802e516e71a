/*
 * TextView that can cut text to a maximum number of characters and append an omission marker,
 * "..." by default. The setTruncatedText overloads pass their text through truncate, which does
 * all the cutting.
 */
package com.peltelin.driver.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.peltelin.driver.sdk.util.StringUtils;

public class RideTextView extends TextView {
    private static final String DEFAULT_OMISSION = "...";

    public RideTextView(Context context) {
        this(context, null);
    }

    public RideTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RideTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTruncatedText(String text, int maxLength) {
        setTruncatedText(text, maxLength, DEFAULT_OMISSION);
    }

    public void setTruncatedText(String text, int maxLength, String omission) {
        setText(truncate(text, maxLength, omission));
    }

    public String truncate(String text, int maxChars) {
        return truncate(text, maxChars, DEFAULT_OMISSION);
    }

    /**
     * Text that StringUtils.isEmpty treats as empty yields "". Longer text keeps its first
     * maxChars characters plus the omission, so "abcdef" with 4 gives "abcd..." and the result may
     * exceed maxChars. A negative maxChars makes substring throw.
     */
    public String truncate(String text, int maxChars, String omission) {
        String resultStr = "";
        if (!(StringUtils.isEmpty(text))) {
            if (text.length() > maxChars) {
                resultStr = text.substring(0, maxChars) + omission;
            } else {
                resultStr = text;
            }
        }

        return resultStr;
    }
}
