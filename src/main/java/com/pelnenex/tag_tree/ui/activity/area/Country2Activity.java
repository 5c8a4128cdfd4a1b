/*
 * Lets the user pick a country calling code from two lists: a short list of common countries and a
 * full list, both built from string-array resources whose entries have the form "name*code".
 * onCreate runs initView, which creates empty lists, helpers and adapters, then setListener, then
 * fills and sorts both lists and pushes them into their adapters. Typing in the search box filters
 * the full list and hides the common section, and clearing the text restores both. Tapping a row
 * returns the chosen code as the "countryNumber" extra through setResult(RESULT_OK) and finishes
 * the screen.
 */
package com.pelnenex.tag_tree.ui.activity.area;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelnenex.area_module.tools.CharacterParserUtil;
import com.pelnenex.area_module.tools.ClearEditText;
import com.pelnenex.area_module.tools.CountryAllSortAdapter;
import com.pelnenex.area_module.tools.CountryComparator;
import com.pelnenex.area_module.tools.CountrySortAdapter;
import com.pelnenex.area_module.tools.CountrySortModel;
import com.pelnenex.area_module.tools.GetCountryNameSort;
import com.pelnenex.area_module.tools.NestedListView;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.LoginActivity;
import com.pelnenex.tag_tree.ui.activity.splash.ShortCutLoginActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 国家区号选择  输入手机号登录
 */
public class Country2Activity extends Activity {

    private FrameLayout fl_back;
    private CountrySortAdapter adapter;
    private CountryAllSortAdapter allSortAdapter;
    /**
     * Backing data of the common-countries adapter; the same instance is handed to the adapter in
     * initView and filled later.
     */
    private List<CountrySortModel> mUseFulCountryList;
    /**
     * Backing data of the full-list adapter and the source that every search filters.
     */
    private List<CountrySortModel> mAllCountryList;
    private NestedListView lv_useful,lv_all;
    private CharacterParserUtil characterParserUtil;//汉字转拼音

    private CountryComparator pinyinComparator;
    private ClearEditText country_edt_search;
    private GetCountryNameSort countryChangeUtil;
    private LinearLayout ll_useful;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_code);
        initView();
        setListener();
        //获取常用国家集合
        getUseFulCountryList();
        //获取全部国家集合
        getAllConuntryList();
    }

    /**
     * Each entry is split on "*", escaped because split takes a regex; for example "Name*86" gives
     * name "Name" and number "86". Every entry must contain a "*", otherwise country[1] throws
     * ArrayIndexOutOfBoundsException.
     */
    private void getAllConuntryList() {
        // 汉字转换成拼音
        String[] countryList = getResources().getStringArray(R.array.country_code_list_all);
        for (int i = 0; i < countryList.length; i++) {
            String[] country = countryList[i].split("\\*");
            String countryName = country[0];
            String countryNumber = country[1];
            String pinyin = characterParserUtil.getSelling(countryName);
            CountrySortModel sortModel = new CountrySortModel(countryName, countryNumber, pinyin);
            // The sort letter comes from the pinyin spelling and falls back to the raw name when
            // the pinyin gives none.
            String sortString = countryChangeUtil.getSortLetterBySortKey(pinyin);
            if (sortString == null) {
                sortString = countryChangeUtil.getSortLetterBySortKey(countryName);
            }
            sortModel.sortLetters = sortString;
            mAllCountryList.add(sortModel);
        }
        // 根据a-z进行排序源数据
        Collections.sort(mAllCountryList, pinyinComparator);
        allSortAdapter.updateListView(mAllCountryList);
    }

    /**
     * Same parsing as the full list, but from the common-countries array and into the first
     * adapter.
     */
    private void getUseFulCountryList() {
        // 汉字转换成拼音
        String[] countryList = getResources().getStringArray(R.array.country_code_list_useful);
        for (int i = 0; i < countryList.length; i++) {
            String[] country = countryList[i].split("\\*");
            String countryName = country[0];
            String countryNumber = country[1];
            String pinyin = characterParserUtil.getSelling(countryName);
            CountrySortModel sortModel = new CountrySortModel(countryName, countryNumber, pinyin);
            String sortString = countryChangeUtil.getSortLetterBySortKey(pinyin);
            if (sortString == null) {
                sortString = countryChangeUtil.getSortLetterBySortKey(countryName);
            }
            sortModel.sortLetters = sortString;
            mUseFulCountryList.add(sortModel);
        }
        // 根据a-z进行排序源数据
        Collections.sort(mUseFulCountryList, pinyinComparator);
        adapter.updateListView(mUseFulCountryList);
    }

    private void setListener() {
        fl_back.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                finish();
            }
        });

        country_edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Nonempty text filters the full list and hides the common section together with
                // its header; empty text shows both again with the unfiltered full list.
                String content = country_edt_search.getText().toString();
                ArrayList<CountrySortModel>mList;
                if (content.length() > 0) {
                    // 过滤出含有关键字的国家
                    mList = (ArrayList<CountrySortModel>) countryChangeUtil.search(content, mAllCountryList);
                    //输入时,gone掉常用国家列表
                    lv_useful.setVisibility(View.GONE);
                    ll_useful.setVisibility(View.GONE);
                    allSortAdapter.updateListView(mList);
                } else {
                    lv_useful.setVisibility(View.VISIBLE);
                    ll_useful.setVisibility(View.VISIBLE);
                    allSortAdapter.updateListView(mAllCountryList);
                }
                
                // Jumps back to the first row after each edit, so results are shown from the top.
                lv_all.setSelection(0);
            }
        });

        //注册常用国家listview监听器
        lv_useful.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //将区号返回到登录页面
                String content=country_edt_search.getText().toString();
                String number;
                if(content.length()>0){
                    ArrayList<CountrySortModel>mList = (ArrayList<CountrySortModel>) countryChangeUtil.search(content, mUseFulCountryList);
                    number=mList.get(position).countryNumber;
                }else {
                    number=mUseFulCountryList.get(position).countryNumber;
                }

                // This intent only reaches the caller as result data through onActivityResult; the
                // class set on it is not started.
                Intent intent=new Intent();
                intent.setClass(Country2Activity.this, ShortCutLoginActivity.class);
                intent.putExtra("countryNumber",number);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });

        //注册全部国家listview监听器
        lv_all.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //将区号返回到登录页面
                String content=country_edt_search.getText().toString();
                String number;
                // The search is repeated with the current text, so position indexes the same
                // filtered list the adapter shows, as long as search returns the same order for
                // the same input.
                if(content.length()>0){
                    ArrayList<CountrySortModel>mList = (ArrayList<CountrySortModel>) countryChangeUtil.search(content, mAllCountryList);
                    number=mList.get(position).countryNumber;
                }else {
                    number=mAllCountryList.get(position).countryNumber;
                }
                Intent intent=new Intent();
                intent.setClass(Country2Activity.this, LoginActivity.class);
                intent.putExtra("countryNumber",number);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
    }

    /**
     * Lists are created empty before the adapters so that both adapters share these instances; the
     * real content and its sorting come from the two fill methods, which call updateListView.
     */
    private void initView() {
        lv_useful = (NestedListView) findViewById(R.id.lv_useful);
        lv_all = (NestedListView) findViewById(R.id.lv_all);
        country_edt_search = (ClearEditText) findViewById(R.id.country_edt_search);
        fl_back = (FrameLayout) findViewById(R.id.fl_back);
        ll_useful = (LinearLayout) findViewById(R.id.ll_useful);

        mAllCountryList = new ArrayList<CountrySortModel>();
        mUseFulCountryList = new ArrayList<CountrySortModel>();
        pinyinComparator = new CountryComparator();
        countryChangeUtil = new GetCountryNameSort();
        characterParserUtil = new CharacterParserUtil();

        // 根据a-z进行排序源数据
        Collections.sort(mUseFulCountryList, pinyinComparator);
        adapter = new CountrySortAdapter(this, mUseFulCountryList);
        lv_useful.setAdapter(adapter);

        // 根据a-z进行排序源数据
        Collections.sort(mAllCountryList, pinyinComparator);
        allSortAdapter = new CountryAllSortAdapter(this, mAllCountryList);
        lv_all.setAdapter(allSortAdapter);
    }
}
