/*
 * Shows a picker of dialing codes: a common list above a full list, both read from string-array
 * resources as name*code entries, given pinyin sort letters and sorted with one comparator. Text
 * in the search box filters the full list and hides the common section. Tapping a row returns only
 * the chosen code in a result intent and closes the screen. onCreate has to run initView before
 * setListener and the loaders, because they use the lists, helpers and adapters it creates.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 区号
 */
public class CountryActivity extends Activity
{

    private NestedListView lv_useful;
    private NestedListView lv_all;
    private ClearEditText country_edt_search;
    private FrameLayout fl_back;
    private LinearLayout ll_useful;
    /**
     * Every entry, sorted; the full-list adapter shows it when the search box is empty, and
     * unfiltered taps in lv_all index into it.
     */
    private List<CountrySortModel> mAllCountryList;
    /**
     * Common entries; unfiltered taps in lv_useful index into this list.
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
        // The loaders below need the helpers and adapters that initView creates, so this call has
        // to come first.
        initView();
        setListener();
        getUseFulCountryList();
        getAllConuntryList();
    }

    /**
     * Reads country_code_list_all into mAllCountryList, adds a pinyin key and a sort letter to
     * each entry, sorts the list and passes it to allSortAdapter. Entries are appended, never
     * cleared.
     */
    private void getAllConuntryList() {
        String[] countryList = getResources().getStringArray(R.array.country_code_list_all);
        for (int i = 0; i < countryList.length; i++) {
            // Entries must be name*code; the asterisk is escaped for the regex in split. "A*1"
            // gives name "A" and code "1". An entry with no asterisk makes country[1] throw
            // ArrayIndexOutOfBoundsException.
            String[] country = countryList[i].split("\\*");
            String countryName = country[0];
            String countryNumber = country[1];
            String selling=characterParserUtil.getSelling(countryName);//汉子转拼音
            CountrySortModel countrySortModel = new CountrySortModel(countryName,countryNumber, selling);
            //根据selling获取首字母
            String sortString = countryChangeUtil.getSortLetterBySortKey(selling);
            // Falls back to the raw name when the pinyin key gives no letter; if both give null,
            // sortLetters is null.
            if (sortString == null) {
                //根据汉子首字母获取首字母
                sortString = countryChangeUtil.getSortLetterBySortKey(countryName);
            }
            countrySortModel.sortLetters = sortString;

            mAllCountryList.add(countrySortModel);
        }
        //根据a-z进行排序
        Collections.sort(mAllCountryList, pinyinComparator);
        // The list is sorted first, so the adapter receives the rows in comparator order.
        allSortAdapter.updateListView(mAllCountryList);
    }

    /**
     * Mirrors getAllConuntryList for country_code_list_useful, filling mUseFulCountryList and the
     * common-list adapter.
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
        // Finishing here without setResult leaves the caller with RESULT_CANCELED.
        fl_back.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                CountryActivity.this.finish();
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
                // Any text switches the full list to the search hits over mAllCountryList and
                // hides the common section. An empty field shows the common section again and
                // restores the unfiltered list.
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
                // Returns to the top of the full list after each edit.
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
                // A filtered tap repeats the search with the same key so that position matches the
                // rows being shown. This assumes search gives the same order each time, and the
                // cast needs an ArrayList back.
                if(searchKey.length()>0){
                    ArrayList<CountrySortModel> allcontrylist = (ArrayList<CountrySortModel>) countryChangeUtil.search(searchKey,mUseFulCountryList);
                     // If position is not within the rebuilt result, countryNumber stays null, and
                     // the intent is still sent with a null "countryNumber" extra.
                     if(position<allcontrylist.size()){
                         countryNumber = allcontrylist.get(position).countryNumber;
                     }
                }else{
                    countryNumber = mUseFulCountryList.get(position).countryNumber;
                }
                // Only the code is returned, under "countryNumber". The result goes to whichever
                // activity started this one for a result.
                Intent intent = new Intent();
                intent.setClass(CountryActivity.this, LoginActivity.class);
                intent.putExtra("countryNumber", countryNumber);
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
                // Same as the common-list handler, but searches mAllCountryList, the list shown
                // while filtering.
                if(searchKey.length()>0){
                    ArrayList<CountrySortModel> allcontrylist = (ArrayList<CountrySortModel>) countryChangeUtil.search(searchKey,mAllCountryList);
                    if(position<allcontrylist.size()){
                        countryNumber = allcontrylist.get(position).countryNumber;
                    }
                }else{
                    countryNumber = mAllCountryList.get(position).countryNumber;
                }
                Intent intent = new Intent();
                intent.setClass(CountryActivity.this, LoginActivity.class);
                intent.putExtra("countryNumber", countryNumber);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    /**
     * Finds the views and creates the lists, the comparator, both helpers and the two adapters.
     * The adapters are bound to the list fields themselves, which the loaders fill and pass back
     * through updateListView.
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
