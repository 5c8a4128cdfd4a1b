package com.pelnenex.area_module.tools;

import java.util.Comparator;

/**
 * 按拼音首字母排序，“#”排在最后；首字母相同按拼音排
 */
public class CountryComparator implements Comparator<CountrySortModel> {

    @Override
    public int compare(CountrySortModel o1, CountrySortModel o2) {
        String l1 = o1.sortLetters == null ? "#" : o1.sortLetters;
        String l2 = o2.sortLetters == null ? "#" : o2.sortLetters;
        if (l1.equals(l2)) {
            String k1 = o1.countrySortKey == null ? "" : o1.countrySortKey;
            String k2 = o2.countrySortKey == null ? "" : o2.countrySortKey;
            return k1.compareTo(k2);
        }
        if ("#".equals(l1)) {
            return 1;
        }
        if ("#".equals(l2)) {
            return -1;
        }
        return l1.compareTo(l2);
    }
}
