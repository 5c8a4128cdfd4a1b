/*
 * Shows a two-column staggered grid of image works for one tag, requesting ten items per page
 * through the presenter. initViews reads the tag from the arguments, sizes the columns, sends the
 * first request, subscribes to refresh events and wires the list. Load-more, the refresh event and
 * refresh() all go through load and share the mPage and isRefresh flags. The presenter answers
 * through imgSucc or imgFail. imgSucc does not add items directly: it asks each image's URL for
 * its pixel size, and an item joins the grid only when that reply gives a positive width and
 * height, with its cell height clamped between dp120 and dp264.
 */
package com.pelnenex.tag_tree.ui.fragment.yuanchuang;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.DrawNewestBean;
import com.pelnenex.tag_tree.api.bean.ImgInfoBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerDrawNewestFragmentComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.DrawNewestFragmentModule;
import com.pelnenex.tag_tree.mvp.contract.DrawNewestFragmentContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxDrawTagNewestEvent;
import com.pelnenex.tag_tree.ui.adapter.DrawNewestLayoutAdapter;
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

public class DrawNewestFragment extends BaseFragment implements DrawNewestFragmentContract.View {

    @BindView(R.id.rc_layout)
    ByRecyclerView rcLayout;

    @Inject
    DrawNewestFragmentContract.Presenter presenter;
    /**
     * Page number for the next request; starts at 1, is incremented before each load-more and
     * reset to 1 by the refresh paths.
     */
    private int mPage = 1;
    /**
     * Set by the refresh paths so the next non-empty success clears the old items before new ones
     * arrive; load-more clears it so results append.
     */
    private boolean isRefresh = false;

    /**
     * Tag number read from the arguments; while it is empty, initViews, the refresh event and
     * load-more send no request.
     */
    private String tagNum = "";
    private String originalRedTagNo = "";
    private DrawNewestLayoutAdapter layoutAdapter;

    /**
     * Pixel width of one grid column, set once in initViews and used as every item's width and as
     * the base for its height.
     */
    private int mWidth;
    /**
     * Lower bound for a cell height, mWidth divided by the constant; e.g. 337 when mWidth is 500.
     */
    private int dp120;
    /**
     * Upper bound for a cell height; e.g. 741 when mWidth is 500.
     */
    private int dp264;
    /**
     * Whether the no-data footer has been added; it is inflated only once, and later empty first
     * pages only re-enable it.
     */
    private boolean isAddFooter_img_newest = false;
    /**
     * Items whose size has been measured, in the order their replies came back; cleared together
     * with the adapter on refresh or on an empty first page.
     */
    private List<DrawNewestBean.BodyBean.ContentBean.ListBean> commitData = new ArrayList<>();


    /**
     * Stores the value under the "tagNum" key, which initViews reads back as the tag to load.
     */
    public static DrawNewestFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("tagNum", type);
        DrawNewestFragment fragment = new DrawNewestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent component = BaseApplication.getApplicationComponent();
        // inject sets the presenter field, which stays null until this runs and is used first in
        // initViews.
        DaggerDrawNewestFragmentComponent.builder().applicationComponent(component)
                .activityModule(new ActivityModule(getActivity()))
                .drawNewestFragmentModule(new DrawNewestFragmentModule())
                .build()
                .inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_newest_draw;
    }

    @Override
    protected void initViews() {
        // Attached first so the presenter has a view to report imgSucc or imgFail to for the
        // request sent below.
        presenter.attachView(this);
        tagNum = getArguments().getString("tagNum");
        // Half of the display width after subtracting DensityUtil.dip2px of 20; e.g. a 1080 px
        // display where that converts to 60 px gives 510 px columns.
        mWidth = (DensityUtil.getDisplayWidth() - DensityUtil.dip2px(getActivity(), 20.0f)) / 2;
        dp120 = (int) (mWidth / 1.4833333f);
        dp264 = (int) (mWidth / 0.67424244f);
        if (!TextUtils.isEmpty(tagNum)) {
            load(tagNum, mPage);
        }
        subscribeEvent();

        initAdapter();
        initListener();
    }

    private void subscribeEvent() {
        // Any RxDrawTagNewestEvent reloads page 1 as a refresh, so the next success replaces the
        // list; the subscription is kept in compositeSubscriptions.
        Subscription subscription = RxBus.getInstance().toObserverable(RxDrawTagNewestEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxDrawTagNewestEvent>() {
                    @Override
                    public void call(RxDrawTagNewestEvent event) {
                        isRefresh = true;
                        mPage = 1;
                        if (!TextUtils.isEmpty(tagNum)) {
                            load(tagNum, mPage);
                        }
                    }
                });
        compositeSubscriptions.add(subscription);
    }

    private void initListener() {
        rcLayout.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more clears the refresh flag so results append, then advances the page;
                // imgFail steps it back if the request fails.
                isRefresh = false;
                mPage++;
                if (!TextUtils.isEmpty(tagNum)) {
                    load(tagNum, mPage);

                }
            }
        }, 500L);

    }

    /**
     * Serializes the request fields to JSON, encodes the string with DESUtils.encode and hands it
     * to presenter.imgLoad under "13"; page and size are sent as strings. An exception while
     * building or encoding is printed and swallowed.
     */
    private void load(String tagNum, int mPage) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("tagNo", tagNum);
            // Uses the mPage parameter, which shadows the field; refresh passes 1 explicitly.
            jsonObject.put("page", mPage + "");
            jsonObject.put("originalRedTagNo", originalRedTagNo);
            jsonObject.put("size", "10");
            jsonObject.put("worksType","img");
            jsonObject.put("region", "draw");
            String s = jsonObject.toString();
            String des = DESUtils.encode(s);
            presenter.imgLoad("13", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAdapter() {
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the manager from moving items between spans on its own; the
        // scroll listener below triggers that work instead.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);// 防止item 交错
        rcLayout.setLayoutManager(layoutManager);
        rcLayout.addItemDecoration(new GridSpaceItemDecoration(DensityUtil.dip2px(getActivity(),10)));
        layoutAdapter=new DrawNewestLayoutAdapter(rcLayout,getActivity());
        rcLayout.setAdapter(layoutAdapter);
        rcLayout.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int[] first = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(first);
                // The array holds one position per span. When scrolling stops and either column's
                // first fully visible item is at position 1, invalidateSpanAssignments makes the
                // manager recompute which span each item is in.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (first[0] == 1 || first[1] == 1)) {
                    //dragon fly效应的解决
                    layoutManager.invalidateSpanAssignments();
                }
            }
        });
    }

    @Override
    public void imgSucc(DrawNewestBean newestBean) {
        rcLayout.setRefreshing(false);
        // Empty means null content or a list of zero items. On page 1 the grid is cleared and the
        // no-data footer is shown; on later pages load-more is marked as ended.
        if (newestBean.getBody().getContent()==null||newestBean.getBody().getContent().getList().size()<=0){
            if (mPage==1){
                commitData.clear();
                layoutAdapter.clear();

                if (!isAddFooter_img_newest){
                    // Inflated against the root view only for its layout params; attachToRoot is
                    // false so that addFooterView does the attaching.
                    View footView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tag_nodata, (ViewGroup) rcLayout.getRootView(), false);
                    rcLayout.addFooterView(footView);
                    isAddFooter_img_newest=true;
                }
                else {
                    rcLayout.setFootViewEnabled(true);

                }
            }
            else {
                rcLayout.loadMoreEnd();
            }
            return;
        }
        // Non-empty result: hide the no-data footer and stop the load-more indicator before the
        // items arrive.
        rcLayout.setFootViewEnabled(false);
        rcLayout.loadMoreComplete();

        // Old items are dropped only after new data has come back, so a failed refresh keeps the
        // current list on screen.
        if (isRefresh){
            layoutAdapter.clear();
            commitData.clear();
            isRefresh=false;
        }
        // Items are not appended here. Each one goes through setImageHeight and appears only when
        // its size request succeeds, in reply order rather than list order.
        for (int i = 0; i < newestBean.getBody().getContent().getList().size(); i++) {
            setImageHeight(newestBean.getBody().getContent().getList().get(i));
        }
    }

    @Override
    public void imgFail(String err) {
        rcLayout.setRefreshing(false);
        rcLayout.loadMoreComplete();
        // Rolls back a failed load-more so the next scroll asks for the same page again; e.g. page
        // 3 fails, mPage returns to 2, and the next load-more requests 3. isRefresh stays set
        // after a failed refresh, so the next success still clears the list.
        if (!isRefresh && mPage > 1) {
            mPage--;
        }
        ToastUtils.showToast(err);
    }
    /**
     * Requests the first imgList entry's URL with x-oss-process=image/info and reads its pixel
     * size from the reply. It then gives the item a height that keeps the image's aspect ratio at
     * column width, clamped to dp120..dp264. An empty URL, an empty or non-200 reply, or a
     * non-positive size means the item is dropped with no message.
     */
    public void setImageHeight(final DrawNewestBean.BodyBean.ContentBean.ListBean data) {
        String worksImg = data.getImgList().get(0).getWorksImg();
        if (!TextUtils.isEmpty(worksImg)) {
            OkGo.<String>get(worksImg).params("x-oss-process", "image/info").execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String body = response.body();
                    if (!TextUtils.isEmpty(body) && 200 == response.getRawResponse().code()) {
                        ImgInfoBean bean = SystemUtils.getObjByGson(body, ImgInfoBean.class);
                        int realImgWidth = Integer.parseInt(bean.getImageWidth().getValue());
                        int realImgHeight = Integer.parseInt(bean.getImageHeight().getValue());
                        if (realImgWidth > 0 && realImgHeight > 0) {
                            // Equals mWidth × height / width; e.g. mWidth 500 and a 1000×1500
                            // image give 750, which the next line clamps to dp264, 741 for that
                            // width.
                            int height = (int) (mWidth / (Float.parseFloat(String.valueOf(realImgWidth)) / realImgHeight));
                            int imageHeight = height < dp120 ? dp120 : height > dp264 ? dp264 : height;
                            data.setHeight(imageHeight);
                            data.setWidth(mWidth);
                            commitData.add(data);
                            layoutAdapter.append(layoutAdapter.getItemCount(),commitData);
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns the bound list, which is null before binding and after unbind.
     */
    public RecyclerView getRecyclerView() {
        return rcLayout;
    }
    /**
     * Public refresh entry: page 1 with the refresh flag set, so the next success replaces the
     * list.
     */
    public void refresh(){
        mPage=1;
        isRefresh=true;
        load(tagNum,1);
    }

    /**
     * Every item gets space on its left, right and bottom; all items except adapter positions 0
     * and 1, the first row of the two columns, also get space on top.
     */
    public class ItemDecoration extends RecyclerView.ItemDecoration{
        private int space;

        public ItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            //上下设置相同间距，两列顶部没有间距
            outRect.bottom = space;
            if (parent.getChildAdapterPosition(view)!=0&&parent.getChildAdapterPosition(view)!=1){
            outRect.top = space;
            }
        }
    }

}
