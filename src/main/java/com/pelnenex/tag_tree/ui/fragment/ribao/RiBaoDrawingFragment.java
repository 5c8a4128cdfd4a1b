/*
 * Shows drawing works as a two-column staggered grid that loads ten items per page through the
 * presenter, which reports back through loadSucc and loadFail. Before an item is shown, the size
 * of its image is fetched with a separate OkGo request, and the cell height is set from the
 * image's aspect ratio within fixed bounds. mPage, isRefresh and commitData are shared between the
 * load path, the load-more listener and the RxBus refresh event. The presenter must be injected by
 * initInjector before initViews attaches the view and issues the first request.
 */
package com.pelnenex.tag_tree.ui.fragment.ribao;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.ImgInfoBean;
import com.pelnenex.tag_tree.api.bean.RiBaoBannerBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerRiBaoDrawingFragmentComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.RiBaoDrawingModule;
import com.pelnenex.tag_tree.mvp.contract.RiBaoDrawingFragmentContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxRiBaoDrawEvent;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.ChildRecyclerView;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.RiBaoDrawingAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.NeteaseLoadMoreView;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RiBaoDrawingFragment extends BaseFragment implements RiBaoDrawingFragmentContract.View{
    @Inject
    RiBaoDrawingFragmentContract.Presenter presenter;

    @BindView(R.id.rc_draw)
    ChildRecyclerView rcDraw;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_draw_ribao;
    }

    /**
     * Page of the next or latest request, starting at 1; loadFail rolls it back after a failed
     * load-more.
     */
    private int mPage = 1;

    private RiBaoDrawingAdapter adapter ;
    /**
     * mWidth is half the display width, one column; dp120 and dp264 are the lower and upper bounds
     * for a cell height derived from it.
     */
    private int mWidth, dp120, dp264;
    /**
     * Set by the bus event so the next non-empty result replaces the list instead of extending it.
     */
    private boolean isRefresh = false;

    public static RiBaoDrawingFragment getInstance(){
        return new RiBaoDrawingFragment();
    }

    @Override
    protected void initInjector() {
        BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerRiBaoDrawingFragmentComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .riBaoDrawingModule(new RiBaoDrawingModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Attached before any load so the presenter's callbacks have a view to reach.
        presenter.attachView(this);

        // Example: a 1080-pixel-wide display gives mWidth 540, dp120 = 540 / 1.4833333 ≈ 364 and
        // dp264 = 540 / 0.67424244 ≈ 800.
        mWidth = DensityUtil.getDisplayWidth() / 2;
        dp120 = (int) (mWidth / 1.4833333f);
        dp264 = (int) (mWidth / 0.67424244f);
        subscribeEvent();
        initRc();
        loadDraw(mPage);
    }

    private void subscribeEvent() {
        compositeSubscriptions.add(RxBus.getInstance().toObserverable(RxRiBaoDrawEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxRiBaoDrawEvent>() {
                    @Override
                    public void call(RxRiBaoDrawEvent event) {
                        // Only the page is reset here; the old items stay on screen until loadSucc
                        // receives a non-empty page and clears them.
                        isRefresh = true;
                        mPage = 1;
                        loadDraw(mPage);
                    }
                }));

    }
    StaggeredGridLayoutManager layoutManager;

    private void initRc() {
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //防止item位置错乱
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rcDraw.setLayoutManager(layoutManager);
        rcDraw.addItemDecoration(new ItemDecoration(DensityUtil.dip2px(getActivity(), 5)));
        adapter = new RiBaoDrawingAdapter(rcDraw, getActivity());
        rcDraw.setAdapter(adapter);

        rcDraw.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // Two slots, one per span, matching the span count of 2.
                int[] positions = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(positions);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When scrolling stops with item 1 fully visible at the top of either column,
                    // span assignments are invalidated so the grid lays the columns out again.
                    if (positions[0] == 1 || positions[1] == 1) {
                        layoutManager.invalidateSpanAssignments();
                    }
                }


            }
        });


        adapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                RiBaoBannerBean.BodyBean.ResultBean item = adapter.getItem(position);
                // Works without a works number cannot be opened, so only a toast is shown.
                if(!TextUtils.isEmpty(item.getWorksNo())){
                    Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo",item.getWorksNo());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }else{
                    ToastUtils.showToast("作品异常");
                }
            }
        });
        rcDraw.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request; loadFail decrements it again if this page fails.
                mPage++;
                loadDraw(mPage);
            }
        }, 500);
    }

    private void initRefreshLinear() {
        rcDraw.setLoadingMoreView(new NeteaseLoadMoreView(getActivity()));
    }

    /**
     * Builds the request JSON with the login uid and token, page size 10 and the page, encodes it
     * with DESUtils and hands it to the presenter. Any exception is only printed, so no request is
     * sent and neither callback runs.
     */
    private void loadDraw(int page) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token",LoginInfoUtils.getTOKEN());
            jsonObject.put("size",10);
            jsonObject.put("page",page);
            String s = jsonObject.toString();

            s= DESUtils.encode(s);
            presenter.load("104",s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void loadSucc(RiBaoBannerBean riBaoBannerBean) {
        rcDraw.setRefreshing(false);
        // A null body, a null result or an empty result ends load-more; the list is not cleared in
        // this case, and isRefresh stays set.
        if(riBaoBannerBean.getBody() == null || riBaoBannerBean.getBody().getResult() == null || riBaoBannerBean.getBody().getResult().size() <= 0){
            rcDraw.loadMoreEnd();
        }else {
            rcDraw.loadMoreComplete();
            if (isRefresh){
                adapter.clear();
                commitData.clear();
                isRefresh = false;
            }
            // Items are not added here; each one is added only when its own image-size request
            // succeeds, so items appear in the order the responses arrive.
            for (int i = 0 ;i<riBaoBannerBean.getBody().getResult().size() ;i++){
                setImageHeight(riBaoBannerBean.getBody().getResult().get(i));
            }
        }
    }




    @Override
    public void loadFail(String msg) {
        rcDraw.setRefreshing(false);
        // A failed refresh keeps the current list and page untouched; only a failed load-more
        // steps the page back, never below 1, so the next load-more asks for the same page again.
        if (isRefresh) {
            isRefresh = false;
        } else {
            if (mPage > 1) {
                mPage -= 1;
            }
            rcDraw.loadMoreFail();
        }
        ToastUtils.showToast(msg);
    }

    /**
     * Every item that has been sized since the last refresh, in the order it arrived; it is
     * cleared together with the adapter on refresh.
     */
    private List<RiBaoBannerBean.BodyBean.ResultBean> commitData = new ArrayList<>();

    public void setImageHeight(final RiBaoBannerBean.BodyBean.ResultBean listBean) {
        // Asks the image server for image metadata through the x-oss-process=image/info query
        // instead of downloading the image.
        OkGo.<String>get(listBean.getWorksImg())
                .params("x-oss-process", "image/info")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // Items with an empty body, a non-200 status, or a width or height that is
                        // not positive are dropped without notice.
                        if (!TextUtils.isEmpty(body) && 200 == response.getRawResponse().code()) {
                            ImgInfoBean objByGson = SystemUtils.getObjByGson(body, ImgInfoBean.class);
                            int width = Integer.parseInt(objByGson.getImageWidth().getValue());
                            int height = Integer.parseInt(objByGson.getImageHeight().getValue());
                            if (width > 0 && height > 0) {
                                // The height keeps the image's aspect ratio at column width:
                                // mWidth × height / width. Example: with mWidth 540, a 1000×2000
                                // image gives 1080, which is clamped to dp264 (800), and a
                                // 2000×1000 image gives 270, which is raised to dp120 (364).
                                int dp264 = (int) (mWidth / (Float.parseFloat(String.valueOf(width)) / (float) height));
                                if (dp264 < RiBaoDrawingFragment.this.dp120) {
                                    dp264 = RiBaoDrawingFragment.this.dp120;
                                } else if (dp264 > RiBaoDrawingFragment.this.dp264) {
                                    dp264 = RiBaoDrawingFragment.this.dp264;
                                }
                                listBean.setHeight(dp264);
                                listBean.setWidth(mWidth);
                                commitData.add(listBean);
                                // The adapter receives the list collected so far, along with its
                                // current item count as the position.
                                adapter.append(commitData, adapter.getItemCount());
                            }
                        }
                    }
                });
    }
    /**
     * The left and right insets are fixed at 10 pixels whatever space is; only the bottom uses
     * space, doubled, so the 5 dp passed in initRc gives a 10 dp gap below each item.
     */
    public class ItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public ItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {

            outRect.left = 10;
            outRect.right = 10;
            outRect.bottom = space * 2;

        }
    }
}
