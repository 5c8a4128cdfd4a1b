/*
 * Shows a tag search result: the moreTag and lessTag lists as two rows of chips, the moreTag names
 * joined in the search bar, and a list that starts with items from the intent and grows page by
 * page through the presenter. initViews reads the list, the filter strings and both tag lists from
 * the intent and removes duplicate moreTag entries. It then builds the list, the chips and the
 * load-more listener. Each load-more sends uid, token, region, increases, decreases, page and size
 * through DESUtils to the presenter, which answers in loadSucc or loadFail.
 */
package com.pelnenex.tag_tree.ui.activity.tongren;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.MoreSearchDetailBean;
import com.pelnenex.tag_tree.api.bean.MoreTag;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerMoreTagDetailActivityComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.MoreTagDetailActivityModule;
import com.pelnenex.tag_tree.mvp.contract.MoreTagDetailActivityContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.adapter.MoreTagDetailAdapter;
import com.pelnenex.tag_tree.ui.widget.BackHidingSettingsSearchBar;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.ui.widget.SpaceItemDecoration;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MoreTagDetailActivity extends BaseActivity implements MoreTagDetailActivityContract.View {

    @Inject
    MoreTagDetailActivityContract.Presenter presenter;
    @BindView(R.id.ll_more)
    FlexboxLayout llMore;
    @BindView(R.id.ll_less)
    FlexboxLayout llLess;

    @BindView(R.id.lrvMoreDetail)
    LinearRecyclerView lrvMoreDetail;
    @BindView(R.id.recentLoadMoreLayout)
    RefreshLoadMoreLayout recentLoadMoreLayout;

    /**
     * Filter strings copied from the intent extras and sent unchanged with every page request.
     */
    private String region;
    private String increases;
    private String decreases;

    /**
     * Items passed in the intent, shown before any request is made.
     */
    private List<MoreSearchDetailBean.BodyBean.ListBean> bodyBean;

    private MoreTagDetailAdapter adapter;
    /**
     * Both lists are replaced in initViews by the moreTag and lessTag extras.
     */
    private ArrayList<MoreTag> moreTags = new ArrayList();
    private ArrayList<MoreTag> lessTags = new ArrayList();
    @BindView(R.id.searchBar)
    BackHidingSettingsSearchBar searchBar;

    /**
     * Page of the last request. Load-more raises it first, so the first request asks for page 2.
     */
    private int mPage = 1;

    private boolean isRefresh = false;

    @Override
    protected void initInjector() {
        BaseApplication app = (BaseApplication) getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        DaggerMoreTagDetailActivityComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .moreTagDetailActivityModule(new MoreTagDetailActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_more_tag_detail;
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if(bundle!=null){
            // Unchecked cast: the extra must be a serialized list of ListBean.
            bodyBean = (List<MoreSearchDetailBean.BodyBean.ListBean>) bundle.getSerializable("list");
            increases = bundle.getString("increases");
            decreases = bundle.getString("decreases");
            region = bundle.getString("region");
        }
        // The tag lists are read from the intent directly, outside the bundle null check.
        moreTags = (ArrayList<MoreTag>) intent.getSerializableExtra("moreTag");
        lessTags = (ArrayList<MoreTag>) intent.getSerializableExtra("lessTag");
        // Duplicates are removed before the search text is built, so a repeated tag appears there
        // once.
        removeRepeatTag(moreTags);
        // Joins tag names with "+" and then drops the trailing one: tags a and b give "a+b+" and
        // then "a+b". With no tags the bar text is left unchanged.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < moreTags.size(); i++) {
            sb.append(moreTags.get(i).getTagName()).append("+");
        }
        if (!TextUtils.isEmpty(sb.toString())) {
            searchBar.setText(sb.toString().substring(0,sb.length()-1));
        }
        initRc();
        initFlow();
        initListener();
    }

    private void load() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("region", region);
            jsonObject.put("increases", increases);
            jsonObject.put("decreases", decreases);
            // Unlike page, size is put as a string.
            jsonObject.put("page", mPage);
            jsonObject.put("size", "10");
            String json = jsonObject.toString();
            String base64 = DESUtils.encode(json);
            // The fixed first argument goes to the presenter unchanged.
            presenter.load("8",base64);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initListener() {
        recentLoadMoreLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // Example: the first load-more requests page 2.
                mPage++;
                load();
            }
        });
    }

    private void initRc() {
        adapter = new MoreTagDetailAdapter(lrvMoreDetail,this);
        lrvMoreDetail.addItemDecoration(new SpaceItemDecoration(0,8));
        lrvMoreDetail.setAdapter(adapter);
        // With no list in the intent, the adapter starts empty until the first load-more returns.
        if(bodyBean!=null){
            adapter.append(bodyBean);
        }
    }

    /**
     * 展示流式布局
     */
    private void initFlow() {
        // A second pass over moreTags, which leaves an already de-duplicated list unchanged.
        removeRepeatTag(moreTags);
        //多条件
        showTag(llMore, moreTags);
        //少条件
        showTag(llLess, lessTags);
    }

    /**
     * Fills fl with one inflated chip per tag and clears the old chips first, so repeated calls do
     * not pile up. Each element is cast to MoreTag, so any other element type throws
     * ClassCastException.
     */
    private <T> void showTag(FlexboxLayout fl, List<T> list) {
        fl.removeAllViews();
        for (int i = 0; i < list.size(); i++) {

            MoreTag myTag = (MoreTag) list.get(i);

            // A null entry ends the whole method, so tags after it are not shown.
            if(myTag==null){
                return;
            }

            View childAt = View.inflate(fl.getContext(),R.layout.item_work_tag,null);
            TextView itemTextView = childAt.findViewById(R.id.tvTag);
            ImageView imageView = childAt.findViewById(R.id.ivTag);
            LinearLayout ll_bg = childAt.findViewById(R.id.ll_bg);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Right and bottom margins of 20 and 15 pixels space the chips within the flex row.
            params.setMargins(0,0,20,15);
            ll_bg.setLayoutParams(params);
            itemTextView.setText(myTag.getTagName());
            String tagType = myTag.getTagType();
            // Only the icon depends on the type: red and free each get their own icon, and any
            // other or null type gets the blue one. The background is the same in all three cases.
            if ("red".equals(tagType)) {
                imageView.setImageResource(R.mipmap.ic_red_tag);
                ll_bg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
            } else if ("free".equals(tagType)) {
                imageView.setImageResource(R.mipmap.ic_purple_tag);
                ll_bg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
            } else {
                imageView.setImageResource(R.mipmap.ic_blue_tag);
                ll_bg.setBackgroundResource(R.drawable.corners_4dp_angle_45_white);
            }

            fl.addView(childAt);
        }
    }

    /**
     * 去除重复的标签
     */
    private void removeRepeatTag(ArrayList<MoreTag> moreTags) {
        // Keeps the first occurrence of each tag, in order, comparing with MoreTag.equals: [A, B,
        // A] becomes [A, B]. The list is rewritten in place, so the caller's reference sees the
        // result; null or empty lists are left alone.
        ArrayList<MoreTag> newTag = new ArrayList<>();
        //去重
        if (moreTags != null && moreTags.size() > 0) {
            for (MoreTag tag : moreTags) {
                if (!newTag.contains(tag)) {
                    newTag.add(tag);
                }
            }
            moreTags.clear();
            moreTags.addAll(newTag);
        }
    }

    @Override
    public void loadSucc(MoreSearchDetailBean bean) {

        recentLoadMoreLayout.finishRefresh();
        recentLoadMoreLayout.finishLoadMore();

        // A null body or an empty list adds nothing; otherwise the new items are appended after
        // those already shown.
        if(bean.getBody()!=null&&bean.getBody().getList()!=null&&bean.getBody().getList().size()>0){
            if(isRefresh){
                adapter.clear();
                isRefresh = false;
            }
            adapter.append(bean.getBody().getList());
        }
    }

    @Override
    public void loadFail(String errMessage) {
        recentLoadMoreLayout.finishRefresh();
        recentLoadMoreLayout.finishLoadMore();
        // A failed load-more lowers mPage so the next attempt repeats that page: if page 3 fails,
        // mPage goes back to 2.
        if (!isRefresh) {
            mPage--;
        }
        ToastUtils.showToast(errMessage);
    }
}
