/*
 * Static string helpers. isEmpty is the shared emptiness rule, also used by SdcardUtil. The other
 * methods check input with regular expressions, reshape or mask text, or build styled
 * CharSequences with size and color spans for price display. mateChar installs input filters on an
 * EditText.
 */
package com.zalderel.base.utils;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    // 判断字符串是否为空，空则返回true
    public static boolean isEmpty(String str) {
        // Null, whitespace-only and the literal "null" count as empty. The "null" test is not
        // trimmed, so " null " is not empty.
        return str == null || str.trim().equals("") || str.equals("null") ? true : false;
    }

    // 颜色修改
    public static String getColorString(String str1, String str2, String colorStr1, String colorStr2) {
        // Builds font markup with unquoted colors and a space after the first segment. A null str2
        // leaves only the first segment.
        String str = "<font color=" + colorStr1 + ">" + str1 + "</font> ";
        if (str2 != null) {
            str += "<font color=" + colorStr2 + ">" + str2 + "</font>";
        }
        return str;
    }

    // 去除标点符号
    public static String replacePunctuation(String oldStr) {
        if (oldStr == null) {
            return null;
        }
        String newStr = "";
        // Removes each listed symbol and every ASCII space, inner ones included, so "a b#c"
        // becomes "abc". trim then strips only other leading or trailing whitespace.
        Matcher m = Pattern.compile("[%@#$%￥*&+(){}|~^=/? ]").matcher(oldStr);// 匹配所有不包括中文的标点
        newStr = m.replaceAll("");// 替换掉所有的非法字符
        newStr = newStr.trim();// 去前后空格
        return newStr;
    }

    // 判断是否是数字
    public static boolean isNumeric(String str) {
        if (isEmpty(str)) {
            return false;
        }
        // matches needs the whole string to be digits, so "007" passes while "-1" and "1.5" fail.
        // Empty input is already rejected by isEmpty.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher matcher = pattern.matcher(str);
        if (matcher.matches()) {
            return true;
        } else {
            return false;
        }
    }

    // 格式化“地址段” 将“;”替换成“ \n”
    public static String semicolonChange(String str) {
        // String.split drops trailing empty parts, so "a;b;" gives the two lines "a" and "b". str
        // must not be null.
        String parts[] = str.split(";");
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < parts.length; i++) {
            sb.append(parts[i]);
            if (i < parts.length - 1)
                sb.append("\n");
        }
        return sb.toString();
    }

    public static boolean validateMobile(String mobiles) {
        // The whole string must be 11 digits starting with 1, and null input throws.
        Pattern p = Pattern.compile("1[0-9]{10}");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    // 判断是否是合法的邮箱地址
    public static boolean checkEmail(String emailNum) {
        return emailNum.matches("[-_.a-zA-Z0-9]+@[-_a-zA-Z0-9]+.[a-zA-Z]+");
    }

    /**
     * 判断文字类型(数字返回1, 英文返回2, 中文返回3, emoji表情返回4, 其他返回-1)
     */
    public static int isLegalText(String text) {
        // Digits are tried first, so "1" returns 1. The letter and Chinese patterns have no
        // quantifier, so only one-character text can return 2 or 3. Longer text falls to the emoji
        // test on its first char, so "ab" gives -1.
        if (isEmpty(text)) {
            return -1;
        }
        if (Pattern.compile("[0-9]*").matcher(text).matches()) {
            return 1;
        } else if (Pattern.compile("[a-zA-Z]").matcher(text).matches()) {
            return 2;
        } else if (Pattern.compile("[\u4e00-\u9fa5]").matcher(text).matches()) {
            return 3;
        }
        if (isEmojiCharacter(text.charAt(0))) {
            return 4;
        }
        return -1;
    }

    public static void mateChar(EditText text, boolean canBlank, boolean canCN, boolean canEN, boolean canEmoji,
                                boolean mateChar, int maxLen) {
        InputFilter[] filters;
        // setFilters replaces any filters already on the field. The length cap goes first when
        // maxLen is positive, and zero or less means no cap.
        if (maxLen > 0) {
            filters = new InputFilter[]{ // 最大值的过滤器
                    new InputFilter.LengthFilter(maxLen),
                    // 过滤不合法的字符
                    new MateInputFilter(canBlank, canCN, canEN, canEmoji, mateChar)};
        } else {
            filters = new InputFilter[]{ // 过滤不合法的字符
                    new MateInputFilter(canBlank, canCN, canEN, canEmoji, mateChar)};
        }

        text.setFilters(filters);
    }

    public static String hidePartNumber(String oldStr) {
        String newStr = "";
        if (!TextUtils.isEmpty(oldStr)) {
            // Masks the middle four digits of every 11-digit run, so "13812345678" becomes
            // "138****5678". Null or empty input returns an empty string.
            newStr = oldStr.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        return newStr;
    }

    /**
     * 不能只是纯数字
     * 密码长度必须6-20位
     *
     * @param passwd
     * @return
     */
    public static boolean checkPasswd(String passwd) {
        // Length is checked first, then any password made only of digits is rejected. So "123456"
        // fails and "abc123" passes; passwd must not be null.
        if (passwd.length() < 6 || passwd.length() > 20) {
            return false;
        }
        boolean isOnlyNumber = passwd.matches("\\d{6,20}");

        return !isOnlyNumber;
    }

    /**
     * 改字体大小
     *
     * @param str
     * @param start
     * @param end
     * @param size
     * @return
     */
    public static CharSequence modifySize(String str, int start, int end, int size) {
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        // The size is in dip, and the exclusive span covers start through end-1. The indices must
        // lie within str.
        style.setSpan(new AbsoluteSizeSpan(size, true), start, end,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * 改字体颜色
     *
     * @param str
     * @param start
     * @param end
     * @param color
     * @return
     */
    public static CharSequence modifyColor(String str, int start, int end, int color) {
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        style.setSpan(new ForegroundColorSpan(color), start, end,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * 拼接人民币
     *
     * @param str
     * @param reSize
     * @return
     */
    public static CharSequence moneyStr(String str, int reSize) {
        SpannableStringBuilder money;
        if (str == null || str.equals("") || str.equals("null")) {
            str = "0";
        }
        // The size span covers only the currency sign at index 0. A null, empty or "null" amount
        // shows as the sign followed by 0.
        money = new SpannableStringBuilder("¥").append(str);
        if (reSize > 0) {
            money.setSpan(new AbsoluteSizeSpan(reSize, true), 0, 1,
                    SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return money;
    }

    /**
     * @param price           价格字符串
     * @param priceBigSize    字体大的字号
     * @param pricePointSize, 点后字体字号
     * @功能描述: 点后面的字体小
     */
    public static CharSequence moneyStr(String price, int priceBigSize, int pricePointSize) {
        SpannableStringBuilder money;
        if (price == null || price.equals("") || price.equals("null")) {
            price = "0.00";
        }

        money = new SpannableStringBuilder("¥").append(price);

        if (priceBigSize > 0)
            money.setSpan(new AbsoluteSizeSpan(priceBigSize, true), 0, 1,
                    SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);

        // pointIndex is measured in price, and the +1 shifts it past the sign. For "12.50" the
        // span runs from 3 to 6 in "¥12.50", covering ".50". A leading point gives pointIndex 0
        // and no span.
        int pointIndex = price.indexOf(".");
        if (pricePointSize > 0 && pointIndex > 0)
            money.setSpan(new AbsoluteSizeSpan(pricePointSize, true), pointIndex + 1, price.length() + 1,
                    SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);

        return money;
    }

    /**
     * @方法名: stringMoney
     * @功能描述: 金额的点后面的字体小
     */
    public static CharSequence stringMoney(String str, int size) {
        SpannableStringBuilder money;
        if (str == null || str.equals("") || str.equals("null")) {
            str = "0.00";
        }
        money = new SpannableStringBuilder(str);
        // There is no sign here, so the span starts at the point itself and "12.50" shrinks ".50".
        // A price with no point, or one starting with a point, stays unstyled.
        int index = str.indexOf(".");
        if (size > 0 && index > 0)
            money.setSpan(new AbsoluteSizeSpan(size, true), index, str.length(),
                    SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        return money;
    }

    /**
     * emoji表情替换
     *
     * @param codePoint 输入的字符
     * @return 如果会被替换成空格, 返回True, 否则返回false
     */
    public static boolean isEmojiCharacter(char codePoint) {
        // By operator precedence, this is true for control chars below 0x20 other than NUL, tab,
        // LF and CR, and for every char above 0xD7FF. So the first char of a supplementary-plane
        // emoji, a high surrogate, gives true.
        return (codePoint != 0x0) && (codePoint != 0x9) && (codePoint != 0xA) && (codePoint != 0xD)
                && ((codePoint < 0x20) || (codePoint > 0xD7FF)) || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
                || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }
}
