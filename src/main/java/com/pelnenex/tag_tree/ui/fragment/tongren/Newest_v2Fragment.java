/*
 * Loads a tag's works page by page and shows them either as a linear list or, when the works type
 * is "img", as a two-column staggered grid; only one of the two ByRecyclerViews is visible at a
 * time. initViews reads the arguments from newInstance and requests the first page. Later pages
 * come from the load-more listeners, and RxBus events reset paging to page 1. load sends each
 * request through the presenter, which answers in loadSucc or loadFail. Those callbacks use the
 * shared mPage and isRefresh fields to decide whether to clear, append, show an empty footer or
 * stop paging. Every returned item also goes to setImageHeight, and it joins the grid only after
 * its image size is known.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.ImgInfoBean;
import com.pelnenex.tag_tree.api.bean.NewestBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerNewestFragment_v2Component;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.NewestFragment_v2Module;
import com.pelnenex.tag_tree.mvp.contract.NewestFragment_v2Contract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxTagNewestEvent;
import com.pelnenex.tag_tree.rxbus.event.RxTypeNewestEvent;
import com.pelnenex.tag_tree.ui.adapter.ImageNewestWorkRecyclerView_v2Adapter;
import com.pelnenex.tag_tree.ui.adapter.NewestWorkRecyclerView_v2Adapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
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
import me.jingbin.library.decoration.GridSpaceItemDecoration;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implementing the contract's View lets the injected presenter call loadSucc, loadFail, imgSucc
 * and imgFail on this fragment.
 */
public class Newest_v2Fragment extends BaseFragment implements NewestFragment_v2Contract.View {

    @BindView(R.id.rc_newest)
    ByRecyclerView rcNewest;
    @BindView(R.id.rc_newest_img)
    ByRecyclerView rcNewestImg;

    /**
     * Shared by both lists. The load-more listeners increment it before requesting, the event
     * handlers reset it to 1, and loadFail steps it back so the same page is asked for again.
     */
    private int mPage = 1;
    /**
     * When true, the next non-empty response replaces the lists instead of extending them. The
     * RxBus handlers set it, loadSucc clears it after clearing, and load-more clears it.
     */
    private boolean isRefresh = false;
    /**
     * Assigned during initInjector. initViews calls attachView on it, so injection has to happen
     * before initViews runs.
     */
    @Inject
    NewestFragment_v2Contract.Presenter presenter;
    private NewestWorkRecyclerView_v2Adapter adapter;
    private ImageNewestWorkRecyclerView_v2Adapter imgAdapter;
    /**
     * While this is empty no request is ever sent, because every call to load is guarded by a
     * TextUtils.isEmpty check on it.
     */
    private String tagNum = "";
    /**
     * Sent with every request. The value "img" also selects the grid, and any other value selects
     * the linear list.
     */
    private String worksType = "";
    private String isDrawFlag = "no";
    private boolean isDrawRegion;
    private String mOriginalRedTagNo = "";

    /**
     * Stores the four values under the same keys that initViews reads back, so the keys must match
     * in both places.
     */
    public static Newest_v2Fragment newInstance(String tagNum, String isDrawFlag, boolean isDrawRegion, String originalRedTagNo) {
        Bundle bundle = new Bundle();
        bundle.putString("tagNum", tagNum);
        bundle.putString("isDrawFlag", isDrawFlag);
        bundle.putBoolean("isDrawRegion", isDrawRegion);
        bundle.putString("originalRedTagNo", originalRedTagNo);
        Newest_v2Fragment fragment = new Newest_v2Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInjector() {
        BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
        ApplicationComponent appComponent = BaseApplication.getApplicationComponent();
        // Combines the application component with activity and fragment modules; inject(this)
        // fills the presenter field.
        DaggerNewestFragment_v2Component.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(getActivity()))
                .newestFragment_v2Module(new NewestFragment_v2Module())
                .build()
                .inject(this);
    }

    /**
     * 订阅标签刷新与作品类型切换事件
     */
    private void subscribeEvent() {
        // Tag event: restarts at page 1 with isRefresh set so the first response clears both
        // lists. worksType and visibility are left unchanged. Events are delivered on the main
        // thread because the handler leads to view and adapter updates.
        Subscription subscribe = RxBus.getInstance().toObserverable(RxTagNewestEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxTagNewestEvent>() {
                    @Override
                    public void call(RxTagNewestEvent event) {
                        isRefresh = true;
                        mPage = 1;
                        //刷新数据
                        if (!TextUtils.isEmpty(tagNum)) {
                            load(tagNum, mPage, worksType, mOriginalRedTagNo);

                        }
                    }
                });
        compositeSubscriptions.add(subscribe);

        // Type event: adopts the new worksType, shows the matching list and hides the other, then
        // reloads page 1 of that type.
        Subscription subscription = RxBus.getInstance().toObserverable(RxTypeNewestEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxTypeNewestEvent>() {
                    @Override
                    public void call(RxTypeNewestEvent event) {
                        isRefresh = true;
                        mPage = 1;
                        worksType = event.getType();
                        Log.e("RxTypeNewestEvent", "type = " + worksType);
                        //初始化列表布局
                        if ("img".equals(worksType)) {
                            //插画
                            rcNewestImg.setVisibility(View.VISIBLE);
                            rcNewest.setVisibility(View.GONE);
                        } else {
                            rcNewest.setVisibility(View.VISIBLE);
                            rcNewestImg.setVisibility(View.GONE);
                        }
                        //刷新数据
                        if (!TextUtils.isEmpty(tagNum)) {
                            load(tagNum, mPage, worksType, mOriginalRedTagNo);

                        }
                    }
                });
        compositeSubscriptions.add(subscription);

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_newest_v2;
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);
        Bundle arguments = getArguments();
        // getArguments is read without a null check, so the fragment must be created through
        // newInstance.
        tagNum = arguments.getString("tagNum");
        isDrawFlag = arguments.getString("isDrawFlag");
        isDrawRegion = arguments.getBoolean("isDrawRegion");
        mOriginalRedTagNo = arguments.getString("originalRedTagNo");
        //初始化列表布局
        if (isDrawRegion) {
            //插画
            worksType = "img";
            rcNewestImg.setVisibility(View.VISIBLE);
            rcNewest.setVisibility(View.GONE);
        } else {
            rcNewest.setVisibility(View.VISIBLE);
            rcNewestImg.setVisibility(View.GONE);
        }

        // One grid column is half of the screen width after subtracting 20dp. For example, a
        // 1080px screen at density 3 gives 1080 - 60 = 1020, so mWidth = 510, dp106 = (int)(510 /
        // 1.6792452) = 303 and dp220 = (int)(510 / 0.8090909) = 630.
        int displayWidth = DensityUtil.getDisplayWidth() - DensityUtil.dip2px(getActivity(), 10 + 10);
        mWidth = displayWidth / 2;
        dp106 = (int) (mWidth / 1.6792452F);
        dp220 = (int) (mWidth / 0.8090909F);

        // This first request starts at page 1 with isRefresh false, so its items are appended to
        // empty lists.
        if (!TextUtils.isEmpty(tagNum)) {
            load(tagNum, mPage, worksType, mOriginalRedTagNo);

        }

        subscribeEvent();
        initRc();
        initListener();
    }

    private void initListener() {
        // Linear list load-more: moves to the next page and requests it with the current
        // worksType.
        rcNewest.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefresh = false;
                mPage++;
                if (!TextUtils.isEmpty(tagNum)) {
                    load(tagNum, mPage, worksType, mOriginalRedTagNo);

                }
            }
        }, 500);

        // Grid load-more always requests type "img", whatever worksType holds, and advances the
        // same mPage counter as the linear list.
        rcNewestImg.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isRefresh = false;
                mPage++;
                if (!TextUtils.isEmpty(tagNum)) {
                    load(tagNum, mPage, "img", mOriginalRedTagNo);

                }
            }
        }, 500);
    }

    /**
     * Records whether each list already has its no-data footer, so a later empty first page
     * re-enables that footer instead of adding a second one.
     */
    private boolean isAddFooter_newest = false;
    private boolean isAddFooter_img_newest = false;

    private void initRc() {
        adapter = new NewestWorkRecyclerView_v2Adapter(rcNewest, getActivity());
        rcNewest.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Stable ids are enabled before setAdapter, because RecyclerView rejects this change once
        // an adapter has registered observers.
        adapter.setHasStableIds(true);
        rcNewest.setAdapter(adapter);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the manager from rebalancing columns by itself; the scroll
        // listener below triggers that rebalancing explicitly.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rcNewestImg.setLayoutManager(layoutManager);
        rcNewestImg.addItemDecoration(new GridSpaceItemDecoration(DensityUtil.dip2px(getActivity(), 10)));
        imgAdapter = new ImageNewestWorkRecyclerView_v2Adapter(rcNewestImg, getActivity());
        rcNewestImg.setAdapter(imgAdapter);

        rcNewestImg.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //是否滚动到最上面某个不是全部展示的item
                int firstPosition[] = new int[2];
                // The array length of 2 matches the span count, one entry per column.
                layoutManager.findFirstCompletelyVisibleItemPositions(firstPosition);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When scrolling stops with position 1 as the first fully visible item in
                    // either column, span assignments are reset so the columns are laid out again
                    // near the top.
                    if (firstPosition[0] == 1 || firstPosition[1] == 1) {
                        //invalidate all span
                        layoutManager.invalidateSpanAssignments();
                    }
                }
            }
        });
    }

    /**
     * mWidth is the grid column width, and dp106 and dp220 are the lower and upper bounds for grid
     * item height. All three are set in initViews before the first request.
     */
    private int mWidth, dp106, dp220;

    /**
     * Builds the request JSON from the login uid and token plus the tag, page, a fixed size of
     * "10", the type and originalRedTagNo. It runs the JSON through DESUtils.encode and sends it
     * with code "13". If anything throws, the exception is only printed, so neither loadSucc nor
     * loadFail follows and mPage keeps any increment already made.
     */
    private void load(String tagNo, int page, String worksType, String originalRedTagNo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("tagNo", tagNo);
            jsonObject.put("page", page + "");
            jsonObject.put("size", "10");
            jsonObject.put("worksType", worksType);
            jsonObject.put("originalRedTagNo", originalRedTagNo);
            String json = jsonObject.toString();
            String des = DESUtils.encode(json);

            presenter.load("13", des);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void loadSucc(NewestBean newestBean) {
        // Refreshing stops on both lists whatever the outcome.
        rcNewest.setRefreshing(false);
        rcNewestImg.setRefreshing(false);
        if (newestBean.getBody() != null && newestBean.getBody().getContent().getList().size() > 0) {
            // Hides a no-data footer left over from an earlier empty result.
            rcNewest.setFootViewEnabled(false);
            rcNewestImg.setFootViewEnabled(false);
            rcNewest.loadMoreComplete();
            rcNewestImg.loadMoreComplete();

            // On a refresh, the linear adapter, commitData and the grid adapter are all emptied,
            // so items from the previous tag or type do not mix into page 1.
            if (isRefresh) {
                adapter.clear();
                commitData.clear();
                imgAdapter.clear();
                isRefresh = false;
            }
            // Items reach the linear list immediately. The grid receives them only as their
            // image-size responses arrive, so grid order follows response order.
            adapter.append(newestBean.getBody().getContent().getList());
            for (int i = 0; i < newestBean.getBody().getContent().getList().size(); i++) {
                setImageHeight(newestBean.getBody().getContent().getList().get(i));
            }

        } else {
            // Empty or missing body: only the list matching worksType is updated.
            if ("img".equals(worksType)) {

                // An empty first page means no results, so the grid is emptied and shows the
                // no-data footer. An empty later page calls loadMoreEnd, which ends paging.
                if (mPage == 1) {
                    commitData.clear();
                    imgAdapter.clear();
                    if (!isAddFooter_img_newest) {
                        // The footer is inflated against the root view to get layout params, with
                        // attachToRoot false because addFooterView attaches it.
                        View mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tag_nodata, (ViewGroup) rcNewestImg.getRootView(), false);
                        rcNewestImg.addFooterView(mEmptyView);
                        isAddFooter_img_newest = true;
                    } else {
                        rcNewestImg.setFootViewEnabled(true);
                    }
                } else {
                    rcNewestImg.loadMoreEnd();
                }
            } else {

                // Same empty-result handling as the grid branch, applied to the linear list;
                // commitData is left untouched here.
                if (mPage == 1) {
                    adapter.clear();
                    if (!isAddFooter_newest) {
                        View mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tag_nodata, (ViewGroup) rcNewest.getRootView(), false);
                        rcNewest.addFooterView(mEmptyView);
                        isAddFooter_newest = true;
                    } else {
                        rcNewest.setFootViewEnabled(true);
                    }
                } else {
                    rcNewest.loadMoreEnd();
                }
                
            }
        }
    }

    @Override
    public void loadFail(String msg) {
        rcNewest.setRefreshing(false);
        rcNewestImg.setRefreshing(false);
        rcNewest.loadMoreComplete();
        rcNewestImg.loadMoreComplete();
        // Steps back the page that failed, so the next load-more requests it again. Page 1 is
        // never decremented below 1.
        if (mPage > 1) {
            mPage--;
        }
        ToastUtils.showToast(msg);
    }

    @Override
    public void imgSucc(NewestBean newestBean) {

    }

    @Override
    public void imgFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Grid items whose heights are already computed, in the order their responses arrived. It is
     * cleared together with imgAdapter.
     */
    private List<NewestBean.BodyBean.ContentBean.ListBean> commitData = new ArrayList<>();

    /**
     * Only the first image of each item is measured, so items without images never reach the grid.
     * The image URL is requested with x-oss-process=image/info, and the body is parsed into
     * ImgInfoBean.
     */
    public void setImageHeight(NewestBean.BodyBean.ContentBean.ListBean rankingDatas) {
        if (rankingDatas.getImgList() != null && rankingDatas.getImgList().size() > 0
        ) {
            String worksImg = rankingDatas.getImgList().get(0).getWorksImg();
            //调用Get方法，切记是get方法
            OkGo.<String>get(worksImg)
                    //添加请求参数
                    .params("x-oss-process", "image/info")
                    .execute(new StringCallback() {

                        @Override
                        public void onSuccess(Response<String> response) {
                            //请求成功后的回调
                            String body = response.body();
                            // Only a non-empty body with HTTP 200 is used. Otherwise the item is
                            // dropped without any message.
                            if (!TextUtils.isEmpty(body) && 200 == response.getRawResponse().code()) {
                                ImgInfoBean imgInfoBean = SystemUtils.getObjByGson(body, ImgInfoBean.class);
                                int imageWidth = Integer.parseInt(imgInfoBean.getImageWidth().getValue());
                                int imageHeight = Integer.parseInt(imgInfoBean.getImageHeight().getValue());
                                int targetHeight;
                                // A zero or negative size also drops the item, which avoids
                                // dividing by zero.
                                if (imageWidth > 0 && imageHeight > 0) {
                                    float itemRatio = (float) imageWidth / (float) imageHeight;
                                    int displayWidth = mWidth;

                                    // 使用比例计算目标高度
                                    targetHeight = (int) (displayWidth / itemRatio);

                                    // 限制高度范围在 dp106 到 dp220 之间
                                    if (targetHeight < dp106) {
                                        targetHeight = dp106;
                                    } else if (targetHeight > dp220) {
                                        targetHeight = dp220;
                                    }

                                    // Every grid item gets the same width, one column, and only
                                    // its height varies.
                                    rankingDatas.setWidth(mWidth);
                                    rankingDatas.setHeight(targetHeight);
                                    commitData.add(rankingDatas);
                                    imgAdapter.append(commitData, imgAdapter.getItemCount());

                                }

                            }

                        }
                    });
        }

    }

    /**
     * Always returns the linear list, even while the grid is the one shown; getImgRecyclerView
     * returns the grid.
     */
    public RecyclerView getRecyclerView() {
        return rcNewest;
    }

    public RecyclerView getImgRecyclerView() {
        return rcNewestImg;
    }
}
