/*
 * Provides a country calling code picker made of a common-countries list and a full list, both
 * parsed from string-array resources whose entries look like "name*code". onCreate first runs
 * initView, which creates empty lists, helper objects and adapters, then setListener, and finally
 * fills, sorts and publishes both lists. Entering search text narrows the full list and hides the
 * common section, while clearing the text brings back both. Choosing a row hands the code back as
 * the "countryNumber" extra via setResult(RESULT_OK) and closes the screen.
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
import com.pelnenex.tag_tree.ui.activity.splash.ForgetOneActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 国家区号选择
 */
public class Country3Activity extends Activity {

    private FrameLayout fl_back;
    private CountrySortAdapter adapter;
    private CountryAllSortAdapter allSortAdapter;
    /**
     * Data of the common-countries adapter; it is created empty in initView and shares its
     * instance with that adapter.
     */
    private List<CountrySortModel> mUseFulCountryList;
    /**
     * Data of the full-list adapter, and the list every search runs over.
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
     * Entries are split on "*", escaped since split expects a regex, so "Name*44" gives name
     * "Name" and number "44". An entry without "*" would make country[1] throw
     * ArrayIndexOutOfBoundsException, so each entry needs one.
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
            // If the pinyin spelling produces no sort letter, the raw country name is tried
            // instead.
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
     * Parses the common-countries array the same way and feeds the first adapter.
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
                // Any text filters the full list and hides the common list and its header; with
                // empty text both come back along with the whole unfiltered list.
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
                
                // Resets the full list to its top row after every edit.
                lv_all.setSelection(0);
            }
        });

        //注册常用国家listview监听器
        lv_useful.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //将区号返回给调用页面
                String content=country_edt_search.getText().toString();
                String number;
                if(content.length()>0){
                    ArrayList<CountrySortModel>mList = (ArrayList<CountrySortModel>) countryChangeUtil.search(content, mUseFulCountryList);
                    number=mList.get(position).countryNumber;
                }else {
                    number=mUseFulCountryList.get(position).countryNumber;
                }

                // Delivered only as the result returned to the calling activity; setting a class
                // here does not launch that screen.
                Intent intent=new Intent();
                intent.setClass(Country3Activity.this, ForgetOneActivity.class);
                intent.putExtra("countryNumber",number);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });

        //注册全部国家listview监听器
        lv_all.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //将区号返回给调用页面
                String content=country_edt_search.getText().toString();
                String number;
                // Running the same search again makes position refer to the same filtered rows the
                // adapter displays, provided search orders results the same way for the same text.
                if(content.length()>0){
                    ArrayList<CountrySortModel>mList = (ArrayList<CountrySortModel>) countryChangeUtil.search(content, mAllCountryList);
                    number=mList.get(position).countryNumber;
                }else {
                    number=mAllCountryList.get(position).countryNumber;
                }
                Intent intent=new Intent();
                intent.setClass(Country3Activity.this, LoginActivity.class);
                intent.putExtra("countryNumber",number);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
    }

    /**
     * Both lists start empty so the adapters and the fill methods share the same instances;
     * content and sorting are added later by getUseFulCountryList and getAllConuntryList through
     * updateListView.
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
