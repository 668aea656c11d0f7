/*
 * Keeps only the characters of the incoming text whose category has been enabled, and drops the
 * rest before the text reaches the field; StringUtil.isLegalText classifies each character on its
 * own.
 */
package com.zalderel.base.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class MateInputFilter implements InputFilter {

    //过滤数字
    private boolean filterNum;
    //过滤字母
    private boolean filterLetter;
    //过滤中文
    private boolean filterChin;
    //过滤其他字符
    private boolean filterOther;
    //过滤空格
    private boolean filterSpace;

    public MateInputFilter(boolean filterLetter, boolean filterNum, boolean filterChin, boolean filterSpace, boolean filterOther) {
        this.filterLetter = filterLetter;
        this.filterNum = filterNum;
        this.filterChin = filterChin;
        this.filterSpace = filterSpace;
        this.filterOther = filterOther;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder builder = new StringBuilder();
        char[] arr = source.toString().toCharArray();
        for (int i = 0; i < arr.length; i++) {
            int val = StringUtil.isLegalText(String.valueOf(arr[i]));
            // A character is kept if any enabled flag matches it: the number, letter, Chinese and
            // other flags pair with codes 1, 2, 3 and -1, and the space flag tests for ' '
            // directly.
            if ((this.filterNum ? val == 1 : false) || (this.filterLetter ? val == 2 : false) || (this.filterChin ? val == 3 :
                    false) || (this.filterOther ? val == -1 : false) || (this.filterSpace ? arr[i] == ' ' : false)) {
                builder.append(arr[i]);
            }
        }

        // Returning null accepts the source unchanged, and an empty string rejects all of it.
        if (builder.length() == arr.length)
            return null;

        if (builder.toString().isEmpty()) {
            return "";
        }
        // Trimming also removes kept spaces at either edge, so " a " with spaces allowed becomes
        // "a".
        return builder.toString().trim();
    }
}
