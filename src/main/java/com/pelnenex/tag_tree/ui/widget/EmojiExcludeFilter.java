/*
 * Walks the inserted text one code point at a time and drops every code point that isEmoji flags.
 * It returns null, which keeps the input unchanged, when nothing was dropped.
 */
package com.pelnenex.tag_tree.ui.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入过滤：去掉表情符号
 */
public class EmojiExcludeFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The builder is created only at the first dropped code point and starts with everything
        // before it. For example, "a", U+1F600, "b" starts the builder as "a", appends "b", and
        // returns "ab".
        StringBuilder sb = null;
        for (int i = start; i < end; ) {
            int cp = Character.codePointAt(source, i);
            int len = Character.charCount(cp);
            if (isEmoji(cp)) {
                if (sb == null) {
                    sb = new StringBuilder(source.subSequence(start, i));
                }
            } else if (sb != null) {
                sb.appendCodePoint(cp);
            }
            i += len;
        }
        // null 表示原样接受
        return sb == null ? null : sb.toString();
    }

    private static boolean isEmoji(int cp) {
        // An unpaired surrogate reaches this method as its own value, because codePointAt returns
        // it unchanged, and the last test drops it.
        return (cp >= 0x1F000 && cp <= 0x1FFFF) // 表情、符号、旗帜等补充平面字符
                || (cp >= 0xE0000 && cp <= 0xE007F) // 旗帜序列用的标签字符
                || (cp >= 0x2600 && cp <= 0x27BF) // 杂项符号、装饰符号
                || (cp >= 0xFE00 && cp <= 0xFE0F) // 变体选择符
                || cp == 0x200D // 零宽连接符
                || cp == 0x20E3 // 组合用键帽
                || (cp >= 0x2300 && cp <= 0x23FF) // 杂项技术符号（⌚⏰ 等）
                || (cp >= 0x2B00 && cp <= 0x2BFF) // ⭐⬆ 等
                || cp == 0x3030 || cp == 0x303D || cp == 0x3297 || cp == 0x3299
                || Character.getType(cp) == Character.SURROGATE;
    }
}
