/*
 * Shows a paged list of posts for one inspiration id, taken from the fragment arguments, and opens
 * InspirationDetailActivity with the post id when an item is tapped. initViews reads the id,
 * subscribes to refresh events, which may swap the id and reload from page 1, sets up the list,
 * loads the first page and registers load-more. loadData builds a JSON request with credentials,
 * page, row count and inspiration id, DES-encodes it and passes it to the presenter, which answers
 * through loadSucc or loadFail. mPage, isRefresh and isAddFooter carry the paging and empty-state
 * flags between these calls.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.PostDetailBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerPostActiveComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.PostActiveModule;
import com.pelnenex.tag_tree.mvp.contract.PostActiveContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxRefreshNewestPostEvent;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.InspirationDetailActivity;
import com.pelnenex.tag_tree.ui.adapter.PostActiveAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Title: 最新发表
 */
public class NewestPostFragment
        extends BaseFragment
        implements PostActiveContract.View {

    /**
     * Injected in initInjector; initViews attaches this view to it before any request goes out.
     */
    @Inject
    PostActiveContract.Presenter presenter;
    @BindView(R.id.xrv)
    ByRecyclerView xrv;

    /**
     * Starts as "" and is replaced by the argument in initViews and by the id carried in each
     * refresh event. Every request sends whatever value it holds at that moment.
     */
    private String mInspirationId = "";
    private String dataType = "new";

    private int mPage = 1;

    private PostActiveAdapter adapter;

    private boolean isRefresh = false;

    /**
     * Records that the no-data footer has already been added. Later empty first pages then
     * re-enable that footer instead of inflating and adding another one.
     */
    private boolean isAddFooter = false;


    /**
     * Stores the id in the arguments under "inspirationId", the key initViews reads back.
     * Arguments are kept by the framework when the fragment is re-created.
     */
    public static NewestPostFragment newInstance(String inspirationId) {
        NewestPostFragment fragment = new NewestPostFragment();
        Bundle bundle = new Bundle();
        bundle.putString("inspirationId", inspirationId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initInjector() {
        BaseApplication appApplication = (BaseApplication) getActivity().getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        DaggerPostActiveComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(getActivity()))
                .postActiveModule(new PostActiveModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);

        // getArguments is null when the fragment was not built through newInstance; the id then
        // stays "".
        Bundle bundle = getArguments();
        if (bundle != null) {
            mInspirationId = bundle.getString("inspirationId");
        }

        subscribeEvent();

        initRc();
        loadData(mInspirationId, dataType);
        initListener();
    }


    private void subscribeEvent() {
        Subscription rxSubscription = RxBus.getInstance().toObserverable(RxRefreshNewestPostEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxRefreshNewestPostEvent>() {
                    @Override
                    public void call(RxRefreshNewestPostEvent rxRefreshNewestPostEvent) {
                        // The event can point the list at a different inspiration. It restarts at
                        // page 1 as a refresh so the previous posts are cleared when the new ones
                        // arrive.
                        mInspirationId = rxRefreshNewestPostEvent.getmInspirationId();
                        isRefresh = true;
                        mPage = 1;
                        loadData(mInspirationId, dataType);
                    }
                });
        compositeSubscriptions.add(rxSubscription);
    }


    private void initRc() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        adapter = new PostActiveAdapter(xrv, getActivity());
        xrv.setLayoutManager(linearLayoutManager);
        xrv.setAdapter(adapter);
        //监听
        adapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                // getItem may return null. A null item, or one with an empty post id, shows a
                // toast instead of opening the detail screen; otherwise the id is passed under
                // "postId".
                PostDetailBean.BodyEntity.PostsListMapEntity postsListMapEntity = adapter.getItem(position);
                if (postsListMapEntity != null && !TextUtils.isEmpty(postsListMapEntity.getPostsId())) {
                    Intent intent = new Intent(getContext(), InspirationDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("postId", postsListMapEntity.getPostsId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("帖子异常");
                }
            }
        });
    }

    private void initListener() {
        xrv.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPage++;
                // Clearing the flag makes sure the next page is appended, even if an earlier
                // refresh came back empty and left isRefresh set.
                isRefresh = false;
                loadData(mInspirationId, dataType);
            }
        }, 500);
    }


    /**
     * The page comes from the mPage field rather than a parameter and is put as a number, while
     * rows is the string "10". The mInspirationId parameter hides the field, and every call site
     * passes the field itself. If building or encoding throws, the exception is printed and no
     * callback runs.
     */
    private void loadData(String mInspirationId, String type) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("page", mPage);
            jsonObject.put("rows", "10");
            jsonObject.put("inspirationId", mInspirationId);
            jsonObject.put("dataType", "new");
            String yu = jsonObject.toString();
            String des = DESUtils.encode(yu);
            Log.e("---------------", "des加密-- " + des);


            presenter.load("155", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSucc(PostDetailBean postDetailBean) {
        xrv.setRefreshing(false);
        // A non-empty list is appended, after a clear on refresh. If the list is null or empty on
        // page 1, the adapter is cleared, so a refresh with no posts empties the screen, and the
        // no-data footer is shown. If it is empty on a later page, loadMoreEnd marks the end of
        // the list.
        if (postDetailBean.getBody() != null && postDetailBean.getBody().getPostsListMap() != null && postDetailBean.getBody().getPostsListMap().size() > 0) {
            xrv.loadMoreComplete();
            if (isRefresh) {
                adapter.clear();
                isRefresh = false;
            }
            adapter.append(postDetailBean.getBody().getPostsListMap());
        } else {
            if (mPage == 1) {
                adapter.clear();
                if (!isAddFooter) {
                    // Inflated against the root view only for layout parameters; attachToRoot is
                    // false because addFooterView places it.
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tag_nodata, (ViewGroup) xrv.getRootView(), false);
                    xrv.addFooterView(view);
                    isAddFooter = true;
                } else {
                    xrv.setFootViewEnabled(true);
                }

            } else {
                xrv.loadMoreEnd();
            }
        }
    }

    @Override
    public void loadFail(String msg) {
        // Stops both the refresh indicator and the load-more state, then undoes the page advance,
        // for example from 2 back to 1, never below 1.
        xrv.setRefreshing(false);
        xrv.loadMoreComplete();
        if (mPage > 1) {
            mPage--;
        }
        ToastUtils.showToast(msg);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_newest_post;
    }
}
