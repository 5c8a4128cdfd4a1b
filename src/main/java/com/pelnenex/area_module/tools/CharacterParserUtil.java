package com.pelnenex.area_module.tools;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * 汉字转拼音：把词语里的汉字转成不带声调的拼音（小写，无分隔），其它字符原样保留
 */
public class CharacterParserUtil {

    private Transliterator transliterator;

    public CharacterParserUtil() {
        try {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        } catch (Throwable e) {
            transliterator = null;
        }
    }

    /**
     * 词组解析
     *
     * @param chs 词语，例如“中国”
     * @return 拼音，例如“zhongguo”
     */
    public String getSelling(String chs) {
        if (chs == null) {
            return "";
        }
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < chs.length(); ) {
            int cp = chs.codePointAt(i);
            String key = new String(Character.toChars(cp));
            i += Character.charCount(cp);
            if (Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN && transliterator != null) {
                String value = transliterator.transliterate(key);
                buffer.append(value.replace(" ", "").toLowerCase(Locale.ROOT));
            } else {
                buffer.append(key);
            }
        }
        return buffer.toString();
    }
}
