/*
 * Shows a paged list of works that loads more as the user scrolls, and opens a work's detail
 * screen when an item is tapped. initViews attaches the injected presenter, subscribes to
 * RxLookEvent for full reloads, asks for page 1, and sets up the adapter with a skeleton
 * placeholder. Each request is a fastjson object with the login uid and token, the page and a
 * size; it is encoded with DESUtils.encode and passed to the presenter. Results come back through
 * loadSucc or loadFail, which stop the indicators, hide the skeleton when mPage is 1, and either
 * append to the adapter's items or replace them after a refresh.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.LookAroundBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerLookAroundFragmentComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.LookAroundFragmentModule;
import com.pelnenex.tag_tree.mvp.contract.LookAroundFragmentContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxLookEvent;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.LookAroundWorkRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import javax.inject.Inject;

import me.jingbin.library.skeleton.ByRVItemSkeletonScreen;
import me.jingbin.library.skeleton.BySkeleton;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 环视
 */
public class LookAroundFragment extends BaseFragment implements LookAroundFragmentContract.View {

    @BindView(R.id.lrvWork)
    LinearRecyclerView lrvWork;
    @BindView(R.id.loadMoreLayout)
    RefreshLoadMoreLayout loadMoreLayout;

    public static LookAroundFragment newInstance() {
        return new LookAroundFragment();
    }

    @Inject
    LookAroundFragmentContract.Presenter presenter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_look_around;
    }

    @Override
    protected void initInjector() {

        BaseApplication application = (BaseApplication) this.getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();

        DaggerLookAroundFragmentComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .lookAroundFragmentModule(new LookAroundFragmentModule())
                .build().inject(LookAroundFragment.this);
    }

    private ByRVItemSkeletonScreen skeletonScreen;
    /**
     * 1-based page number sent with every request; the RxLookEvent handler resets it to 1 and
     * load-more raises it by one.
     */
    private int mPage = 1;
    /**
     * Set by the refresh event so the next non-empty result replaces the list; loadSucc clears it
     * once applied, and load-more clears it as well.
     */
    private boolean isRefresh = false;

    @Override
    protected void initViews() {

        presenter.attachView(this);
        subscribeEvent();
        // Sent before initAdapter creates adapter and skeletonScreen, which loadSucc and loadFail
        // both use, so the response must arrive after initViews returns.
        loadData(mPage);
        initAdapter();
        initListener();

    }

    //订阅事件
    private void subscribeEvent() {

        Subscription lookSubscription = RxBus.getInstance().toObserverable(RxLookEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxLookEvent>() {
                    @Override
                    public void call(RxLookEvent rxLookEvent) {
                        //刷新
                        isRefresh = true;
                        // A refresh reloads from page 1 and marks the result as a replacement.
                        mPage = 1;
                        loadData(mPage);

                    }
                });

        compositeSubscriptions.add(lookSubscription);

    }

    private void initListener() {

        loadMoreLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // isRefresh is false, so this page is appended to the items already shown.
                mPage++;
                loadData(mPage);
            }
        });

    }

    private LookAroundWorkRecyclerViewAdapter adapter;

    private void initAdapter() {
        adapter = new LookAroundWorkRecyclerViewAdapter(lrvWork, getActivity());
        lrvWork.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        lrvWork.setAdapter(adapter);
        adapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                LookAroundBean.BodyBean.ListBean listBean = adapter.getItem(position);

                for (LookAroundBean.BodyBean.ListBean.WorksTagsBean worksTagsBean : listBean.getWorksTags()) {
                    worksTagsBean.getTagNo();
                }

                for (LookAroundBean.BodyBean.ListBean.ImgListBean imgListBean : listBean.getImgList()) {
                    imgListBean.getCreateTime();
                }
                // The detail screen receives the work number and type, a fixed worksRegion of
                // slash, and collect_flag set to true only when the item has a non-empty
                // collectionId; otherwise that key is left out.
                Intent intent = new Intent(getActivity(), NewWorksDetail_v2Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("worksNo", listBean.getWorksNo());
                bundle.putString("worksRegion", "slash");
                if (!TextUtils.isEmpty(listBean.getCollectionId())) {
                    bundle.putBoolean("collect_flag", true);
                }
                bundle.putString("worksType", listBean.getWorksType());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        showSkeletonView();


    }

    private void showSkeletonView() {
        // Shows 10 placeholder rows built from item_cap_comment_skeleton over lrvWork, with a
        // duration of 1100; loadSucc and loadFail hide it whenever mPage is 1.
        skeletonScreen = BySkeleton.bindItem(lrvWork)
                .adapter(adapter)
                .count(10)
                .color(R.color.colorWhite)
                .duration(1100)
                .load(R.layout.item_cap_comment_skeleton)
                .frozen(false)
                .show();
    }

    /**
     * The parameter has the same name as the field and hides it, but every caller passes the
     * field. page is sent as a string and size is fixed at 10.
     */
    public void loadData(int mPage) {
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("page",mPage+"");
            jsonObject.put("size","10");

            String s = jsonObject.toString();
            String des = DESUtils.encode(s);

            presenter.load("10", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSucc(LookAroundBean bean) {
        loadMoreLayout.finishRefresh();
        loadMoreLayout.finishLoadMore();

        if (mPage == 1) {
            skeletonScreen.hide();
        }

        // A null or empty list leaves the adapter untouched, so a refresh that returns nothing
        // keeps the old items and leaves isRefresh set to true.
        if(bean.getBody().getList()!=null){

            if(bean.getBody().getList().size()>0){

                if (isRefresh) {
                    adapter.clear();
                    isRefresh = false;
                }
                adapter.append(bean.getBody().getList());
            }
        }

    }

    @Override
    public void loadFail(String message) {
        loadMoreLayout.finishRefresh();
        loadMoreLayout.finishLoadMore();

        if (mPage == 1) {
            skeletonScreen.hide();
        }
        ToastUtils.showToast(message);
    }
}
