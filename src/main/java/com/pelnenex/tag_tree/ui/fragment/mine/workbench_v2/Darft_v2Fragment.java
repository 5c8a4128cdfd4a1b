/*
 * Shows the signed-in user's saved drafts as a paged list and sends draft actions on to other
 * screens. Each page request is a JSON object with the login uid and token. It is DES-encoded and
 * passed to the injected presenter, which answers through loadSucc or loadFail. Pull-to-refresh
 * and load-more share the mPage and isRefresh fields, which decide whether a result replaces the
 * rows or is added after them. Delete and publish requests arrive as RxBus events, and a
 * successful delete triggers a refresh. The create button checks the draft count against a limit
 * that depends on VIP status before it opens the create dialog.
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
import com.pelnenex.tag_tree.api.bean.DarftBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerDarftFragmentComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.DarftFragmentModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.DarftFragmentContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxDarftCountEvent;
import com.pelnenex.tag_tree.rxbus.event.RxDarftPublishEvent;
import com.pelnenex.tag_tree.rxbus.event.RxDelDarftEvent;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishDraw_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishOri_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishSlash_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoCreateNewArticle_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoPhotoUpload_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench_v2.WorkBench_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.DarftFragment_v2Adapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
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
 * Acts as the view side of DarftFragmentContract. The presenter field is set only by the injection
 * in initInjector, and initViews calls it first, so injection has to be done before the views are
 * set up.
 */
public class Darft_v2Fragment extends BaseFragment implements DarftFragmentContract.View {
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.lrvDarft)
    LinearRecyclerView lrvDarft;
    @BindView(R.id.loadMoreLayout)
    RefreshLoadMoreLayout loadMoreLayout;
    @BindView(R.id.ll_create)
    LinearLayout llCreate;
    @BindView(R.id.ll_nodata_create)
    LinearLayout llNodataCreate;
    /**
     * Set by Darft_v2Fragment_MembersInjector when the DaggerDarftFragmentComponent built in
     * initInjector calls inject(this).
     */
    @Inject
    DarftFragmentContract.Presenter presenter;

    private DarftFragment_v2Adapter adapter;
    /**
     * True only from a pull-to-refresh until its successful result. loadSucc uses it to clear the
     * old rows before appending and then sets it back to false.
     */
    private boolean isRefresh = false;
    /**
     * Last requested page, counted from 1. Load-more raises it before requesting and loadFail
     * lowers it again: if page 3 fails, mPage goes back to 2, so the next load-more asks for 3
     * again.
     */
    private int mPage = 1;
    /**
     * Starts from the fragment arguments and is overwritten from WorkBench_v2Activity when the
     * create button is clicked. It is compared with 40 for VIP users and 15 for everyone else.
     */
    private int darftCount;

    /**
     * The count goes into the arguments under "darftCount" rather than into a constructor, so
     * Android can restore it when it re-creates the fragment.
     */
    public static Fragment getInstance(int darftCount) {
         Darft_v2Fragment darftFragment = new Darft_v2Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt("darftCount",darftCount);
        darftFragment.setArguments(bundle);
        return darftFragment;
    }

    @Override
    protected void initInjector() {
        BaseApplication app = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // Builds the component from the application-wide component plus an ActivityModule for the
        // host activity. inject(this) fills presenter.
        DaggerDarftFragmentComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .darftFragmentModule(new DarftFragmentModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Attached first so the presenter already has a view when load(1) below makes it call
        // back.
        presenter.attachView(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            darftCount = arguments.getInt("darftCount");
        }
        // Posts an RxDarftCountEvent with no arguments on the bus. delSucc posts the same event
        // after each delete.
        RxBus.getInstance().post(new RxDarftCountEvent());
        // The adapter has to exist before load(1), because loadSucc appends into it.
        initRc();
        load(1);
        subscribeEvent();
        initListener();
    }

    /**
     * Both handlers start activities and show toasts, so both subscriptions deliver on the main
     * thread. They are kept in compositeSubscriptions together with the fragment's other
     * subscriptions.
     */
    private void subscribeEvent() {
        //管理 删除
        Subscription subscribe = RxBus.getInstance().toObserverable(RxDelDarftEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RxDelDarftEvent>() {
            @Override
            public void call(RxDelDarftEvent rxDelDarftEvent) {
                String worksNo = rxDelDarftEvent.getWorksNo();
                delete(worksNo);
            }
        });
        //管理 发布
        Subscription subscribe1 = RxBus.getInstance().toObserverable(RxDarftPublishEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RxDarftPublishEvent>() {
            @Override
            public void call(RxDarftPublishEvent rxDarftPublishEvent) {
                String worksNo = rxDarftPublishEvent.getWorksNo();
                String worksRegion = rxDarftPublishEvent.getWorksRegion();
                String worksType = rxDarftPublishEvent.getWorksType();
                // With no type there is no screen to open, so the event is dropped without a
                // toast.
                if (TextUtils.isEmpty(worksType)) {
                    return;
                }
                // worksNo is the only value handed to the publish screens, so an empty one shows a
                // toast and nothing opens.
                if (!TextUtils.isEmpty(worksNo)) {
                    if (worksType.equals("article")) {
                        //试图跳转不同的发布页
                        if (!TextUtils.isEmpty(worksRegion)) {
                            //判断区类型
                            switch (worksRegion) {
                                // Each region opens its own publish activity and passes worksNo in
                                // the extras under the same "worksNo" key.
                                case "original":
                                    Intent intentOri = new Intent(getActivity(), PublishOri_v2Activity.class);
                                    Bundle bundleOri = new Bundle();
                                    bundleOri.putString("worksNo", worksNo);
                                    intentOri.putExtras(bundleOri);
                                    startActivity(intentOri);
                                    break;
                                case "slash":
                                    Intent intentSlash = new Intent(getActivity(), PublishSlash_v2Activity.class);
                                    Bundle bundleSlash = new Bundle();
                                    bundleSlash.putString("worksNo", worksNo);
                                    intentSlash.putExtras(bundleSlash);
                                    startActivity(intentSlash);
                                    break;
                                // An unknown region does nothing and shows no toast. Only an empty
                                // region shows the toast below.
                                default:
                                    break;
                            }
                        } else {
                            ToastUtils.showToast("未选择分区");
                        }
                    } else if (worksType.equals("img")) {
                        Intent intent = new Intent(getActivity(), PublishDraw_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("worksNo", worksNo);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.showToast("作品不存在");
                }
            }
        });
        compositeSubscriptions.add(subscribe1);
        compositeSubscriptions.add(subscribe);
    }

    //管理删除
    private void delete(String worksNo) {
        // Sends uid, token and worksNo as one DES-encoded JSON string with request code "119", and
        // the answer comes back through delSucc or delFail. If building or encoding the payload
        // fails, the exception is only printed, no callback runs and the screen stays as it was.
        try {
            JSONObject j = new JSONObject();
            j.put("uid", LoginInfoUtils.getUID());
            j.put("token", LoginInfoUtils.getTOKEN());
            j.put("worksNo", worksNo);
            String s = j.toString();
            String des = DESUtils.encode(s);
            presenter.delDarft("119", des);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Creates the adapter, adds an 8dp gap below each row, and sets item clicks that reopen a
     * draft in the editor for its type.
     */
    private void initRc() {
        adapter = new DarftFragment_v2Adapter(lrvDarft, getActivity());
        lrvDarft.addItemDecoration(new ItemDecoration(DensityUtil.dip2px(getActivity(), 8)));
        // Has to come before setAdapter, because RecyclerView will not change stable-id mode once
        // the adapter has observers.
        adapter.setHasStableIds(true);
        lrvDarft.setAdapter(adapter);
        adapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                DarftBean.BodyBean.ListBean item = adapter.getItem(position);
                // The editors open a draft by draftsNo, not worksNo. A row without one cannot be
                // reopened and only shows a toast.
                if (!TextUtils.isEmpty(item.getDraftsNo())) {
                    // Only the exact type "article" opens the article editor. Every other type,
                    // null included, opens the photo editor, and putting the constant first avoids
                    // a null dereference.
                    if ("article".equals(item.getWorksType())) {
                        //编辑图文草稿
                        Intent intent2 = new Intent(context, TwoCreateNewArticle_v2Activity.class);
                        intent2.putExtra("draftsNo", item.getDraftsNo());
                        context.startActivity(intent2);
                    } else {
                        //编辑图片草稿
                        Intent intent = new Intent(context, TwoPhotoUpload_v2Activity.class);
                        intent.putExtra("draftsNo", item.getDraftsNo());
                        context.startActivity(intent);
                    }
                } else {
                    ToastUtils.showToast("作品异常");
                }
            }
        });
    }

    private void initListener() {
        llNodataCreate.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {

            }
        });
        loadMoreLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more clears isRefresh so the new page is added after the current rows. For
                // example, after page 2 it asks for page 3.
                isRefresh = false;
                mPage++;
                load(mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again at page 1 and sets isRefresh, so loadSucc replaces the rows
                // instead of adding to them.
                isRefresh = true;
                mPage = 1;
                load(mPage);
            }
        });
        llCreate.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // The host activity's count is read when it is available, because the argument
                // value was fixed when the fragment was created. Under any other host the last
                // known value is used.
                if (getActivity() instanceof WorkBench_v2Activity) {
                    darftCount = ((WorkBench_v2Activity) getActivity()).getDarftCount();
                }
                // VIP users may keep up to 40 drafts and others up to 15. A non-VIP user with
                // darftCount 15 gets the "box full" toast, while one with 14 gets the dialog. The
                // dialog subclass only supplies the article and photo targets.
                if ("yes".equals(LoginInfoUtils.getUserInfo().getIsVip())) {
                    if (darftCount >= 40) {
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
                                Intent intent = new Intent(getActivity(), TwoPhotoUpload_v2Activity.class);
                                startActivity(intent);
                            }
                        };

                    }

                } else {
                    if (darftCount >= 15) {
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
                                Intent intent = new Intent(getActivity(), TwoPhotoUpload_v2Activity.class);
                                startActivity(intent);
                            }
                        };
                    }

                }
            }
        });
    }

    /**
     * Asks for one page of 10 drafts, with page and size sent as strings next to uid and token in
     * the DES-encoded JSON, under request code "30". If building or encoding fails, the exception
     * is only printed and neither callback runs, so the spinner that started the request is not
     * stopped here.
     */
    private void load(int page) {
        try {
            JSONObject j = new JSONObject();
            j.put("uid", LoginInfoUtils.getUID());
            j.put("token", LoginInfoUtils.getTOKEN());
            j.put("page", page + "");
            j.put("size", "10");
            String s = j.toString();
            String des = DESUtils.encode(s);
            presenter.load("30", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*存稿*/
    @Override
    public void loadSucc(DarftBean s) {
        // Both spinners are stopped, whichever gesture started the request.
        loadMoreLayout.finishLoadMore();
        loadMoreLayout.finishRefresh();
        // A non-empty page normally shows the list. The count check still switches to the no-data
        // view when the total reported in the body is 0.
        if (s.getBody() != null && s.getBody().getList().size() > 0) {
            if (s.getBody().getCount() == 0) {
                llNoData.setVisibility(View.VISIBLE);
                lrvDarft.setVisibility(View.GONE);
            } else {
                llNoData.setVisibility(View.GONE);
                lrvDarft.setVisibility(View.VISIBLE);
            }
            // Old rows are cleared only on a refresh and only once the new page has arrived, so
            // the list does not go blank while waiting.
            if (isRefresh) {
                adapter.clear();
                isRefresh = false;
            }
            adapter.append(s.getBody().getList());
        } else {
            // An empty result resets the screen only on page 1. An empty later page leaves both
            // the rows and mPage as they are.
            if (mPage == 1) {
                llNoData.setVisibility(View.VISIBLE);
                adapter.clear();
            }
        }

    }

    @Override
    public void loadFail(String s) {
        loadMoreLayout.finishLoadMore();
        loadMoreLayout.finishRefresh();
        // Only a failed load-more steps the page back. A failed refresh keeps mPage at 1 and
        // leaves isRefresh true.
        if (!isRefresh && mPage > 1) {
            mPage--;
        }
        ToastUtils.showToast(s);
    }

    /*删除存稿*/
    @Override
    public void delSucc(Bean s) {
        ToastUtils.showToast("删除成功");
        RxBus.getInstance().post(new RxDarftCountEvent());
        // The adapter may hold a popup for the deleted row. It is closed here if one exists.
        if (adapter.getmPopup()!=null){
            adapter.getmPopup().dismiss();
        }
        // autoRefresh runs the onRefresh listener above, so page 1 is loaded again without the
        // deleted draft.
        loadMoreLayout.autoRefresh();
    }

    @Override
    public void delFail(String s) {
        ToastUtils.showToast(s);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_darft_v2;
    }

    /**
     * Puts space pixels below every item, the last one included. initRc converts 8dp first, so the
     * value here is in px, not dp.
     */
    public class ItemDecoration extends RecyclerView.ItemDecoration {

        private int space = 0;

        public ItemDecoration(int i) {
            this.space = i;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = space;
        }
    }

}
