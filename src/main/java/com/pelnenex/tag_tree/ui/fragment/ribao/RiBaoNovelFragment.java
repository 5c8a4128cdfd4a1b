/*
 * Shows a paged, scrollable list of novel entries and opens a detail screen when an entry is
 * tapped. initViews attaches the fragment to the injected presenter, subscribes to
 * RxRiBaoNovelEvent on the RxBus, requests page 1 and builds the list adapter. Each request sends
 * an encoded JSON body of uid, token, size and page through presenter.load; results come back
 * through loadSucc or loadFail. The fields mPage and isRefresh are shared by these paths:
 * load-more advances the page, a bus event resets it to 1, and isRefresh decides whether a result
 * replaces the list or is appended to it.
 */
package com.pelnenex.tag_tree.ui.fragment.ribao;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.BoutiqueNovelBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerRiBaoNovelFragmentComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.RiBaoNovelModule;
import com.pelnenex.tag_tree.mvp.contract.RiBaoNovelFragmentContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxRiBaoNovelEvent;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.ChildRecyclerView;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.RiBaoNovel_v2Adapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RiBaoNovelFragment extends BaseFragment implements RiBaoNovelFragmentContract.View{

    @BindView(R.id.rc_novel)
    ChildRecyclerView rcNovel;

    @Inject
    RiBaoNovelFragmentContract.Presenter presenter;

    private RiBaoNovel_v2Adapter adapter;
    /**
     * The 1-based page most recently requested; a failed load-more rolls it back.
     */
    private int mPage =1;
    /**
     * True from a bus-triggered reload until its result arrives; it tells loadSucc to clear the
     * list and tells loadFail not to roll the page back.
     */
    private boolean isRefresh = false;

    public static RiBaoNovelFragment getInstance(){

        return new RiBaoNovelFragment();
    }

    @Override
    protected void initInjector() {
        // presenter is null until this injection runs, and getActivity must be non-null, so the
        // fragment has to be attached first.
        BaseApplication baseApplication = (BaseApplication)getActivity().getApplication();
        ApplicationComponent applicationComponent =BaseApplication.getApplicationComponent();
        DaggerRiBaoNovelFragmentComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .riBaoNovelModule(new RiBaoNovelModule())
                .build().inject(this);
    }

    @Override
    protected void initViews() {

        // The view is attached before the first load so that the presenter has somewhere to
        // deliver the result.
        presenter.attachView(this);
        subscribeEvent();
        loadNovel(mPage);
        initRc();


    }

    private void subscribeEvent() {

        // The subscription joins compositeSubscriptions and the handler runs on the main thread,
        // because it ends in view updates.
        compositeSubscriptions.add(RxBus.getInstance().toObserverable(RxRiBaoNovelEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxRiBaoNovelEvent>() {
                    @Override
                    public void call(RxRiBaoNovelEvent event) {

                        // Example: after pages 1 to 3 are shown, an event sets mPage to 1 and
                        // isRefresh to true. The page-1 result then clears the adapter before
                        // appending its entries.
                        isRefresh =true;
                        mPage = 1;
                        loadNovel(mPage);
                    }
                }));
    }

    private void loadNovel(int page) {

        try {


            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            // Ten entries per page.
            jsonObject.put("size", 10);
            jsonObject.put("page", page);

            String json = jsonObject.toString();
            // Any exception while building or encoding the body is caught and printed. In that
            // case no request is sent, and neither loadSucc nor loadFail runs.
            String encrypt = DESUtils.encode(json);
            presenter.load("103", encrypt);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void initRc() {

        adapter = new RiBaoNovel_v2Adapter(rcNovel, getActivity());
        rcNovel.setLayoutManager(new LinearLayoutManager(getActivity()));
        // dip2px converts 5 dp to pixels, and getItemOffsets doubles it, giving a bottom gap of 10
        // dp after each row.
        rcNovel.addItemDecoration(new ItemDecoration(DensityUtil.dip2px(getActivity(), 5)));
        rcNovel.setAdapter(adapter);

        adapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {

                BoutiqueNovelBean.BodyBean.ResultBean bean = adapter.getItem(position);

                // Only entries with a non-empty works region open the detail screen, which
                // receives worksNo and worksType as extras. Any other entry shows a toast.
                if(!TextUtils.isEmpty(bean.getWorksRegion())) {
                    Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo", bean.getWorksNo());
                    bundle.putString("worksType", bean.getWorksType());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else{
                    ToastUtils.showToast("作品异常");
                }



            }
        });

        rcNovel.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // The page is advanced before the request; loadFail undoes this if the request
                // fails.
                mPage +=1;

                loadNovel(mPage);

            }
        },500);


    }

    @Override
    public void loadSucc(BoutiqueNovelBean data) {
        // The refresh indicator is stopped on every result, whether or not it is empty.
        rcNovel.setRefreshing(false);

        // A non-empty page ends the current load-more so another can start. A null body, null
        // result list or empty list marks the end of the data via loadMoreEnd.
        if(data.getBody()!=null && data.getBody().getResult()!=null && data.getBody().getResult().size()>0){

            rcNovel.loadMoreComplete();
            // The list is cleared only once replacement entries have arrived, so the old entries
            // stay visible during the reload.
            if(isRefresh){
                adapter.clear();
                isRefresh = false;
            }
            adapter.append(data.getBody().getResult());

        }else{
            rcNovel.loadMoreEnd();
        }



    }

    @Override
    public void loadFail(String fail) {

        rcNovel.setRefreshing(false);
        // If a reload fails, only the flag is reset and mPage stays 1. If load-more fails, the
        // page is rolled back: for example, a failed request for page 3 returns mPage to 2, so the
        // next load-more asks for page 3 again. The mPage > 1 guard keeps the page from dropping
        // below 1.
        if (isRefresh) {
            isRefresh = false;
        } else {
            if (mPage > 1) {
                mPage -= 1;
            }
            rcNovel.loadMoreFail();
        }
        ToastUtils.showToast(fail);

    }

    @Override
    protected int attachLayoutRes() {
        // This layout must contain rc_novel for the view binding to succeed.
        return R.layout.fragment_novel_ribao;
    }

    public class ItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public ItemDecoration(int space) {

            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // Only the bottom offset is set; the other sides keep the zero that RecyclerView
            // passes in.
            outRect.bottom = space * 2;

        }


    }
}
