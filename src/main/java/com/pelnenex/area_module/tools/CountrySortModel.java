package com.pelnenex.area_module.tools;

/**
 * 国家/地区：名称、区号、拼音（排序用）和拼音首字母
 */
public class CountrySortModel {

    //国家名称
    public String countryName;
    //国家区号
    public String countryNumber;
    //国家名称的拼音，用来排序和搜索
    public String countrySortKey;
    //拼音首字母（A-Z，其它为#）
    public String sortLetters;

    public CountrySortModel(String countryName, String countryNumber, String countrySortKey) {
        this.countryName = countryName;
        this.countryNumber = countryNumber;
        this.countrySortKey = countrySortKey;
    }
}
