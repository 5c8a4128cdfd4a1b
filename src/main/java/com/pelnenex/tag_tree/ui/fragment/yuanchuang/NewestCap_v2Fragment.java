/*
 * Shows a paged list of newly published works, loaded through the injected presenter and
 * optionally narrowed by a tag that arrives as an RxBus event. initViews attaches the presenter,
 * subscribes to tag events, sets up the list and its load-more listener, then requests page 1.
 * Every request goes through load, which builds a JSON query, encodes it with DESUtils and passes
 * it to presenter.load with type "3". The presenter answers through loadSucc or loadFail, which
 * share mPage, mTagNo and isRefresh with the request side. Tapping a row marks it as browsed and
 * opens the detail screen.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.NewestCapBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerNewestCap_v2Component;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.NewestCap_v2Module;
import com.pelnenex.tag_tree.mvp.contract.NewestCapFragment_v2Contract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxNovelSelectOriTagEvent;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.NewestCap_v2Adapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NewestCap_v2Fragment extends BaseFragment implements NewestCapFragment_v2Contract.View {
    private NewestCap_v2Adapter adapter;
    @Inject
    NewestCapFragment_v2Contract.Presenter presenter;
    @BindView(R.id.rc_cap)
    ByRecyclerView rcCap;
    /**
     * Tag filter sent with every request; null means no filter. It is set by the tag event and
     * reused by load-more, so later pages keep the same filter.
     */
    private String mTagNo=null;
    /**
     * One-based page of the latest request. onLoadMore increments it before loading, and loadFail
     * decrements it above page 1, so a retry asks for the same page: if page 3 fails it drops back
     * to 2, and the next scroll asks for 3 again.
     */
    private  int mPage=1;
    private boolean viewCreated;
    /**
     * Set when a tag event restarts at page 1, so the next non-empty result clears the old rows
     * before appending. loadSucc resets it after clearing.
     */
    private boolean isRefresh=false;
    /**
     * Records that the no-data footer was already added, so later empty first pages only re-enable
     * it instead of adding it twice.
     */
    private boolean isAddFooter=false;

    public static NewestCap_v2Fragment getInstance(){
        return new NewestCap_v2Fragment();
    }

    @Override
    protected void initInjector() {
        // Builds the component from the application component and an ActivityModule for the host
        // activity, then injects presenter. The presenter field stays null until this has run.
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        DaggerNewestCap_v2Component.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(getActivity()))
                .newestCap_v2Module(new NewestCap_v2Module())
                .build().inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_newest_cap_v2;
    }

    @Override
    protected void initViews() {
        // The view is attached before any load, so the presenter has somewhere to deliver loadSucc
        // or loadFail.
        presenter.attachView(this);
        subscribeEvent();
        viewCreated=true;
        initRc();
        initListener();
        load(mPage,null);
    }

    private void subscribeEvent() {
        // Each tag event is observed on the main thread. It stores the tag, restarts at page 1
        // with isRefresh set, and reloads. The subscription is kept in compositeSubscriptions
        // together with the fragment's other subscriptions.
        Subscription subscription = RxBus.getInstance().toObserverable(RxNovelSelectOriTagEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxNovelSelectOriTagEvent>() {
                    @Override
                    public void call(RxNovelSelectOriTagEvent novelSelectOriTagEvent) {
                        mTagNo = novelSelectOriTagEvent.getTagNo();
                        isRefresh=true;
                        mPage=1;
                        load(mPage,mTagNo);
                    }
                });
        compositeSubscriptions.add(subscription);
    }

    private void initListener() {
        rcCap.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A load-more appends, so isRefresh is cleared before the next page is requested
                // with the current tag.
                isRefresh=false;
                mPage++;
                load(mPage,mTagNo);
            }
        },500);
    }

    private void initRc() {
        adapter=new NewestCap_v2Adapter(rcCap,getActivity());
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        rcCap.setLayoutManager(layoutManager);
        rcCap.setAdapter(adapter);
        adapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                NewestCapBean.BodyBean.NewBottleCapWorksListBean item=adapter.getItem(position);
                // The tapped item is marked browsed, and only its row is notified, with a payload,
                // so it redraws before the detail screen opens.
                item.setBrowseUser("yes");
                adapter.notifyItemChanged(position,"notify");
                Intent intent = new Intent(getActivity(), NewWorksDetail_v2Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("worksNo", item.getWorksNo());
                bundle.putString("worksType","");
                // collect_flag is only put when the item has a non-empty collection id; otherwise
                // the extra is absent.
                if (!TextUtils.isEmpty(item.getCollectionId())){
                    bundle.putBoolean("collect_flag", true);
                }
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Exposes the list view to callers outside the fragment.
     */
    public RecyclerView getRv(){
        return rcCap;
    }

    /**
     * The mPage parameter shadows the field. The query holds uid, token, a fixed start time,
     * yesterday as end time, the page as a string, 10 rows and tagNo, which may be null. If
     * building or encoding throws, the trace is printed and no request is sent, so neither
     * loadSucc nor loadFail runs for that page.
     */
    private void load(int mPage,String tagNo) {
        try{
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uid", LoginInfoUtils.getUID());
        jsonObject.put("token", LoginInfoUtils.getTOKEN());
        jsonObject.put("startTime", "2020-05-06 00:00:00");
        jsonObject.put("endTime", SystemUtils.formatYesterDay());//截止当天到昨日时间 return 昨日时间
        jsonObject.put("page", mPage+"");
        jsonObject.put("rows", "10");
            jsonObject.put("tagNo", tagNo);
        String param = jsonObject.toString();
        String des = DESUtils.encode(param);
        presenter.load("3", des);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 加载 新发布成功
     *
     * @param bean
     */
    @Override
    public void loadSucc(NewestCapBean bean) {
        rcCap.setRefreshing(false);
        // A non-empty list hides the no-data footer and ends the load-more state. On a refresh it
        // replaces the old rows, otherwise it appends to them.
        if (bean.getBody()!=null&&bean.getBody().getNewBottleCapWorksList()!=null&&bean.getBody().getNewBottleCapWorksList().size()>0){
            rcCap.setFootViewEnabled(false);
            rcCap.loadMoreComplete();
            if (isRefresh){
                adapter.clear();
                isRefresh=false;
            }
            adapter.append(bean.getBody().getNewBottleCapWorksList());
        }else {
            // An empty answer on page 1 clears the list and shows the no-data footer; the freshly
            // inflated view is only used the first time. On a later page, loadMoreEnd marks that
            // there is nothing more to load.
            View v= LayoutInflater.from(getActivity()).inflate(R.layout.layout_newestcap_nodata,null,false);
            if (mPage==1){
                adapter.clear();
                if (!isAddFooter){
                    rcCap.addFooterView(v);
                    isAddFooter=true;
                }else {
                    rcCap.setFootViewEnabled(true);
                }

            }else {
                rcCap.loadMoreEnd();
            }
        }
    }

    @Override
    public void loadFail(String msg) {
        rcCap.setRefreshing(false);
        rcCap.loadMoreComplete();
        // Rolls back the page counter so the failed page is asked for again; page 1 is never
        // lowered below 1.
        if (mPage>1){
            mPage--;
        }
        ToastUtils.showToast(msg);
    }

    /**
     * Adds a bottom gap of twice space under every item: space 6 gives a 12-pixel gap.
     */
    public class ItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public ItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.bottom=space*2;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
