/*
 * Static helpers that build Spannable text: percent strings with a resized number part, and a size
 * or color span on the first occurrence of a substring. The class also offers a string-resource
 * lookup and a middle-masking formatter. Sizes in dip go through ScreenUtils.dipToPx with the
 * application context. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at a span's edges unstyled.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/**
 * 设置Span类型工具类
 */

public class SpanUtils {


    public static String getString(int strId) {
        Context context = AppContextHolder.getContext();
        return context.getString(strId);
    }

    /**
     * 处理 百分数 部分字体大小 例如 10% 显示 10 常规字体，% 显示小字体
     *
     * @param txt        原始文字
     * @param percentDip 数字部分字体大小,例如12
     */
    public static Spannable buildPercentSpan(String txt, int percentDip) {
        Spannable span;
        // The size span is applied only when the text contains a dot, and it covers everything
        // except the final "%". So "8.5" gives "8.5%" with "8.5" resized, while "10" gives a plain
        // "10%".
        String lastViewTxt = PhoneUtil.toStringOrEmpty(txt) + "%";

        if (lastViewTxt.contains(".")) {
            int lastPosition = lastViewTxt.length();
            SpannableString spanString = new SpannableString(lastViewTxt);
            AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(ScreenUtils.dipToPx(AppContextHolder.getContext(), percentDip));
            spanString.setSpan(span2, 0, lastPosition - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span = spanString;
        } else {
            SpannableString spanString = new SpannableString(lastViewTxt);
            span = spanString;
        }
        return span;
    }

    public static Spannable buildPercentPairSpan(String common, String further, int percentDip) {
        Spannable span;
        String lastViewTxt = "";
        lastViewTxt = lastViewTxt + PhoneUtil.toStringOrEmpty(common) + "%";

        // "+further%" is appended only when further is non-null and non-empty and its parsed
        // amount is non-zero.
        if (further != null && AmountUtils.parseAmount(further) != 0 && !further.equals("")) {
            lastViewTxt = lastViewTxt + "+" + PhoneUtil.toStringOrEmpty(further) + "%";
        }

        // The dot test covers the whole string, but the span ends at the first "%", so only the
        // common part is resized. "8.5" with "1.5" gives "8.5%+1.5%" with "8.5" spanned, and "8"
        // with "1.5" gives "8%+1.5%" with "8" spanned.
        if (lastViewTxt.contains(".")) {
            int lastPosition = lastViewTxt.indexOf("%");
            SpannableString spanString = new SpannableString(lastViewTxt);
            AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(ScreenUtils.dipToPx(AppContextHolder.getContext(), percentDip));
            spanString.setSpan(span2, 0, lastPosition,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span = spanString;
        } else {
            SpannableString spanString = new SpannableString(lastViewTxt);
            span = spanString;
        }
        return span;

    }


    /**
     * 设置字体大小
     *
     * @param Content 原始文字
     * @param piece   要设置的字体，必须包含在Content中
     * @param size    字体大小 单位dip
     */
    public static Spannable sizeSpan(String Content, String piece, int size) {
        Spannable r;
        // Only the first occurrence of piece is resized, because indexOf supplies the start.
        if (piece == null || Content == null || !Content.contains(piece)) {
            r = new SpannableString(Content);
        } else {
            int start = Content.indexOf(piece);
            int end = start + piece.length();
            r = new SpannableString(Content);
            Spannable sToSpan = r;
            AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(ScreenUtils.dipToPx(AppContextHolder.getContext(), size));
            sToSpan.setSpan(span2, start, end,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return r;
    }

    /**
     * 设置字体颜色
     *
     * @param Content 原始文字
     * @param piece   要设置的字体，必须包含在Content中
     * @param color   颜色
     */
    public static Spannable colorSpan(String Content, String piece, int color) {
        Spannable r;

        // A null Content yields an empty span here, and a null or absent piece yields the text
        // unstyled.
        if (piece == null || Content == null || !Content.contains(piece)) {

            if (Content == null) {
                r = new SpannableString("");
            } else {
                r = new SpannableString(Content);
            }
        } else {
            int start = Content.indexOf(piece);
            int end = start + piece.length();
            r = new SpannableString(Content);
            Spannable sToSpan = r;
            sToSpan.setSpan(new ForegroundColorSpan(color), start, end,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return r;
    }

    /**
     * 设置字符串中指定字符子串的颜色
     */
    public static Spannable colorSubstring(Spannable text, String keyword,
                                           int colorId) {
        // Colors only the first occurrence and changes the passed-in Spannable itself, returning
        // that same object. colorId goes straight to ForegroundColorSpan, so it must be a color
        // value.
        String content = text.toString();
        if (!TextUtil.isEmpty(keyword) && !TextUtil.isEmpty(content) && content.contains(keyword)) {
            int start = content.indexOf(keyword);
            int end = start + keyword.length();
            text.setSpan(new ForegroundColorSpan(colorId), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /**
     * 字符串中间变为*
     */
    public static String maskMiddle(String str) {
        // Keeps the first 3 and last 4 characters around "****", so "13812345678" gives
        // "138****5678". For lengths 4 to 6 the kept parts overlap, so "abcd" gives "abc****abcd".
        // Null, empty or shorter strings come back unchanged.
        if (!TextUtils.isEmpty(str) && str.length() >= 4) {
            str = str.substring(0, 3) + "****" + str.substring(str.length() - 4, str.length());
        }
        return str;
    }


}
