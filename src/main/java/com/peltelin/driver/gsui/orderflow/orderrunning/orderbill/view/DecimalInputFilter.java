/*
 * Splices each proposed edit into the current text and accepts it only when all three checks pass:
 * the inserted text is digits or dots only, the result fits one of the three patterns, and its
 * value is at most MAX_AMOUNT. A rejected edit leaves the old text in place.
 */
package com.peltelin.driver.gsui.orderflow.orderrunning.orderbill.view;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * EditText input filter, only allows a positive number, "0" or a decimal below 1,
 * with at most two decimal places and not above 9999.99.
 */

public class DecimalInputFilter implements InputFilter {

    private static final double MAX_AMOUNT = 9999.99;
    private static final String DOT = ".";
    private String positiveNumberRegex = "(^[1-9]([0-9]*)(\\" + DOT + ")?[0-9]{0,2}$)";
    private String zeroRegex = "(^(0)$)";
    private String fractionRegex = "(^(0)?\\" + DOT + "[0-9]{0,2}$)";

    private Pattern digitsPattern = Pattern.compile("([0-9]|\\" + DOT + ")*");
    private Pattern validPattern = Pattern.compile(positiveNumberRegex + "|" + zeroRegex + "|" + fractionRegex);

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            String newInput = source.toString();
            String originInput = dest.toString();
            // The text the edit would give: dest "12.3" with dstart=dend=4 and source "4" gives
            // "12.34", while a further "5" gives "12.345", which fails every pattern.
            String input = originInput.substring(0, dstart) + newInput + originInput.substring(dend);

            double inputNum = 0;
            try {
                // A bare "." throws here and leaves inputNum at 0, so the pattern check alone
                // decides that case.
                inputNum = Double.parseDouble(input);
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            Matcher digitsMatcher = digitsPattern.matcher(source);
            Matcher validMatcher = validPattern.matcher(input);
            if (digitsMatcher.matches() && validMatcher.matches() && inputNum <= MAX_AMOUNT) {
                // Typing "." into an empty field gives ".", which the fraction pattern accepts;
                // returning "0." makes the field read "0.".
                if (input.indexOf(DOT) == 0) {
                    return "0" + newInput;
                }
                return newInput;
            }

            if (TextUtils.isEmpty(input)) {
                return "";
            }

            // Puts a removed dot back when the edit fails: deleting it from "9999.5" would give
            // 99995, which is above MAX_AMOUNT.
            if (digitsMatcher.matches() && originInput.contains(DOT) && !input.contains(DOT)) {
                return DOT;
            }
            // Returning the replaced text cancels the edit, as when typing "5" after "0" (giving
            // "05") or typing a digit that makes "10000".
            return originInput.substring(dstart, dend);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
