package com.pelnenex.area_module.tools;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 国家列表的首字母和搜索
 */
public class GetCountryNameSort {

    private final CharacterParserUtil characterParserUtil = new CharacterParserUtil();

    /**
     * 取首字母：A-Z 返回大写字母，其它返回“#”；空串返回 null
     */
    public String getSortLetterBySortKey(String sortKey) {
        if (sortKey == null || "".equals(sortKey.trim())) {
            return null;
        }
        String letter = sortKey.trim().substring(0, 1).toUpperCase(Locale.ROOT);
        if (letter.matches("[A-Z]")) {
            return letter;
        }
        return "#";
    }

    /**
     * 按输入过滤：区号（纯数字或 + 开头时）、名称、拼音、拼音首字母缩写
     */
    public List<CountrySortModel> search(String str, List<CountrySortModel> list) {
        List<CountrySortModel> filterList = new ArrayList<CountrySortModel>();
        if (TextUtils.isEmpty(str) || list == null) {
            return filterList;
        }
        String key = str.trim().toLowerCase(Locale.ROOT);
        String numberKey = key.replace("+", "");
        boolean isNumber = !numberKey.isEmpty() && numberKey.matches("\\d+");
        for (CountrySortModel model : list) {
            if (model == null) {
                continue;
            }
            if (isNumber) {
                String number = model.countryNumber == null ? "" : model.countryNumber.replace("+", "");
                if (number.contains(numberKey)) {
                    filterList.add(model);
                }
                continue;
            }
            String name = model.countryName == null ? "" : model.countryName.toLowerCase(Locale.ROOT);
            String pinyin = model.countrySortKey == null ? "" : model.countrySortKey.toLowerCase(Locale.ROOT);
            if (name.contains(key) || pinyin.startsWith(key) || getInitials(model.countryName).startsWith(key)) {
                filterList.add(model);
            }
        }
        return filterList;
    }

    /**
     * 名称每个字拼音的首字母，例如“中国” → “zg”
     */
    private String getInitials(String name) {
        if (name == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            String pinyin = characterParserUtil.getSelling(name.substring(i, i + 1));
            if (pinyin.length() > 0) {
                sb.append(Character.toLowerCase(pinyin.charAt(0)));
            }
        }
        return sb.toString();
    }
}
