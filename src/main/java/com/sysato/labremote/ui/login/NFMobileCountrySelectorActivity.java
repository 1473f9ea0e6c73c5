/*
 * Lets the user pick a country, either as a phone area code or, when the "region" extra is true,
 * as the account region before sign-up. The country list is fetched from IoTSmart, turned into
 * CountrySort entries on the main thread, sorted by sort letter, and shown after a block of fixed
 * popular countries. In area-code mode a tap saves the code and returns it as the result. In
 * region mode a tap only highlights a row, and the Next button saves the country and opens
 * registration. The search box filters the adapter, and the side letter bar jumps to the first row
 * for a letter.
 */
package com.sysato.labremote.ui.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.sdk.android.openaccount.OpenAccountSDK;
import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIService;
import com.alibaba.sdk.android.openaccount.ui.impl.OpenAccountUIServiceImpl;
import com.alibaba.sdk.android.openaccount.ui.model.CountrySort;
import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.page.CountrySiderBar;
import com.aliyun.iot.aep.sdk.page.GetCountryNameSort;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.aliyun.iot.link.ui.component.LinkToast;
import com.aliyun.iot.link.ui.component.LoadingCompact;
import com.sysato.labremote.R;
import com.sysato.labremote.sdk.SDKInitHelper;
import com.sysato.labremote.ui.login.adapter.CountryCodeAdapter;
import com.sysato.labremote.util.PreferenceUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class NFMobileCountrySelectorActivity extends AppCompatActivity implements TextWatcher {
    /**
     * Turns pinyin or area names into the sort letters used for sections and ordering.
     */
    protected GetCountryNameSort countryChangeUtil;
    // 用来控制CompareTo方法的一个类，然后根据ASCII进行排序
    private final SortComparator comparator = new SortComparator();
    private CountrySiderBar mSiderBar;
    private CountryCodeAdapter countryCodeAdapter;
    private SharedPreferences sharedPreferences;
    /**
     * Read once from the intent and handed to the adapter. It decides whether a tap returns a
     * result or only highlights a row.
     */
    private boolean region;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_openaccount_mobile_country_selector2);
        region = getIntent().getBooleanExtra("region", false);

        EditText editText = findViewById(R.id.et_input);
        TextView tvNext = findViewById(R.id.ali_sdk_openaccount_done);
        editText.addTextChangedListener(this);

        sharedPreferences = getSharedPreferences("ilop_sp", Context.MODE_PRIVATE);
        listView = (ListView) findViewById(R.id.country_list);

        mSiderBar = (CountrySiderBar) findViewById(R.id.country_sidebar);
        // Sidebar color and interval are set before the list is loaded, since the bar does not
        // depend on the data.
        mSiderBar.setTextColor(R.color.color_0081CC);

        countryChangeUtil = new GetCountryNameSort();
        // In region mode the highlighted position is what the Next button reads later. In
        // area-code mode the code goes to the "ilop_sp" preference as "phoneCode", to
        // PreferenceUtils, and back in the result intent as "countryCode".
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (region) {
                countryCodeAdapter.setCurrentPosition(position);
                countryCodeAdapter.notifyDataSetChanged();

            } else {
                CountrySort countrySort = (CountrySort) countryCodeAdapter.getItem(position);
                //当手机你选择好了国家区号后的代码逻辑.
                sharedPreferences.edit().putString("phoneCode", countrySort.code).apply();
                Intent intent = new Intent();
                intent.putExtra("countryCode", countrySort.code);
                PreferenceUtils.getInstance().setLocationCode(countrySort.code);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        tvNext.setOnClickListener(view -> {
            try {
                // the list may not be loaded yet
                if (countryCodeAdapter == null || countryCodeAdapter.getCurrentPosition() == -1) return;
                // The chosen country is saved and SDKInitHelper.initCountry is called before
                // registration opens. An IOException from these calls is only printed, and
                // registration is not opened.
                CountrySort sort = (CountrySort) countryCodeAdapter.getItem(countryCodeAdapter.getCurrentPosition());
                PreferenceUtils.getInstance().put("country", sort);
                SDKInitHelper.initCountry();
                OpenAccountUIService openAccountUIService = OpenAccountSDK.getService(OpenAccountUIService.class);
                openAccountUIService.showRegister(NFMobileCountrySelectorActivity.this, NFRegisterActivity.class, getRegisterLoginCallback());
            } catch (IOException e) {
                e.printStackTrace();
            }
        });

        TextView tvTitle = findViewById(R.id.ali_sdk_openaccount_title);
        if (region) {
            tvNext.setVisibility(View.VISIBLE);
            tvTitle.setText(getString(R.string.select_region));
        } else {
            tvTitle.setText(getString(R.string.area_code));
        }
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());

        // The section for a touched letter is looked up from its first character. A result of -1
        // means no row starts with it, so the list does not move.
        mSiderBar.setInterval(0);
        mSiderBar.setOnTouchingLetterChangedListener(new CountrySiderBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                if (countryCodeAdapter != null) {
                    int position = countryCodeAdapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        listView.setSelection(position);
                    }
                }

            }
        });

        //网络框架获取getCountryCode
        LoadingCompact.showLoading(this);
        // The result is posted to the main thread because it changes views. The loading indicator
        // is dismissed on success and on failure. An empty or null list leaves the adapter unset,
        // so search and Next do nothing.
        IoTSmart.getCountryList(new IoTSmart.ICountryListGetCallBack() {
            @Override
            public void onSucess(List<IoTSmart.Country> list) {
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    LoadingCompact.dismissLoading(NFMobileCountrySelectorActivity.this);
                    if (list == null || list.isEmpty()) {
                        return;
                    }
                    initCountryList(list);
                });
            }

            @Override
            public void onFail(final String s, final int i, final String s1) {
                ThreadPool.MainThreadHandler.getInstance().post(() -> {
                    LoadingCompact.dismissLoading(NFMobileCountrySelectorActivity.this);
                    LinkToast.makeText(NFMobileCountrySelectorActivity.this, s1);
                });
            }
        });
    }

    /**
     * 添加热度数据
     */
    protected List<CountrySort> getHot(List<CountrySort> data) {
        // Each of the eight popular entries is found by ISO code, in this fixed order. If any code
        // is missing from the fetched data, requireNonNull throws and the list is not built.
        List<CountrySort> htot = new ArrayList<CountrySort>();
        htot.add(CountrySort.getCountryHot(Objects.requireNonNull(findCountry("CHN", data))));
        htot.add(CountrySort.getCountryHot(Objects.requireNonNull(findCountry("FRA", data))));
        htot.add(CountrySort.getCountryHot(Objects.requireNonNull(findCountry("DEU", data))));
        htot.add(CountrySort.getCountryHot(Objects.requireNonNull(findCountry("JPN", data))));
        htot.add(CountrySort.getCountryHot(Objects.requireNonNull(findCountry("KOR", data))));
        htot.add(CountrySort.getCountryHot(Objects.requireNonNull(findCountry("RUS", data))));
        htot.add(CountrySort.getCountryHot(Objects.requireNonNull(findCountry("ESP", data))));
        htot.add(CountrySort.getCountryHot(Objects.requireNonNull(findCountry("GBR", data))));
        return htot;
    }

    /**
     * Linear scan over englishName, which holds the ISO code. Returns the first match, or null if
     * there is none.
     */
    private CountrySort findCountry(String code, List<CountrySort> data) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).englishName.equals(code)) {
                return data.get(i);
            }
        }
        return null;
    }

    /**
     * 显示国家列表
     */
    private void initCountryList(List<IoTSmart.Country> data) {
        List<CountrySort> countries = new ArrayList<>();

        // Only the exact language "zh-CN", in any letter case, chooses pinyin-based sort letters.
        // Every other language sorts by area name.
        boolean isChinaLanguage = IoTSmart.getLanguage().equalsIgnoreCase("zh-CN") ? true : false;
        String sortLetter = null;
        for (int i = 0; i < data.size(); i++) {
            IoTSmart.Country country = data.get(i);
            CountrySort sort = new CountrySort();
            sort.code = country.code;
            if (isChinaLanguage) {
                // If pinyin gives no sort letter, the area name is used instead.
                sortLetter = countryChangeUtil.getSortLetterBySortKey(country.pinyin);
                if (sortLetter == null) {
                    sortLetter = countryChangeUtil.getSortLetter(country.areaName);
                }
                sort.sortLetters = sortLetter;
            } else {
                sort.sortLetters = countryChangeUtil.getSortLetterBySortKey(country.areaName);
            }
            sort.displayName = country.areaName;
            sort.domain = country.domainAbbreviation;
            sort.pinyin = country.pinyin;
            sort.englishName = country.isoCode;

            countries.add(sort);
        }

        // The popular entries are taken before sorting, then placed at index 0. The list shows the
        // eight popular entries first, then all countries sorted by letter, including those eight
        // again.
        List<CountrySort> hots = getHot(countries);

        Collections.sort(countries, comparator);
        countries.addAll(0, hots);

        countryCodeAdapter = new CountryCodeAdapter(this, countries, region);
        countryCodeAdapter.addData(countries);
        listView.setAdapter(countryCodeAdapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the indicator in case the activity closes before the country list callback
        // arrives.
        LoadingCompact.dismissLoading(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filters on every keystroke, but only once the list has loaded and the adapter exists.
        if (countryCodeAdapter != null)
            countryCodeAdapter.getFilter().filter(s);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for request code 1 also closes this screen.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Returns the SDK's static login callback, or null when none is set.
     */
    protected LoginCallback getLoginCallback() {
        LoginCallback loginCallback = null;
        if (OpenAccountUIServiceImpl._loginCallback != null) {
            loginCallback = OpenAccountUIServiceImpl._loginCallback;
        }
        return loginCallback;
    }

    /**
     * Failure only forwards the error. Success forwards the session, then sets RESULT_OK and
     * finishes. NFLoginActivity started this screen under Constant.ACT and closes itself when it
     * gets that OK result.
     */
    protected LoginCallback getRegisterLoginCallback() {
        return new LoginCallback() {

            @Override
            public void onFailure(int code, String error) {
                LoginCallback callback = getLoginCallback();
                if (callback != null) {
                    callback.onFailure(code, error);
                }
            }

            @Override
            public void onSuccess(OpenAccountSession session) {
                LoginCallback callback = getLoginCallback();
                if (callback != null) {
                    callback.onSuccess(session);
                }

                setResult(RESULT_OK);
                finish();
            }
        };
    }

    /**
     * "@" sorts before every other letter and "#" after all of them. Everything else uses
     * String.compareTo. For example, "@" against "A" gives -1, "#" against "Z" gives 1, and "B"
     * against "C" is negative. Equal letters give 0, and because Collections.sort is stable, those
     * entries keep their fetched order.
     */
    private class SortComparator implements Comparator<CountrySort> {
        public SortComparator() {
        }

        @Override
        public int compare(CountrySort country1, CountrySort country2) {
            // 这里主要是用来对ListView里面的数据根据ABCDEFG...来排序
            if (country1.sortLetters.equals(country2.sortLetters)) {
                return 0;
            } else if (country1.sortLetters.equals("@") || country2.sortLetters.equals("#")) {
                return -1;
            } else if (country1.sortLetters.equals("#") || country2.sortLetters.equals("@")) {
                return 1;
            } else {
                return country1.sortLetters.compareTo(country2.sortLetters);
            }
        }
    }
}
