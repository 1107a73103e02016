/*
 * Restricts text input to money amounts: only digits and a dot are allowed, with at most two
 * decimal places, and the combined text must parse as a double. filter returns "" to drop the
 * insertion, the replaced part of dest to keep the old text, or null to accept the source as
 * typed.
 */
package com.pellefen.core.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 收银限制输入类型
 * 保留两位小数
 */
public class CashierInputFilter implements InputFilter {
    private static final String POINTER = ".";

    private static final String ZERO = "0";

    private static final int POINTER_LENGTH = 2;

    private static final int MAX_VALUE = Integer.MAX_VALUE;

    Pattern mPattern;

    public CashierInputFilter() {
        // Matches any run of digits and dots, including the empty string. A second dot arriving
        // inside a paste is caught later by the parse check.
        mPattern = Pattern.compile("([0-9]|\\.)*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();

        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // A deletion arrives as an empty source, and returning the empty string lets it go
            // through.
            return "";
        }

        //验证非数字或者小数点的情况
        Matcher matcher = mPattern.matcher(source);
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            } else {
                // When dest already holds a dot, a further single dot is dropped.
                if (POINTER.equals(source.toString())) {
                    return "";
                }
                // 验证小数位精度是否正确
                String resultText = destText.substring(0, dstart) + sourceText + destText.substring(dend);
                int pointerIndex = resultText.indexOf(POINTER);
                if (pointerIndex >= 0 && resultText.length() - pointerIndex - 1 > POINTER_LENGTH) {
                    return dest.subSequence(dstart, dend);
                }
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString())) {
                    // A dot typed into an empty field is refused.
                    if (TextUtils.isEmpty(destText)) {
                        return "";
                    }
                }
            }
        }

        //解析拼接后的金额
        try {
            // Rejects combinations the pattern allows but that are not numbers, such as a pasted
            // "1.2.3".
            Double.parseDouble(destText.substring(0, dstart) + sourceText + destText.substring(dend));
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }

        return null;
    }
}
