/*
 * Gathers app-wide helpers: Glide image loading guarded against dead activities, soft keyboard
 * control, HTML text and image extraction, input checks, count formatting, cache and version
 * queries, and stored lists. The stored lists all go through getList and putList, which keep one
 * JSON array string per key through SPUtils. Search histories use saveHistory's capped list with
 * the most recent entry first, while common tags keep two parallel lists of numbers and names that
 * saveCommonTag updates together. Each key is a fixed prefix joined to a tab position or a type,
 * so every tab or type has its own list.
 */
package com.pelnenex.tag_tree.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 系统工具：图片加载、软键盘、版本、网络、历史记录等
 */
public class SystemUtils {

    /**
     * 每种历史记录最多保存的条数
     */
    private static final int MAX_HISTORY = 10;

    // ------------------------------------------------------------------ 图片加载

    /**
     * 加载网络图片
     */
    public static void loadPic(Context context, String url, ImageView imageView) {
        // Glide.with throws for a destroyed Activity, so loads aimed at a finishing or destroyed
        // Activity are dropped.
        if (context == null || imageView == null || isDestroyed(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载网络图片，不做渐显动画（圆形头像、头像框用，CircleImageView 不支持过渡动画）
     */
    public static void loadPic3(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null || isDestroyed(context)) {
            return;
        }
        Glide.with(context).load(url).dontAnimate().into(imageView);
    }

    private static boolean isDestroyed(Context context) {
        // Only an Activity can be finished; any other Context, such as the application, counts as
        // alive.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    // ------------------------------------------------------------------ 软键盘

    /**
     * 隐藏软键盘
     */
    public static void hideSoftKeyBoard2(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Without a focused view, the decor view still supplies the window token that
            // hideSoftInputFromWindow needs.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 隐藏软键盘（弹出下拉列表前调用）
     */
    public static void hideKeyBorder(Activity activity) {
        hideSoftKeyBoard2(activity);
    }

    /**
     * 关闭软键盘
     */
    public static void closeKeybord(EditText editText, Context context) {
        // Uses the EditText's window token, so the keyboard is hidden only while the EditText is
        // attached to a window.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * 打开软键盘
     */
    public static void openKeybord(EditText editText, Context context) {
        // Focus comes first because the input method shows for the focused view; SHOW_FORCED keeps
        // the keyboard up until it is hidden explicitly.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * EditText 获取焦点并弹出软键盘
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Instead of calling the input method directly, this asks the window to show the keyboard
        // when it takes focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    // ------------------------------------------------------------------ 文本

    /**
     * 去掉 html 标签和实体，只留下文字
     */
    public static String returnOnlyText(String html) {
        if (html == null) {
            return "";
        }
        // Order matters. Script and style blocks go first together with their contents, and the
        // backreference ties each closing tag to its opening one. Then br tags are dropped without
        // adding a space, then every remaining tag. &amp; is decoded last, so "&amp;lt;" ends as
        // "&lt;" and not "<".
        String text = html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", "")
                .replaceAll("(?i)<br\\s*/?>", "")
                .replaceAll("<[^>]*>", "")
                .replace("&nbsp;", " ")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&#39;", "'")
                .replace("&amp;", "&");
        return text.trim();
    }

    /**
     * html 中是否有图片
     */
    public static boolean hasImgTag(String html) {
        // The word boundary accepts "<IMG src=...>" and "<img>" but not a tag such as "<imgx".
        return html != null && Pattern.compile("<img\\b", Pattern.CASE_INSENSITIVE).matcher(html).find();
    }

    /**
     * 取出 html 中全部图片的地址
     */
    public static List<String> getImgSrcInHtml(String html) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(html)) {
            return list;
        }
        Matcher img = Pattern.compile("<img\\b[^>]*>", Pattern.CASE_INSENSITIVE).matcher(html);
        // The src value may be double-quoted, single-quoted or bare; the capture stops at a quote,
        // whitespace or '>', so <img class="a" src='x.png'> yields x.png. Tags without src add
        // nothing.
        Pattern srcPattern = Pattern.compile("src\\s*=\\s*[\"']?([^\"'\\s>]+)", Pattern.CASE_INSENSITIVE);
        while (img.find()) {
            Matcher src = srcPattern.matcher(img.group());
            if (src.find()) {
                list.add(src.group(1));
            }
        }
        return list;
    }

    /**
     * 8～16位字母和数字组成的密码
     */
    public static boolean isPassword(String pass) {
        // The two lookaheads demand at least one digit and one ASCII letter: "abc12345" passes,
        // "12345678" fails, and any other character fails.
        return pass != null && pass.matches("^(?=.*[0-9])(?=.*[a-zA-Z])[0-9A-Za-z]{8,16}$");
    }

    /**
     * 邮箱格式
     */
    public static boolean isEmail(String email) {
        // Needs a local part, one @, and a domain that ends in a dot followed by two or more
        // letters.
        return email != null && email.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    }

    /**
     * 数字格式化
     *
     * @param kBool true 以千为单位处理（大于等于1000显示999+）；false 以万为单位处理（万、亿，保留一位小数）
     */
    public static String formatNum(String num, boolean kBool) {
        // Only integer strings with an optional minus sign are accepted; decimals such as "1.5",
        // blanks and null all give "0".
        if (num == null || !num.matches("^-?\\d+$")) {
            return "0";
        }
        BigDecimal thousand = new BigDecimal("1000");
        BigDecimal tenThousand = new BigDecimal("10000");
        BigDecimal hundredMillion = new BigDecimal("100000000");
        BigDecimal number = new BigDecimal(num);
        if (kBool) {
            // Below 1000 the input string comes back unchanged, including negatives.
            return number.compareTo(thousand) >= 0 ? "999+" : num;
        }
        if (number.compareTo(tenThousand) < 0) {
            // Negatives always land here, and leading zeros are dropped: "007" gives "7".
            return number.toString();
        }
        String unit;
        BigDecimal value;
        if (number.compareTo(hundredMillion) < 0) {
            // DOWN truncates to one decimal: 12345 gives 1.2万 and 19999 gives 1.9万.
            value = number.divide(tenThousand, 1, RoundingMode.DOWN);
            unit = "万";
        } else {
            value = number.divide(hundredMillion, 1, RoundingMode.DOWN);
            unit = "亿";
        }
        String str = value.toPlainString();
        // A trailing .0 is removed, so 10000 prints 1万 and 150000000 prints 1.5亿.
        if (str.endsWith(".0")) {
            str = str.substring(0, str.length() - 2);
        }
        return str + unit;
    }

    /**
     * Json 转对象
     */
    public static <T> T getObjByGson(String json, Class<T> cls) {
        // A new Gson is built on each call; malformed JSON makes fromJson throw
        // JsonSyntaxException.
        return new Gson().fromJson(json, cls);
    }

    // ------------------------------------------------------------------ 时间

    /**
     * 截止当天到昨日时间 return 昨日时间（yyyy-MM-dd）
     */
    public static String formatYesterDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        // Uses the default time zone, so the result follows the device's current day.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    /**
     * 今天是星期几，按 Calendar.DAY_OF_WEEK：1 星期日，2 星期一 …… 7 星期六
     */
    public static int getDayOfWeek() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }

    // ------------------------------------------------------------------ 文件、缓存

    /**
     * 文件大小（字节），文件不存在时为 0
     */
    public static long getFileSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        return file.length();
    }

    /**
     * 缓存大小（内部缓存 + 外部缓存），格式化后的文字
     */
    public static String getTotalCacheSize(Context context) {
        // Measures the same two directories that DataCleanManager.clearIntExtCache empties; a null
        // external cache directory, as when storage is unavailable, adds nothing.
        long size = getFolderSize(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) {
            size += getFolderSize(external);
        }
        return DataCleanManager.getFormatSize(size);
    }

    /**
     * Sums file lengths recursively. Directories add only their contents, and a directory whose
     * listFiles returns null counts as 0.
     */
    static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    // ------------------------------------------------------------------ 系统

    /**
     * 网络是否可用
     */
    public static boolean isNetWorkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Looks only at the active network; when there is none, the result is false.
        return info != null && info.isConnected();
    }

    /**
     * 当前版本号（versionCode）
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Falls back to 0 here, and getVersionName falls back to an empty string, when the package
        // lookup fails.
        return info == null ? 0 : info.versionCode;
    }

    /**
     * 当前版本名（versionName）
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 服务器上的版本是否比当前版本新（按“.”分段逐段比较数字）
     */
    public static boolean canUpgrade(String serverVersion, Context context) {
        if (TextUtils.isEmpty(serverVersion)) {
            return false;
        }
        // Segments are compared as numbers, not as text: server "1.10" beats local "1.9" because
        // 10 > 9. A missing segment counts as 0, so "2.0" and "2" are equal and give false; the
        // first differing segment decides.
        String[] server = serverVersion.trim().split("\\.");
        String[] local = getVersionName(context).trim().split("\\.");
        int len = Math.max(server.length, local.length);
        for (int i = 0; i < len; i++) {
            int s = i < server.length ? parseInt(server[i]) : 0;
            int l = i < local.length ? parseInt(local[i]) : 0;
            if (s != l) {
                return s > l;
            }
        }
        return false;
    }

    private static int parseInt(String s) {
        try {
            // Non-digits are stripped first, so "3b" reads as 3; a segment left empty, or one too
            // long for an int, reads as 0.
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 启动页面；不是 Activity 的 Context 需加 NEW_TASK
     */
    public static void startActivities(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 确认对话框
     */
    public static void showCustom(View view, String message, String positive, String negative, DialogInterface.OnClickListener listener) {
        // The negative button has no listener, so it only dismisses the dialog; listener runs only
        // for the positive button.
        new AlertDialog.Builder(view.getContext())
                .setMessage(message)
                .setPositiveButton(positive, listener)
                .setNegativeButton(negative, null)
                .show();
    }

    // ------------------------------------------------------------------ 历史记录（SharedPreferences，最新的在前）

    private static List<String> getList(String key) {
        List<String> list = new ArrayList<>();
        String json = SPUtils.getString(key);
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        // A parse failure is logged, and the caller gets whatever was read before it, usually
        // nothing.
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    private static void putList(String key, List<String> list) {
        // Overwrites the whole stored value with the list written as a JSON array string.
        JSONArray array = new JSONArray();
        for (String s : list) {
            array.put(s);
        }
        SPUtils.putString(key, array.toString());
    }

    private static void saveHistory(String key, String content) {
        // Blank or whitespace-only text is not recorded, but other text is stored untrimmed, so "
        // a" and "a" are separate entries.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
            return;
        }
        List<String> list = getList(key);
        // An existing equal entry moves to the front instead of being duplicated: [b, a, c] plus a
        // becomes [a, b, c]. The oldest entries beyond MAX_HISTORY are then dropped.
        list.remove(content);
        list.add(0, content);
        while (list.size() > MAX_HISTORY) {
            list.remove(list.size() - 1);
        }
        putList(key, list);
    }

    private static List<String> getHistory(String key, ImageView ivDelete, TextView tvNoHistory) {
        List<String> list = getList(key);
        // The delete icon shows only when history exists and the empty hint only when it does not;
        // either view may be null.
        if (ivDelete != null) {
            ivDelete.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        }
        if (tvNoHistory != null) {
            tvNoHistory.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        }
        return list;
    }

    private static void clearHistory(String key) {
        // Clearing writes an empty JSON array rather than removing the key.
        putList(key, new ArrayList<String>());
    }

    /**
     * 同人搜索历史（position 为搜索页的 tab）
     */
    public static void saveSearchHistory(String content, int position) {
        saveHistory("search_history_" + position, content);
    }

    public static List<String> getSearchHistory(ImageView ivDelete, TextView tvNoHistory, int position) {
        return getHistory("search_history_" + position, ivDelete, tvNoHistory);
    }

    /**
     * 同人搜索历史（标签 tab）
     */
    public static List<String> getSearchHistory_TongRen() {
        // Reads the position-0 key directly, without touching any views.
        return getList("search_history_0");
    }

    public static void clearSearchHistory(int position) {
        clearHistory("search_history_" + position);
    }

    /**
     * 原创小说搜索历史
     */
    public static void saveOriginalSearchHistoryTag(String content, int position) {
        saveHistory("original_search_history_" + position, content);
    }

    public static List<String> getOriginalSearchHistoryTag(ImageView ivDelete, TextView tvNoHistory, int position) {
        return getHistory("original_search_history_" + position, ivDelete, tvNoHistory);
    }

    public static List<String> getOriginalSearchHistoryTag_Novel() {
        return getList("original_search_history_0");
    }

    public static void clearOriginalSearchHistoryTag(int position) {
        clearHistory("original_search_history_" + position);
    }

    /**
     * 原创绘画搜索历史
     */
    public static void saveDrawSearchHistoryTag(String content, int position) {
        saveHistory("draw_search_history_" + position, content);
    }

    public static List<String> getDrawSearchHistoryTag(ImageView ivDelete, TextView tvNoHistory, int position) {
        return getHistory("draw_search_history_" + position, ivDelete, tvNoHistory);
    }

    public static List<String> getDrawSearchHistoryTag_Novel() {
        return getList("draw_search_history_0");
    }

    public static void clearDrawSearchHistoryTag(int position) {
        clearHistory("draw_search_history_" + position);
    }

    /**
     * 帖子搜索历史
     */
    public static void savePostHistory(String content) {
        // Post history has a single key with no tab position.
        saveHistory("post_history", content);
    }

    public static List<String> getPostHistory() {
        return getList("post_history");
    }

    public static void clearPostHistory() {
        clearHistory("post_history");
    }

    // ------------------------------------------------------------------ 常用标签（编号与名称两个列表一一对应）

    private static void saveCommonTag(String prefix, String type, String tagNo, String tagName) {
        // Tag numbers and names live in two lists, under prefix_tag_type and prefix_tag_name_type,
        // paired by index; a tag without a number is ignored.
        if (TextUtils.isEmpty(tagNo)) {
            return;
        }
        List<String> nos = getList(prefix + "_tag_" + type);
        List<String> names = getList(prefix + "_tag_name_" + type);
        // The name is removed at the number's index rather than by value, so the pair stays
        // aligned when the tag moves to the front.
        int index = nos.indexOf(tagNo);
        if (index >= 0) {
            nos.remove(index);
            if (index < names.size()) {
                names.remove(index);
            }
        }
        nos.add(0, tagNo);
        // A null name is stored as an empty string, so the name list keeps one entry for every
        // number.
        names.add(0, tagName == null ? "" : tagName);
        while (nos.size() > MAX_HISTORY) {
            nos.remove(nos.size() - 1);
        }
        // After the numbers are cut to MAX_HISTORY, the names are cut to the same length.
        while (names.size() > nos.size()) {
            names.remove(names.size() - 1);
        }
        putList(prefix + "_tag_" + type, nos);
        putList(prefix + "_tag_name_" + type, names);
    }

    private static void removeFrom(String key, String value) {
        List<String> list = getList(key);
        // Only the first equal entry is removed, and storage is rewritten only when something was
        // removed.
        if (list.remove(value)) {
            putList(key, list);
        }
    }

    /**
     * 同人常用标签（type: red / free）
     */
    public static void saveSlashCommonTag(String type, String tagNo, String tagName) {
        // Keys become slash_common_tag_<type> and slash_common_tag_name_<type>, the same keys the
        // getters below read.
        saveCommonTag("slash_common", type, tagNo, tagName);
    }

    public static List<String> getSlashCommonTagHistory(String type) {
        return getList("slash_common_tag_" + type);
    }

    public static List<String> getSlashCommonTagNameHistory(String type) {
        return getList("slash_common_tag_name_" + type);
    }

    /**
     * Removes by value from the number list alone, and clearSlashCommonTagName does the same for
     * names; the two lists keep their pairing only if both are called for the same entry.
     */
    public static void clearSlashCommonTag(String type, String tagNo) {
        removeFrom("slash_common_tag_" + type, tagNo);
    }

    public static void clearSlashCommonTagName(String type, String tagName) {
        removeFrom("slash_common_tag_name_" + type, tagName);
    }

    /**
     * 原创常用标签
     */
    public static void saveOriCommonTag(String type, String tagNo, String tagName) {
        saveCommonTag("ori_common", type, tagNo, tagName);
    }

    public static List<String> getOriCommonTagHistory(String type) {
        return getList("ori_common_tag_" + type);
    }

    public static List<String> getOriCommonTagNameHistory(String type) {
        return getList("ori_common_tag_name_" + type);
    }

    /**
     * Follows the same paired-removal rule as clearSlashCommonTag, on the ori_common keys.
     */
    public static void clearOriCommonTag(String type, String tagNo) {
        removeFrom("ori_common_tag_" + type, tagNo);
    }

    public static void clearOriCommonTagName(String type, String tagName) {
        removeFrom("ori_common_tag_name_" + type, tagName);
    }

    /**
     * 绘画常用标签
     */
    public static void saveDrawCommonTag(String type, String tagNo, String tagName) {
        saveCommonTag("draw_common", type, tagNo, tagName);
    }

    public static List<String> getDrawCommonTagHistory(String type) {
        return getList("draw_common_tag_" + type);
    }

    public static List<String> getDrawCommonTagNameHistory(String type) {
        return getList("draw_common_tag_name_" + type);
    }

    /**
     * Follows the same paired-removal rule as clearSlashCommonTag, on the draw_common keys.
     */
    public static void clearDrawCommonTag(String type, String tagNo) {
        removeFrom("draw_common_tag_" + type, tagNo);
    }

    public static void clearDrawCommonTagName(String type, String tagName) {
        removeFrom("draw_common_tag_name_" + type, tagName);
    }
}
