/*
 * Shows one author's posts as a paged list, optionally narrowed to one inspiration. The author and
 * inspiration ids come from the arguments; initViews attaches this view to the injected presenter,
 * and loadData sends an encoded JSON request whose reply arrives in loadSucc or loadFail. Every
 * trigger shares mPage and isRefresh: onResume and a RxPostRegionEvent restart at page 1 in
 * refresh mode, and load-more moves on one page. loadSucc and loadFail read both flags to decide
 * whether to replace the list, append to it, show the no-data footer or step the page back.
 */
package com.pelnenex.tag_tree.ui.fragment.mine;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.HomePostBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerHomePostComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.HomePostModule;
import com.pelnenex.tag_tree.mvp.contract.HomePostContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxPostRegionEvent;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.InspirationDetailActivity;
import com.pelnenex.tag_tree.ui.adapter.HomePostAdapter;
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

public class HomePostFragment extends BaseFragment implements HomePostContract.View {
    @Inject
    HomePostContract.Presenter presenter;

    @BindView(R.id.rc_post)
    ByRecyclerView rcPost;

    private HomePostAdapter adapter;

    /**
     * With an empty author id no request is ever sent, because every trigger checks it with
     * TextUtils.isEmpty; that check also covers the null getString returns when the argument is
     * absent.
     */
    private String mAuthorId = "";
    private String mInspirationId = "";
    private int mPage = 1;
    /**
     * True while the next non-empty reply should replace the list instead of extending it;
     * loadSucc clears it once it has done so.
     */
    private boolean isRefresh = false;

    //记录是否插入了底部布局
    private boolean isAddFooter;

    /**
     * Both ids go into the fragment arguments, where initViews reads them back.
     */
    public static HomePostFragment newInstance(String userId, String inspirationId) {

        Bundle args = new Bundle();
        args.putString("authorId", userId);
        args.putString("inspirationId", inspirationId);
        HomePostFragment fragment = new HomePostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_home_post;
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // Builds the component from the application-wide component plus this screen's modules and
        // fills presenter, which initViews calls at once.
        DaggerHomePostComponent
                .builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .homePostModule(new HomePostModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Attached before any load is started so that replies have a view to reach.
        presenter.attachView(this);

        Bundle args = getArguments();
        mAuthorId = args.getString("authorId");
        mInspirationId = args.getString("inspirationId");

        subscribeEvent();

        initRc();
        initListener();
    }

    private void initListener() {
        rcPost.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more appends: the page is advanced before the request, and loadFail steps
                // it back if that request fails.
                isRefresh = false;
                mPage++;
                if (!TextUtils.isEmpty(mAuthorId)) {
                    loadData(mAuthorId);
                }
            }

        }, 500);
    }

    private void initRc() {
        adapter = new HomePostAdapter(rcPost, getActivity());
        rcPost.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each row gets 8 as its bottom gap.
        rcPost.addItemDecoration(new ItemDecoration(8));
        rcPost.setAdapter(adapter);

        adapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                HomePostBean.BodyEntity.ResultEntity.ListEntity e = adapter.getItem(position);
                // A missing item or an empty posts id opens nothing and only shows a toast.
                if (e != null && !TextUtils.isEmpty(e.getPostsId())) {
                    Intent intent = new Intent(getContext(), InspirationDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("postId", e.getPostsId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("帖子异常");
                }
            }
        });
    }

    private void loadData(String userId) {
        try {
            // The request carries uid and token from LoginInfoUtils, the author as personId, the
            // current inspiration filter, the page and a size of the string 5; for example, the
            // first load sends page 1.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("personId", userId);
            jsonObject.put("inspirationId", mInspirationId);
            jsonObject.put("page", mPage);
            jsonObject.put("size", "5");
            String s = jsonObject.toString();
            // The JSON text is encoded with DESUtils before it reaches the presenter; any
            // exception here is printed and no request is made.
            String deStr = DESUtils.encode(s);
            presenter.load("168", deStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void subscribeEvent() {
        // Events are delivered on the main thread, so the handler can touch views and paging state
        // directly.
        Subscription rxSubscription = RxBus.getInstance().toObserverable(RxPostRegionEvent.class).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<RxPostRegionEvent>() {
                    @Override
                    public void call(RxPostRegionEvent rxEvent) {
                        // A new inspiration id replaces the filter, and the list restarts from
                        // page 1 in refresh mode.
                        mInspirationId = rxEvent.getId();
                        isRefresh = true;
                        mPage = 1;
                        if (!TextUtils.isEmpty(mAuthorId)) {
                            loadData(mAuthorId);
                        }
                    }
                });
        // Stored in BaseFragment's compositeSubscriptions instead of in a field of this class.
        compositeSubscriptions.add(rxSubscription);
    }

    @Override
    public void loadSucc(HomePostBean bean) {
        rcPost.setRefreshing(false);
        if (bean.getBody().getResult() != null && bean.getBody().getResult().getList() != null
                && bean.getBody().getResult().getList().size() > 0) {
            // Disables any no-data footer left from an earlier empty result before rows are shown.
            rcPost.setFootViewEnabled(false);
            rcPost.loadMoreComplete();
            if (isRefresh) {
                adapter.clear();
                isRefresh = false;
            }
            adapter.append(bean.getBody().getResult().getList());
        } else {
            // The root view is passed only for layout params; the footer is attached later through
            // addFooterView.
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_post_nodata, (ViewGroup) rcPost.getRootView(), false);
            // An empty first page means the author has no posts, so the list is emptied and the
            // footer is shown: added the first time, re-enabled after that. An empty later page
            // ends load-more instead.
            if (mPage == 1) {
                adapter.clear();
                if (!isAddFooter) {
                    rcPost.addFooterView(v);
                    isAddFooter = true;
                } else {
                    rcPost.setFootViewEnabled(true);
                }
            } else {
                rcPost.loadMoreEnd();
            }
        }
    }

    @Override
    public void loadFail(String msg) {
        rcPost.setRefreshing(false);
        rcPost.loadMoreComplete();
        // Only a failed load-more is undone. For example, when mPage 3 fails it drops back to 2,
        // so the next load-more asks for 3 again; refresh requests stay on page 1.
        if (!isRefresh && mPage > 1) {
            mPage--;
        }
        ToastUtils.showToast(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 in refresh mode, so the first non-empty reply replaces
        // whatever the list held.
        isRefresh = true;
        mPage = 1;
        if (!TextUtils.isEmpty(mAuthorId)) {
            loadData(mAuthorId);
        }
    }

    public class ItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public ItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int itemCount = parent.getAdapter().getItemCount();
            // Only the bottom offset is set, in pixels, and it applies to every row, the last one
            // included.
            outRect.bottom = space;
        }
    }

    public RecyclerView getRecyclerView() {
        return rcPost;
    }

}
