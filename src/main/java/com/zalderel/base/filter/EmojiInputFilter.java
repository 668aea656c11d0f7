/*
 * Input filter that rejects any typed or pasted text containing a match of the emoji pattern and
 * otherwise applies the length cap from the maximum given to the constructor.
 */
package com.zalderel.base.filter;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情输入过滤；
 */
public class EmojiInputFilter extends InputFilter.LengthFilter {
    /**
     * emoji
     **/
    protected Pattern emoji =
            Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
    /**
     * @param max 最大长度
     */
    public EmojiInputFilter(int max) {
        super(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Matcher emojiMatcher = emoji.matcher(source);
        // Returning an empty string drops the whole insertion, and the search covers all of
        // source, not only start to end.
        if (emojiMatcher.find()) {
            return "";
        }
        return super.filter(source, start, end, dest, dstart, dend);
    }
}
