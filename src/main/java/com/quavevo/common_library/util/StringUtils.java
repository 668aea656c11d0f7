/*
 * Static text helpers for display and input: wrapping text to a TextView's width, emptiness
 * checks, a password rule, phone masking, money and count formatting, full-width to half-width
 * conversion and punctuation cleanup. The methods keep no state; the only internal dependency is
 * format, which uses strIsEmpty to skip blank arguments.
 */
package com.quavevo.common_library.util;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * Inserts newlines so each line fits the view's inner width, measured with its own Paint. The
     * view must be laid out first: before layout the width is zero or less, and each character
     * then gets its own line.
     */
    public static String autoSplitText(final TextView tv, final String rawText) {
        final String rawTextline = rawText.replaceAll("\r", "");// 为了防止 \r\n 的情况下结果 \n 也被当作长度的
        final Paint tvPaint = tv.getPaint();
        final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
        final String[] rawTextLines = rawTextline.split("\n");
        final StringBuilder sbNewText = new StringBuilder();
        for (final String rawTextLine : rawTextLines) {
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                sbNewText.append(rawTextLine);
            } else {
                float lineWidth = 0;
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    char ch = rawTextLine.charAt(cnt);
                    float chWidth = tvPaint.measureText(String.valueOf(ch));
                    lineWidth += chWidth;
                    // A char wider than the view still takes a line of its own.
                    if (lineWidth <= tvWidth || lineWidth == chWidth) {
                        sbNewText.append(ch);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        // Stepping back re-reads the character that overflowed so it starts the
                        // new line; with width 100 and 40-wide chars the sums are 40, 80, then
                        // 120, so a newline goes in and that char restarts at 40.
                        --cnt;
                    }
                }
            }
            sbNewText.append("\n");
        }

        // Every line got a newline above, and split drops trailing empty pieces; the last newline
        // is removed unless the input ended with one. Empty input gives one newline here, so the
        // result is empty.
        if (!rawText.endsWith("\n")) {
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }
        return sbNewText.toString();
    }

    /**
     * 字符串是否为空
     *
     * @param str
     * @return
     */
    public static boolean strIsEmpty(Object str) {
        boolean isempty = true;
        if (str == null) {
            return isempty;
        }
        if (TextUtils.isEmpty(str.toString())) {
            return isempty;
        }
        // Only a String spelling null matches; whitespace-only text is not empty here, unlike
        // notIsEmpty, which trims but accepts "null".
        if ("null".equals(str)) {
            return isempty;
        }
        isempty = false;
        return isempty;
    }

    /**
     * 字符串不为空
     *
     * @param str
     * @return
     */
    public static boolean notIsEmpty(Object str) {
        if (str == null) {
            return false;
        }
        if (str.toString().trim().length() == 0) {
            return false;
        }
        return true;
    }

    /**
     * 至少包含字母、数字、其他字符中的两类 6至20位
     */
    public static boolean isPass(String pass) {
        // The lookaheads reject text made only of digits, only of letters or only of other
        // characters, so two kinds must mix: "abc123" passes, "abcdef" fails.
        String regex = "^(?![\\d]+$)(?![a-zA-Z]+$)(?![^\\da-zA-Z]+$).{6,20}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(pass);
        if (matcher.find()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 字符串控制
     * @param str
     * @return
     */
    public static String getNotNullString(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * 格式化字符串
     *
     * @param context
     * @param res
     * @param values
     * @return
     */
    public static String format(Context context, int res, String values) {
        if (strIsEmpty(values)) {
            return "";
        }
        return String.format(context.getResources().getString(res), values);
    }

    //转int
    public static int doubleToInt(String val) {

      // intValue truncates toward zero: "3.9" gives 3, "-3.9" gives -3.
      return  Double.valueOf(val).intValue();
    }

    /**
     * 格式化手机号
     * @param phone
     * @return
     */
    public static String fomartPhone(String phone){
        // Only 11-character input is masked: "12345678901" becomes "123****8901".
        if(phone.length()==11){
            return phone.substring(0,3)+"****"+phone.substring(7,11);
        }else{
            return phone;
        }
    }


    /**
     * 返回两位小数
     * @param money
     * @return
     */
    public static String toBigDecimal(String money){
        if(TextUtils.isEmpty(money)||"null".equals(money)){
            money="0";
        }

        BigDecimal bigDecimal=new BigDecimal(money);
        // Rounds half up to two places, then the pattern drops trailing zeros: "12.345" gives
        // "12.35", "3.00" gives "3".
        money= bigDecimal.setScale(2,BigDecimal.ROUND_HALF_UP).toString();
        double newMoney=Double.valueOf(money);
        DecimalFormat decimalFormat  = new DecimalFormat("###.##");
        return  decimalFormat.format(newMoney);
    }

    /**
     * 转换
     *
     * @param total
     * @return
     */
    public static String changePrices(int total) {

        if (total < 10000) {
            return total + "";
        } else if (total >= 10000 && total < 100000000) {
            // Truncates to one decimal: 15678 gives 1.5678, shown as 1.5w; 10000 shows as 1.0w.
            double money = total / 10000.0;
            BigDecimal bigDecimal = BigDecimal.valueOf(money);
            return bigDecimal.setScale(1, BigDecimal.ROUND_DOWN).doubleValue() + "w";
        } else {
            double money = total / 100000000.0;
            BigDecimal bigDecimal = BigDecimal.valueOf(money);
            return bigDecimal.setScale(1, BigDecimal.ROUND_DOWN).doubleValue() + "亿";
        }
    }


    /**
     * 转半角的函数(DBC case)
     *
     * 输入: 任意字符串
     *
     * 输出: 半角字符串
     *
     * 全角空格为12288，半角空格为32 其他字符半角(33-126)与全角(65281-65374)的对应关系是：均相差65248
     */
    public static String ToDBC(String input) {
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == 12288) {
                chars[i] = (char) 32;
                continue;
            }
            // Full-width 65281 to 65374 map to ASCII 33 to 126, e.g. 65313 becomes 65 (A).
            if (chars[i] > 65280 && chars[i] < 65375)
                chars[i] = (char) (chars[i] - 65248);
        }
        return new String(chars);
    }

    /**
     * 去特殊字符
     *
     * @param paramString
     * @return
     */
    public static String stringFilter(String paramString) {
        String result = paramString.replaceAll("【", "[").replaceAll("】", "]")
                .replaceAll("！", "!").replaceAll("：", ":");// 替换中文标号

        Pattern pattern = Pattern.compile("[『』]");
        Matcher matcher = pattern.matcher(result);
        result = matcher.replaceAll("");

        return result.trim();
    }

}
