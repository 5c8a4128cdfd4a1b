/*
 * Shows a feed of inspiration posts that supports pull-to-refresh and load-more, with a grid of
 * inspiration categories in a header above it. Each request puts the login uid and token into a
 * JSON object, encodes it with DESUtils and hands it to the injected presenter, which answers
 * through loadSucc/loadFail or typeSucc/typeFail. The fields page and isRefresh are shared by the
 * refresh, load-more, resume and post-published paths and by the callbacks, and they decide
 * whether a result replaces or extends the list. Tapping a post opens its detail screen, and
 * tapping a category opens the posting screen for that category.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.InsTypeBean;
import com.pelnenex.tag_tree.api.bean.InspirationBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerInsFragmentComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.InsFragmentModule;
import com.pelnenex.tag_tree.mvp.contract.InsContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxPostTipEvent;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.InspirationDetailActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.ActivePost_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.HomeInsType_v2Adapter;
import com.pelnenex.tag_tree.ui.adapter.InsAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.GridRecyclerView;
import com.pelnenex.tag_tree.ui.widget.PostGridSpaceItemDecoration;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.PostPublishToast;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class InspirationFragment extends BaseFragment implements InsContract.View {

    @BindView(R.id.xrv)
    ByRecyclerView xrv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @Inject
    InsContract.Presenter presenter;
    /**
     * Page number of the latest feed request, starting at 1; load-more raises it before the call
     * and loadFail lowers it again.
     */
    private int page=1;
    /**
     * Set before a first-page request so that loadSucc clears the old posts before appending;
     * loadSucc resets it after clearing.
     */
    private boolean isRefresh=false;
    private boolean isAddFooter=false;
    GridRecyclerView rcType;
    private HomeInsType_v2Adapter typeAdapter;

    private InsAdapter adapter;
    private View headView;

    public static InspirationFragment getInstance() {
        return new InspirationFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_inspiration;
    }

    @Override
    protected void initInjector() {
        BaseApplication application= (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent=BaseApplication.getApplicationComponent();
        DaggerInsFragmentComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .insFragmentModule(new InsFragmentModule())
                .build()
        .inject(this);

    }

    @Override
    protected void initViews() {
        // The view must be attached before loadType and later loadData calls, because results come
        // back through this fragment's callbacks.
        presenter.attachView(this);

        //初始化头
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_inspiration_headerview, null, false);
        // The header is added to the feed list before rcType is looked up inside it, so the
        // category grid scrolls together with the posts.
        xrv.addHeaderView(headView.getRootView());

        rcType = headView.findViewById(R.id.rc_Type);
        subscribeEvent();

        initRc();
        loadType();
        initListener();
    }

    private void subscribeEvent() {
        //监听发布动态成功
        Subscription subscription = RxBus.getInstance()
                .toObserverable(RxPostTipEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxPostTipEvent>() {
                    @Override
                    public void call(RxPostTipEvent rxPostTipEvent) {
                        // Once a post-published event is delivered on the main thread, waits 500
                        // ms, shows the publish toast and reloads page 1 as a refresh.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                PostPublishToast.showToast("");
                                isRefresh=true;
                                page=1;
                                loadData(1);
                            }
                        },500);
                    }
                });

        // Kept with the fragment's other subscriptions in compositeSubscriptions.
        compositeSubscriptions.add(subscription);
    }

    private void initRc() {


        adapter=new InsAdapter(xrv,getActivity());
        xrv.setLayoutManager(new LinearLayoutManager(getActivity()));
        xrv.setAdapter(adapter);
        adapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {

                InspirationBean.BodyEntity.PostsListMapEntity item = adapter.getItem(position);
                // A null item and an item without a post id both show the same error toast,
                // because the detail screen receives only the "postId" extra.
                if (item==null){
                    ToastUtils.showToast("帖子异常");
                }else if (TextUtils.isEmpty(item.getPostsId())){
                    ToastUtils.showToast("帖子异常");
                }else {
                    Intent intent1=new Intent(getContext(), InspirationDetailActivity.class);
                    Bundle bundle1=new Bundle();
                    bundle1.putString("postId",item.getPostsId());
                    intent1.putExtras(bundle1);
                    startActivity(intent1);
                }

            }
        });







        //初始化头部的分类
        typeAdapter=new HomeInsType_v2Adapter(rcType,getActivity());
        // Gives each category cell a spacing of 10 and turns off nested scrolling so the grid
        // moves only with the outer list.
        rcType.addItemDecoration(new PostGridSpaceItemDecoration(10));
        rcType.setNestedScrollingEnabled(false);
        rcType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {

                // The category's id and name go to the posting screen as the "inspirationId" and
                // "inspiration" extras.
                InsTypeBean.BodyEntity.InspirationCategoryListEntity item = typeAdapter.getItem(position);

                Intent intent=new Intent(getContext(), ActivePost_v2Activity.class);
                Bundle bundle=new Bundle();
                bundle.putString("inspirationId",item.getInspirationId());
                bundle.putString("inspiration",item.getInspiration());
                intent.putExtras(bundle);
                startActivity(intent);



            }
        });

    }

    private void initListener() {
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Reloads page 1 after 300 ms; the spinner keeps showing until loadSucc or
                // loadFail stops it.
                srl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh=true;
                        page=1;
                        loadData(1);
                    }
                },300);
            }
        });  //刷新
        xrv.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() { //加载更多
            @Override
            public void onLoadMore() {
                // Load-more raises page before requesting it; if the request fails, loadFail
                // lowers page again so the next attempt asks for the same page. For example, if
                // page 3 fails, page goes back to 2 and the next load-more requests 3 again.
                isRefresh=false;
                page++;
                loadData(page);
            }
        },500);



    }

    /**
     * Requests the category list once, from initViews; an exception while building or encoding the
     * request is only printed, so the grid stays empty.
     */
    private void loadType() {
        try {
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token",LoginInfoUtils.getTOKEN());
            String params=jsonObject.toString();
            String encode= DESUtils.encode(params);
            presenter.type("145",encode);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The page sent comes from the argument, not the field, and rows is fixed at "10" per page. If
     * an exception occurs, it is printed and no request goes out, so no callback arrives to stop
     * the spinner.
     */
    private void loadData(int page) {

        try {
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token",LoginInfoUtils.getTOKEN());
            jsonObject.put("page",page);
            jsonObject.put("rows","10");

            String params=jsonObject.toString();
            String encode= DESUtils.encode(params);
            presenter.load("154",encode);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void loadSucc(InspirationBean bean) {
        // Both refresh indicators are stopped first, whatever the result.
        srl.setRefreshing(false);
        xrv.setRefreshing(false);
        // A missing or empty post list clears the feed when it is the first page, and on a later
        // page tells the list that there is nothing more to load.
        if (bean.getBody().getPostsListMap()==null||bean.getBody().getPostsListMap().size()<=0){
            if (page==1){
                adapter.clear();
            }else {
                xrv.loadMoreEnd();
            }
        }else {
            // A non-empty page is appended; on a refresh the old items are cleared before the
            // append.
            xrv.loadMoreComplete();
            if (isRefresh){
                adapter.clear();
                isRefresh=false;
            }
            adapter.append(bean.getBody().getPostsListMap());
        }
    }

    @Override
    public void loadFail(String msg) {
        srl.setRefreshing(false);
        xrv.loadMoreComplete();
        // Only a failed load-more lowers page; a failed refresh keeps page at 1 and leaves the
        // current items in place.
        if (!isRefresh && page>1){
            page--;
        }
        ToastUtils.showToast(msg);
    }

    @Override
    public void typeSucc(InsTypeBean body) {
        // Only a non-empty category list replaces the grid's contents; a missing body, a missing
        // list or an empty list leaves the current categories in place.
        if (body.getBody()==null){

        }else if (body.getBody().getInspirationCategoryList()==null){

        }else if (body.getBody().getInspirationCategoryList().size()<=0){

        }else {
            List<InsTypeBean.BodyEntity.InspirationCategoryListEntity> inspirationCategoryList = body.getBody().getInspirationCategoryList();
            InsTypeBean.BodyEntity.InspirationCategoryListEntity l=new InsTypeBean.BodyEntity.InspirationCategoryListEntity();
            l.setInspiration("全部");
            l.setInspirationId("");
            typeAdapter.clear();
            typeAdapter.append(inspirationCategoryList);
        }
    }

    /**
     * A failed category request is ignored, and the grid keeps whatever it already showed.
     */
    @Override
    public void typeFail(String msg) {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the first page as a refresh, so returning from the detail or
        // posting screen shows current posts; initViews loads no posts itself, so this also makes
        // the first feed load.
        isRefresh=true;
        page=1;
        loadData(1);
    }

    /**
     * Puts space*2 below each item and no other offset; for example, new ItemDecoration(5) leaves
     * 10 pixels under every item.
     */
    public class ItemDecoration extends RecyclerView.ItemDecoration{
        private int space;
        public ItemDecoration(int i) {
            this.space=i;
        }
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom=space*2;
        }
    }
}
