/*
 * Checks phone numbers against per-region regular expressions, keyed by a separate area-code
 * string. Each checker joins the area code and the number and matches the whole result, so every
 * pattern allows the code as an optional prefix. isPhoneLegal, the general entry point, applies a
 * full pattern only for code 86. For any other code it accepts a number of 7 to 11 characters.
 */
package com.pelnenex.tag_tree.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class PhoneFormatCheckUtils {

    /**
     * Each pattern is anchored at both ends, so the joined code and number must match in full, not
     * just contain a match.
     */
    private static final Pattern AMR_PATTERN = Pattern
            .compile("^((00)?1|1\\-)?\\d{10}$");
    private static final Pattern KO_PATTERN = Pattern
            .compile("^(00)?82\\-?0[71](?:\\d{8,9})$");
    private static final Pattern JP_PATTERN = Pattern
            .compile("^((00)?81)?\\-?0?[789](?:\\d{8}|\\d{9})$");
    private static final Pattern TW_PATTERN = Pattern
            .compile("^(\\+?886)?09\\d{8}$");
    private static final Pattern AM_PATTERN = Pattern
            .compile("^(\\+?853)?(?:28\\d{6}|6\\d{7})$");
    private static final Pattern HK_PATTERN = Pattern
            .compile("^(\\+?852)?(5[1234569]\\d{6}|6\\d{7}|9[0-8]\\d{6})$");
    /**
     * The optional 86 prefix absorbs the area code the caller joins in front; for example, 86 plus
     * 13912345678 becomes 8613912345678, read as prefix 86, block 139, then the eight digits
     * 12345678.
     */
    private static final Pattern CHINA_PATTERN = Pattern
            .compile("^(\\+?86)?((13[0-9])|(14[0,1,4-9])|(15[0-3,5-9])|(16[2,5,6,7])|(17[0-8])|(18[0-9])|(19[0-3,5-9]))\\d{8}$");
    private static final Pattern NUM_PATTERN = Pattern.compile("[0-9]+");

    public static boolean isPhoneLegal(String area_code, String str)
            throws PatternSyntaxException {
        return isChinaPhoneLegal(area_code, str);
    }

    /**
     * Checks only presence and length, not the characters: an area code of 44 with 1234567 (7
     * characters) passes, and the same number with 12 characters fails.
     */
    public static boolean isForeign(String ac, String str) {
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(ac)
                && (str.length() >= 7) && (str.length() <= 11))
            return true;
        else
            return false;
    }

    public static boolean isChinaPhoneLegal(String ac, String str)
            throws PatternSyntaxException {
        if (TextUtils.isEmpty(str))
            return false;
        // Only an exact 86 code gets the strict pattern; every other non-empty code falls through
        // to the length check.
        if ("86".equals(ac)) {
            return CHINA_PATTERN.matcher(ac + str).matches();
        }
        return isForeign(ac, str);
    }

    public static boolean isHKPhoneLegal(String ac, String str)
            throws PatternSyntaxException {
        if (TextUtils.isEmpty(str))
            return false;
        // The code may merely contain 852; for example, 852 plus 51234567 forms 85251234567, which
        // matches the prefix and then 5, an allowed second digit, and six more digits.
        if ("852".equals(ac) || ac.contains("852"))
            return HK_PATTERN.matcher(ac + str).matches();
        return false;
    }

    public static boolean isTWPhoneLegal(String ac, String str)
            throws PatternSyntaxException {

        if (TextUtils.isEmpty(str))
            return false;
        if ("886".equals(ac) || ac.contains("886"))
            return TW_PATTERN.matcher(ac + str).matches();
        return false;
    }

    public static boolean isJPPhoneLegal(String ac, String str)
            throws PatternSyntaxException {
        if (TextUtils.isEmpty(str))
            return false;
        // Any code containing 81 qualifies, which covers 0081, so the whole test reduces to the
        // last contains check.
        if ("0081".equals(ac) || ac.contains("0081") || ac.contains("81"))
            return JP_PATTERN.matcher(ac + str).matches();
        return false;
    }

    public static boolean isKoPhoneLegal(String ac, String str)
            throws PatternSyntaxException {
        if (TextUtils.isEmpty(str))
            return false;
        if ("0082".equals(ac) || ac.contains("0082") || ac.contains("82"))
            return KO_PATTERN.matcher(ac + str).matches();
        return false;
    }

    public static boolean isAmrPhoneLegal(String ac, String str)
            throws PatternSyntaxException {
        if (TextUtils.isEmpty(str))
            return false;
        // An exact 1 or any code containing 001 qualifies; the pattern then accepts 1, 001 or 1-
        // in front of exactly ten digits.
        if ("001".equals(ac) || ac.contains("001") || "1".equals(ac))
            return AMR_PATTERN.matcher(ac + str).matches();
        return false;
    }

    public static boolean isAmPhoneLegal(String ac, String str)
            throws PatternSyntaxException {
        if (TextUtils.isEmpty(str))
            return false;
        if ("853".equals(ac) || ac.contains("853"))
            return AM_PATTERN.matcher(ac + str).matches();
        return false;
    }

    /**
     * 判断是否为数字
     */
    public static boolean isNumeric(String str) {
        // matches() needs the whole string to be digits, and the + in the pattern means an empty
        // string is rejected.
        Matcher matcher = NUM_PATTERN.matcher(str);
        return matcher.matches();
    }

}
