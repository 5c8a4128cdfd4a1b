/*
 * Shows a paged list of the newest comments. initViews attaches this view to the injected
 * presenter, subscribes to comment events, sets up the list, asks for page 1 and then registers
 * load-more. Every request is a JSON object holding the login credentials, a time range, a page
 * and a row count; it is DES-encoded and handed to the presenter, which answers through loadSucc
 * or loadFail. mPage and isRefresh are shared by the event handler, the load-more listener and
 * both callbacks. An event restarts at page 1 and marks the next result as a replacement,
 * load-more moves the page forward, and a failure moves it back.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.NewestCommentBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerNewestComment_v2Component;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.NewestComment_v2Module;
import com.pelnenex.tag_tree.mvp.contract.NewestCommentFragment_v2Contract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxNovelCommentEvent;
import com.pelnenex.tag_tree.ui.adapter.NewestCommentRecyclerView_v2Adapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Title: 最新评论
 */
public class NewestComment_v2Fragment
        extends BaseFragment
        implements NewestCommentFragment_v2Contract.View {

    /**
     * Filled in through inject in initInjector. initViews calls presenter.attachView straight
     * away, so the injection has to have run before that.
     */
    @Inject
    NewestCommentFragment_v2Contract.Presenter presenter;
    @BindView(R.id.rc_comment)
    ByRecyclerView rcComment;


    private NewestCommentRecyclerView_v2Adapter adapter;

    /**
     * 1-based page number sent with each request. Load-more raises it, a comment event resets it
     * to 1, and loadFail lowers it again but never below 1.
     */
    private int mPage = 1;

    /**
     * Set only by the comment event. The next non-empty loadSucc clears the adapter before
     * appending and then resets the flag; an empty response leaves it set.
     */
    private boolean isRefresh = false;


    public static NewestComment_v2Fragment getInstance() {
        return new NewestComment_v2Fragment();
    }

    @Override
    protected void initInjector() {
        BaseApplication appApplication = (BaseApplication) getActivity().getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        // Builds the component from the application component, an ActivityModule for the host
        // activity and this screen's module, then injects the presenter field into this fragment.
        DaggerNewestComment_v2Component.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(getActivity()))
                .newestComment_v2Module(new NewestComment_v2Module())
                .build()
                .inject(this);

    }

    @Override
    protected void initViews() {
        // Attached before the first load so that the presenter's callbacks have a view to reach.
        presenter.attachView(this);
        subscribeEvent();

        initRc();
        // The first page is requested before the load-more listener exists, so the initial fill
        // cannot start a second request at the same time.
        load(mPage);
        initListener();
    }


    private void subscribeEvent() {
        // observeOn moves delivery to the main thread, so the handler can touch mPage, isRefresh
        // and the list safely there. The subscription joins compositeSubscriptions together with
        // the fragment's other subscriptions.
        Subscription rxSubscription = RxBus.getInstance().toObserverable(RxNovelCommentEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxNovelCommentEvent>() {
                    @Override
                    public void call(RxNovelCommentEvent rxNovelCommentEvent) {
                        // Any posted RxNovelCommentEvent reloads from page 1 as a refresh, so the
                        // old items are replaced rather than extended.
                        isRefresh = true;
                        mPage = 1;
                        load(mPage);
                    }
                });
        compositeSubscriptions.add(rxSubscription);
    }

    private void initListener() {
        // The page is advanced before the request. If that request fails, loadFail steps it back
        // so the next scroll asks for the same page again; for example, page 3 fails, mPage drops
        // to 2, and the next load-more asks for 3 again.
        rcComment.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPage++;
                load(mPage);
            }
        }, 500);
    }


    /**
     * The page and the row count go in as strings, with rows fixed at 5, and endTime comes from
     * SystemUtils.formatYesterDay. If building or encoding throws, the exception is only printed:
     * the presenter is not called, and neither callback runs for that page.
     */
    private void load(int page) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("startTime", "2020-05-06 00:00:00");
            jsonObject.put("endTime", SystemUtils.formatYesterDay());
            jsonObject.put("page", "" + page);
            jsonObject.put("rows", "5");
            String yu = jsonObject.toString();
            String des = DESUtils.encode(yu);
            Log.e("---------------", "des加密-- " + des);
            presenter.load("4", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initRc() {
        adapter = new NewestCommentRecyclerView_v2Adapter(rcComment, getActivity());
        rcComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 5 dp is converted to pixels here, and the decoration doubles it, leaving 10 dp under
        // every item.
        ItemDecoration decoration = new ItemDecoration(DensityUtil.dip2px(getActivity(), 5));
        rcComment.addItemDecoration(decoration);
        rcComment.setAdapter(adapter);
    }


    @Override
    public void loadSucc(NewestCommentBean newestCommentBean) {
        rcComment.setRefreshing(false);
        // A missing body, or an empty evaluatesList, is treated as the end of the data and calls
        // loadMoreEnd. A non-empty list ends the loading state and is appended along with the
        // current page number, after a clear if this result answers a refresh.
        if (newestCommentBean.getBody() != null && newestCommentBean.getBody().getEvaluatesList().size() > 0) {
            rcComment.loadMoreComplete();
            if (isRefresh) {
                adapter.clear();
                isRefresh = false;
            }
            adapter.append(newestCommentBean.getBody().getEvaluatesList(), mPage);
        } else {
            rcComment.loadMoreEnd();
        }
    }

    @Override
    public void loadFail(String msg) {
        // Ends the load-more state and undoes the page advance, but only above 1, so a failed
        // first page stays at 1.
        rcComment.loadMoreComplete();
        if (mPage > 1) {
            mPage--;
        }
        ToastUtils.showToast(msg);
    }

    /**
     * Gives callers direct access to the comment list view.
     */
    public RecyclerView getRv() {
        return rcComment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_newest_comment_v2;
    }

    /**
     * Sets only the bottom offset, to twice the given space; left, top and right stay at zero. For
     * example, a space of 15 px gives 30 px below each item.
     */
    public static class ItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public ItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.bottom = 2 * space;
        }
    }
}
