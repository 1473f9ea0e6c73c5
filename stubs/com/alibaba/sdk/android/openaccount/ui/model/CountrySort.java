/*
 * Stand-in for the sign-in SDK's country list entry (not served by any registry).
 */
package com.alibaba.sdk.android.openaccount.ui.model;

import java.io.Serializable;

public class CountrySort implements Serializable {
    public String code;
    public String displayName;
    public String domain;
    public String englishName;
    public String pinyin;
    public String sortLetters;

    /** A copy of the country for the "hot" block at the top of the list. */
    public static CountrySort getCountryHot(CountrySort country) {
        CountrySort hot = new CountrySort();
        hot.code = country.code;
        hot.displayName = country.displayName;
        hot.domain = country.domain;
        hot.englishName = country.englishName;
        hot.pinyin = country.pinyin;
        hot.sortLetters = "*";
        return hot;
    }
}
