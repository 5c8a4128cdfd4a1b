/*
 * Shows a paged list of draft works and lets the user open, edit or create them. initViews
 * attaches the fragment to the injected presenter, then load sends page requests whose replies
 * come back through loadSucc or loadFail, which fill DarftPublish_v2Adapter and toggle the empty
 * view. mPage and isRefresh are shared by the refresh, load-more and collection-mode triggers and
 * by those callbacks, so a trigger must set isRefresh before loading for the adapter to be
 * cleared. Editing takes two hops: an item tap stores the draft's type, number and region and
 * posts RxWorksEditEvent, the subscription calls editWork, and editSucc opens the editor from the
 * stored fields.
 */
package com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.DarftDoneBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerDarftPublishComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.DarftPublishModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.DarftPublishtContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxCollectModeEvent;
import com.pelnenex.tag_tree.rxbus.event.RxWorksEditEvent;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoCreateNewArticle_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoPhotoUpload_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench_v2.WorkBench_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.DarftPublish_v2Adapter;
import com.pelnenex.tag_tree.ui.dialog.CreateWorkDialog;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 草稿箱 发布
 */

public class Publish_v2Fragment extends BaseFragment implements DarftPublishtContract.View {

    /**
     * Set by the inject call in initInjector; initViews attaches to it and every request goes
     * through it.
     */
    @Inject
    DarftPublishtContract.Presenter presenter;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.lrvPublish)
    LinearRecyclerView lrvPublish;
    @BindView(R.id.loadMoreLayout)
    RefreshLoadMoreLayout loadMoreLayout;
    @BindView(R.id.ll_create)
    LinearLayout llCreate;
    private DarftPublish_v2Adapter adapter;
    /**
     * True when the next successful load should replace the list rather than add to it; loadSucc
     * sets it back to false after clearing.
     */
    private boolean isRefresh = false;
    /**
     * Page currently requested, starting at 1; raised before a load-more request and lowered again
     * by loadFail so that a failed page is asked for again.
     */
    private int mPage = 1;
    /**
     * Sent as isCollection in every list request; starts at "yes" and is replaced by each
     * RxCollectModeEvent.
     */
    private String isCollection = "yes";
    /**
     * worksType, worksNo and region hold the last draft whose edit was tapped; editSucc reads
     * them, so they must be set before the edit event is posted.
     */
    private String worksType = "";
    private String worksNo = "";
    private String region = "";
    /**
     * Draft count used for the create limit; read from the arguments and, when the host is
     * WorkBench_v2Activity, refreshed from it on each create tap.
     */
    private int darftCount;

    /**
     * The count goes into the arguments bundle, which Android keeps when it re-creates the
     * fragment; initViews reads it back.
     */
    public static Fragment getInstance(int darftCount) {
        Fragment fragment = new Publish_v2Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt("darftCount", darftCount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_publish_v2;
    }

    @Override
    protected void initInjector() {
        BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerDarftPublishComponent
                .builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .darftPublishModule(new DarftPublishModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Attached first so the view callbacks have a target before the first request is sent.
        presenter.attachView(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            darftCount = bundle.getInt("darftCount");
        }
        // The adapter is built in initRc before the first load because loadSucc appends to it;
        // that first load runs with isRefresh false, so its items are appended to the empty
        // adapter.
        subscribeEvent();
        initRc();
        load(1, isCollection);
        initListener();
    }

    private void subscribeEvent() {
        Subscription rxSubscription = RxBus.getInstance().toObserverable(RxCollectModeEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxCollectModeEvent>() {
                    @Override
                    public void call(RxCollectModeEvent rxCollectModeEvent) {
                        // A mode change restarts at page 1 with isRefresh set, so the reply
                        // replaces the current list instead of extending it.
                        isCollection = rxCollectModeEvent.getMode();
                        isRefresh = true;
                        mPage = 1;
                        load(mPage, isCollection);
                    }
                });
        compositeSubscriptions.add(rxSubscription);

        Subscription rxSubscription1 = RxBus.getInstance().toObserverable(RxWorksEditEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxWorksEditEvent>() {
                    @Override
                    public void call(RxWorksEditEvent rxWorksEditEvent) {
                        // Receives the event posted by onDanPianClick and sends the edit request
                        // for that draft number.
                        editWork(rxWorksEditEvent.getWorksNo());

                    }
                });
        compositeSubscriptions.add(rxSubscription1);
    }

    private void initRc() {
        adapter = new DarftPublish_v2Adapter(lrvPublish, getActivity());
        // 8dp converted to pixels for the gap under each item.
        lrvPublish.addItemDecoration(new ItemDecoration(DensityUtil.dip2px(getActivity(), 8)));
        // Must come before setAdapter, because RecyclerView refuses a stable-id change once the
        // adapter has observers.
        adapter.setHasStableIds(true);
        lrvPublish.setAdapter(adapter);
        // A chapter tap opens a creation screen for the item's collection: the article editor when
        // the type is "article", the photo upload screen for any other type, each given region,
        // collection id and title as extras.
        adapter.setChapterClickListener(new DarftPublish_v2Adapter.ChapterClickListener() {
            @Override
            public void onChapterClick(int position) {
                DarftDoneBean.BodyBean.ResultBean.ListBean itemData = adapter.getItem(position);
                if (itemData != null) {
                    if ("article".equals(itemData.getWorksType())) {
                        Intent intent = new Intent(context, TwoCreateNewArticle_v2Activity.class);
                        intent.putExtra("region_v2", itemData.getWorksRegion());
                        intent.putExtra("collectionId_v2", itemData.getCollectionId());
                        intent.putExtra("collectionTitle_v2", itemData.getCollectionTitle());
                        startActivity(intent);

                    } else {
                        Intent intent = new Intent(context, TwoPhotoUpload_v2Activity.class);
                        intent.putExtra("region_v2", itemData.getWorksRegion());
                        intent.putExtra("collectionId_v2", itemData.getCollectionId());
                        intent.putExtra("collectionTitle_v2", itemData.getCollectionTitle());
                        startActivity(intent);
                    }
                }
            }
        });
        adapter.setDanPianClickListener(new DarftPublish_v2Adapter.DanPianClickListener() {
            @Override
            public void onDanPianClick(int position) {

                DarftDoneBean.BodyBean.ResultBean.ListBean itemData = adapter.getItem(position);
                if (itemData != null) {
                    // The fields are stored before posting because the event carries only the
                    // draft number, while editSucc also needs the type and region.
                    worksType = itemData.getWorksType();
                    worksNo = itemData.getDraftsNo();
                    region = itemData.getWorksRegion();
                    RxBus.getInstance().post(new RxWorksEditEvent(worksNo));
                }
            }
        });
    }

    /**
     * Builds a JSON of uid, token and worksNo, passes its text through DESUtils.encode and sends
     * it with code "95"; if anything throws, the error is printed and no request is sent.
     */
    private void editWork(String worksNO) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("worksNo", worksNO);
            String request = jsonObject.toString();
            String des = DESUtils.encode(request);
            presenter.edit("95", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the given page with size 10 for the given collection mode, encoded as in editWork
     * and sent with code "148"; the page goes out as text, so page 2 becomes "2".
     */
    private void load(int page, String isCollection) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("page", page + "");
            jsonObject.put("size", "10");
            jsonObject.put("isCollection", isCollection);
            String request = jsonObject.toString();
            String des = DESUtils.encode(request);
            presenter.load("148", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        loadMoreLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page and appends; if it fails, loadFail moves mPage back,
                // so a failed page 3 leaves mPage at 2 and the next pull asks for 3 again.
                isRefresh = false;
                mPage++;
                load(mPage, isCollection);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and marks the reply as a replacement.
                isRefresh = true;
                mPage = 1;
                load(mPage, isCollection);
            }
        });

        llCreate.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Uses the host's current count rather than the one passed at creation when the
                // host is WorkBench_v2Activity.
                if (getActivity() instanceof WorkBench_v2Activity) {
                    darftCount = ((WorkBench_v2Activity) getActivity()).getDarftCount();
                }
                // Users whose getIsVip is "yes" may hold up to 40 drafts, others 15: a VIP with 40
                // drafts gets the full toast and one with 39 gets the dialog, while a non-VIP is
                // stopped at 15.
                if ("yes".equals(LoginInfoUtils.getUserInfo().getIsVip())) {
                    if (darftCount >= 40) {
                        ToastUtils.showToast("存稿箱已经满了");
                    } else {
                        // The dialog's two callbacks open the article editor or the photo upload
                        // screen with no extras, unlike the chapter and edit paths, which pass
                        // collection or draft data.
                        new CreateWorkDialog(v.getContext()) {
                            @Override
                            public void onArticleClick() {
                                Intent intent = new Intent(getActivity(), TwoCreateNewArticle_v2Activity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onPhotoClick() {
                                Intent intent1 = new Intent(getActivity(), TwoPhotoUpload_v2Activity.class);
                                startActivity(intent1);
                            }
                        };
                    }
                } else {if (darftCount >= 15) {
                    ToastUtils.showToast("存稿箱已经满了");
                } else {
                        new CreateWorkDialog(v.getContext()) {
                            @Override
                            public void onArticleClick() {
                                Intent intent = new Intent(getActivity(), TwoCreateNewArticle_v2Activity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onPhotoClick() {
                                Intent intent1 = new Intent(getActivity(), TwoPhotoUpload_v2Activity.class);
                                startActivity(intent1);
                            }
                        };
                    }
                }
            }
        });
    }

    @Override
    public void loadSucc(DarftDoneBean darftDoneBean) {
        // Both indicators are finished whichever gesture started the load.
        loadMoreLayout.finishLoadMore();
        loadMoreLayout.finishRefresh();
        if (darftDoneBean.getBody().getResultBean() != null && darftDoneBean.getBody().getResultBean().getList() != null && darftDoneBean.getBody().getResultBean().getList().size() > 0) {
            if (darftDoneBean.getBody().getResultBean().getList().size() == 0 && mPage == 1) {
                llNoData.setVisibility(View.VISIBLE);
                lrvPublish.setVisibility(View.GONE);
            } else {
                llNoData.setVisibility(View.GONE);
                lrvPublish.setVisibility(View.VISIBLE);
            }
            // Clearing happens only here, once a reply with items arrives, so the old items stay
            // on screen while a refresh is pending.
            if (isRefresh) {
                adapter.clear();
                isRefresh = false;
            }
            adapter.append(darftDoneBean.getBody().getResultBean().getList());
        } else {
            // An empty or missing list still clears on refresh; the empty view is shown only for
            // page 1, so an empty later page leaves the current items as they are.
            if (isRefresh) {
                adapter.clear();
                isRefresh = false;
            }
            if (mPage == 1) {
                llNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void loadFail(String message) {
        loadMoreLayout.finishLoadMore();
        loadMoreLayout.finishRefresh();
        // Only a failed load-more rolls the page back; after a failed refresh or first load mPage
        // stays at 1.
        if (!isRefresh && mPage > 1) {
            mPage--;
        }
        ToastUtils.showToast(message);
    }

    @Override
    public void editSucc(Bean bean) {
        // The reply body is not read; the editor is picked from the fields stored by
        // onDanPianClick: "article" and "img" open their editors with draftsNo, any other type
        // opens nothing, and an empty field gives an error toast.
        if (!TextUtils.isEmpty(worksNo) && !TextUtils.isEmpty(worksType) && !TextUtils.isEmpty(region)) {
            if ("article".equals(worksType)) {
                Intent intent = new Intent(getActivity(), TwoCreateNewArticle_v2Activity.class);
                intent.putExtra("draftsNo", worksNo);
                startActivity(intent);
            } else if ("img".equals(worksType)) {
                Intent intent = new Intent(getActivity(), TwoPhotoUpload_v2Activity.class);
                intent.putExtra("draftsNo", worksNo);
                startActivity(intent);
            }
        } else {
            ToastUtils.showToast("作品异常");
        }
    }

    @Override
    public void editFail(String message) {
        ToastUtils.showToast(message);
    }

    /**
     * Adds the given pixel gap below every item, the last one included; no other side is offset.
     */
    public class ItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public ItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = space;

        }
    }
}
