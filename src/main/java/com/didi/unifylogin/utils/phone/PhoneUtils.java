/*
 * Phone-number helpers for the login screens: stripping spaces, spacing digits by the current
 * country's format, checking for all digits, masking the middle digits and opening the dialer.
 * formatPhone looks up the rule from CountryManager and delegates to formatByRule. formatByRule
 * first strips spaces, so already formatted text is formatted again from scratch.
 */
package com.didi.unifylogin.utils.phone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.sdk.util.TextUtil;
import com.didi.unifylogin.base.net.pojo.response.CountryListResponse;
import com.didi.unifylogin.country.CountryManager;
import com.didi.unifylogin.utils.LogUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 手机号的工具类
 *
 */
public class PhoneUtils {

    /**
     * 除去所有的空格
     */
    public static String trimSpaces(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        return phone.replaceAll(" ", "");
    }

    /**
     * 对手机号进行格式化，使用当前国家的规则
     */
    public static String formatPhone(String phone) {
        return formatByRule(phone, CountryManager.getInstance().getCountryRule());
    }

    /**
     * 根据规则进行格式化
     */
    public static String formatByRule(@NonNull String phone, CountryListResponse.CountryRule rule) {
        if (TextUtils.isEmpty(phone) || rule == null) return phone;

        // 没有格式规则的不进行格式化
        String format = rule.format;
        if (TextUtil.isEmpty(format)) return phone;

        // 去空格，从头到尾开始拼接
        StringBuffer builder = new StringBuffer();
        phone = PhoneUtils.trimSpaces(phone);
        char[] numbers = phone.toCharArray();
        int position = 0;
        for (char num : numbers) {
            // The format string is walked by position alongside the digits. Where the format has a
            // space, a space is emitted before the digit and position skips past it. With format
            // "xxx xxxx" and input "1234567", positions 0 to 2 copy digits. Position 3 is a space,
            // so "4" becomes " 4" and position jumps to 5, giving "123 4567". Digits past the end
            // of the format are appended without spaces.
            if (position < format.length() && format.charAt(position) == ' ') {
                builder.append(' ').append(num);
                position++;
            } else {
                builder.append(num);
            }
            position++;
        }
        return builder.toString();
    }

    /**
     * 判断是不是全数字
     */
    public static boolean isDigits(String phone) {
        if (TextUtil.isEmpty(phone)) {
            return false;
        }
        // The pattern also matches zero digits, so the empty case is rejected by the check above
        // rather than by the regex.
        Pattern p = Pattern.compile("[0-9]*");
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    /**
     * 对手机号中间部分进行*展示的规则
     * 1.对手机号的中间部分进行*展示
     * 2.对于头部而言，最多展示3位手机号，最少展示到首尾的一半，取较小值。对于尾部来说，同理
     */
    public static String maskMiddle(String phone) {
        // Keeps at most three characters at each end and never more than half; with an odd length
        // the tail gets the extra character. For "12345678901", half is 5, so "123" and "901" are
        // kept around five asterisks: "123*****901". For "1234", half is 2, giving "12" and "34"
        // with no asterisks. Null, empty or one-character input is returned unchanged.
        if (!TextUtils.isEmpty(phone) && phone.length() >= 2) {
            int half = phone.length() / 2;
            String starter = half > 3 ? phone.substring(0, 3) : phone.substring(0, half);
            String ender = phone.length() - half > 3 ? phone.substring(phone.length() - 3, phone.length())
                    : phone.substring(half, phone.length());
            int asteriskNum = phone.length() - starter.length() - ender.length();
            StringBuffer buffer = new StringBuffer();
            buffer.append(starter);
            for (int i = 0; i < asteriskNum; i++) {
                buffer.append("*");
            }
            buffer.append(ender);
            phone = buffer.toString();
        }
        return phone;
    }

    /**
     * 拨打电话
     */
    public static void dialPhone(Context context, String num) {
        // ACTION_DIAL only fills the number into the dialer and places no call.
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
        // context. A start failure is logged instead of thrown.
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + num));
        try {
            context.getApplicationContext().startActivity(intent);
        } catch (Exception e) {
            LogUtil.log("actionCall is failure " + e.getMessage());
        }
    }
}
