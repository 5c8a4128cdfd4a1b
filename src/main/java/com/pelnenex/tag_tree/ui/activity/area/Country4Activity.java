/*
 * Shows a picker of country names with dialing codes: a short list of common entries above a full
 * list, both loaded from string-array resources, given pinyin sort letters and sorted with one
 * shared comparator. Typing in the search box filters the full list and hides the common section.
 * Tapping a row puts the chosen code and name into a result intent and closes the screen. onCreate
 * must run initView before setListener and the two loaders, because they use the lists, helpers
 * and adapters that initView creates.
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
import com.pelnenex.tag_tree.ui.activity.splash.RegisterOneActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 区号
 */
public class Country4Activity extends Activity
{

    private NestedListView lv_useful;
    private NestedListView lv_all;
    private ClearEditText country_edt_search;
    private FrameLayout fl_back;
    private LinearLayout ll_useful;
    /**
     * Backing list of every entry, filled once by getAllConuntryList and kept sorted; the
     * full-list adapter is reset to it whenever the search box is empty, and unfiltered taps index
     * into it.
     */
    private List<CountrySortModel> mAllCountryList;
    /**
     * Common entries, filled once by getUseFulCountryList; rows tapped in lv_useful are looked up
     * in this list.
     */
    private List<CountrySortModel> mUseFulCountryList;
    private CountryComparator pinyinComparator;
    private GetCountryNameSort countryChangeUtil;
    private CharacterParserUtil characterParserUtil;
    private CountrySortAdapter adapter;
    private CountryAllSortAdapter allSortAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_code);
        // Views, lists, helpers and adapters must exist before the loaders call getSelling,
        // getSortLetterBySortKey and updateListView; if this order changed, those fields would
        // still be null.
        initView();
        setListener();
        getUseFulCountryList();
        getAllConuntryList();
    }

    /**
     * Builds mAllCountryList from the country_code_list_all array, giving each entry a pinyin key
     * and a sort letter, then sorts it and hands it to allSortAdapter. It appends without
     * clearing, so a second call would add every entry again.
     */
    private void getAllConuntryList() {
        String[] countryList = getResources().getStringArray(R.array.country_code_list_all);
        for (int i = 0; i < countryList.length; i++) {
            // Each entry must have the form name*code, with the asterisk escaped because split
            // takes a regex; an entry "A*1" gives name "A" and code "1". An entry with no asterisk
            // yields a one-element array, and country[1] throws ArrayIndexOutOfBoundsException.
            String[] country = countryList[i].split("\\*");
            String countryName = country[0];
            String countryNumber = country[1];
            String selling=characterParserUtil.getSelling(countryName);//汉子转拼音
            CountrySortModel countrySortModel = new CountrySortModel(countryName,countryNumber, selling);
            //根据selling获取首字母
            String sortString = countryChangeUtil.getSortLetterBySortKey(selling);
            // When the pinyin key gives no sort letter, the raw name is tried instead; if that
            // also returns null, sortLetters stays null.
            if (sortString == null) {
                //根据汉子首字母获取首字母
                sortString = countryChangeUtil.getSortLetterBySortKey(countryName);
            }
            countrySortModel.sortLetters = sortString;

            mAllCountryList.add(countrySortModel);
        }
        //根据a-z进行排序
        Collections.sort(mAllCountryList, pinyinComparator);
        // The sort runs before the adapter update so that the rows appear in comparator order.
        allSortAdapter.updateListView(mAllCountryList);
    }

    /**
     * Same steps as getAllConuntryList, but reads country_code_list_useful into mUseFulCountryList
     * and feeds the common-list adapter.
     */
    private void getUseFulCountryList() {
        String[] countryList = getResources().getStringArray(R.array.country_code_list_useful);
        for (int i = 0; i < countryList.length; i++) {
            String[] country = countryList[i].split("\\*");
            String countryName = country[0];
            String countryNumber = country[1];
            String selling = characterParserUtil.getSelling(countryName);//汉子转拼音
            CountrySortModel countrySortModel = new CountrySortModel(countryName, countryNumber,selling);
            //根据selling获取首字母
            String sortString = countryChangeUtil.getSortLetterBySortKey(selling);
            if (sortString == null) {
                //根据汉子首字母获取首字母
                sortString = countryChangeUtil.getSortLetterBySortKey(countryName);
            }
            countrySortModel.sortLetters = sortString;

            mUseFulCountryList.add(countrySortModel);
        }
        //根据a-z进行排序
        Collections.sort(mUseFulCountryList, pinyinComparator);
        adapter.updateListView(mUseFulCountryList);
    }

    private void setListener() {
        // The back control finishes without calling setResult, so the caller receives
        // RESULT_CANCELED and no extras.
        fl_back.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Country4Activity.this.finish();
            }
        });
        //edittext的改变
        country_edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //根据输入的值进行模糊查询
                String searchKey = country_edt_search.getText().toString();
                // A non-empty key shows only the search hits from mAllCountryList and hides the
                // common list with its header. Clearing the field restores both and puts the full
                // list back. For example, typing one character replaces the adapter rows with the
                // search result for that character.
                if(searchKey.length()>0){
                    ArrayList<CountrySortModel> allcontrylist = (ArrayList<CountrySortModel>) countryChangeUtil.search(searchKey,mAllCountryList);
                    lv_useful.setVisibility(View.GONE);
                    ll_useful.setVisibility(View.GONE);
                    allSortAdapter.updateListView(allcontrylist);
                }else{
                    lv_useful.setVisibility(View.VISIBLE);
                    ll_useful.setVisibility(View.VISIBLE);
                    allSortAdapter.updateListView(mAllCountryList);
                }
                // Jumps back to the first row after every change, so a new filter result is never
                // shown part-way down.
                lv_all.setSelection(0);
            }
        });
        //两个listview条目的点击事件
        lv_useful.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //如果输入框有数据只需要根据position来获取
                String searchKey = country_edt_search.getText().toString();
                String countryNumber=null ;
                String country = null;
                // While a filter is active, position counts rows of the filtered list, so the same
                // search runs again with the current key to rebuild that list and index it. This
                // relies on search returning the same order for the same input. The cast requires
                // search to return an ArrayList, or it throws ClassCastException.
                if(searchKey.length()>0){
                    ArrayList<CountrySortModel> allcontrylist = (ArrayList<CountrySortModel>) countryChangeUtil.search(searchKey,mUseFulCountryList);
                    countryNumber = allcontrylist.get(position).countryNumber;
                    country = allcontrylist.get(position).countryName;
                }else{
                   countryNumber = mUseFulCountryList.get(position).countryNumber;
                   country = mUseFulCountryList.get(position).countryName;
                }
                // The result carries the code and name under "countryNumber" and "countryName".
                // setResult delivers it to the activity that started this one for a result; the
                // class set here only fills the intent's component.
                Intent intent = new Intent();
                intent.setClass(Country4Activity.this, RegisterOneActivity.class);
                intent.putExtra("countryNumber", countryNumber);
                intent.putExtra("countryName", country);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        lv_all.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //如果输入框有数据只需要根据position来获取
                String searchKey = country_edt_search.getText().toString();
                String countryNumber=null ;
                String country = null;
                // Same lookup as for the common list, but against mAllCountryList, which is the
                // list the full-list adapter shows while filtering.
                if(searchKey.length()>0){
                    ArrayList<CountrySortModel> allcontrylist = (ArrayList<CountrySortModel>) countryChangeUtil.search(searchKey,mAllCountryList);
                    countryNumber = allcontrylist.get(position).countryNumber;
                    country = allcontrylist.get(position).countryName;
                }else{
                    countryNumber = mAllCountryList.get(position).countryNumber;
                    country = mAllCountryList.get(position).countryName;
                }
                Intent intent = new Intent();
                intent.setClass(Country4Activity.this, LoginActivity.class);
                intent.putExtra("countryNumber", countryNumber);
                intent.putExtra("countryName", country);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    /**
     * Binds the views and creates the empty lists, the comparator, the search and pinyin helpers,
     * and both adapters. Each adapter receives the list field itself; the loaders later fill that
     * list and pass it to updateListView.
     */
    private void initView() {
        lv_useful = findViewById(R.id.lv_useful);
        lv_all = findViewById(R.id.lv_all);
        country_edt_search = findViewById(R.id.country_edt_search);
        fl_back = findViewById(R.id.fl_back);
        ll_useful = findViewById(R.id.ll_useful);

        mAllCountryList = new ArrayList<>();
        mUseFulCountryList = new ArrayList<>();
        pinyinComparator = new CountryComparator();
        countryChangeUtil = new GetCountryNameSort();
        //汉字转拼音的工具类
        characterParserUtil = new CharacterParserUtil();

        //常用
        Collections.sort(mUseFulCountryList, pinyinComparator);
        adapter = new CountrySortAdapter(this, mUseFulCountryList);
        lv_useful.setAdapter(adapter);
        //所有
        Collections.sort(mAllCountryList, pinyinComparator);
        allSortAdapter = new CountryAllSortAdapter(this, mAllCountryList);
        lv_all.setAdapter(allSortAdapter);
    }
}
