/*
 * Shows the user's works as a paged list with pull-to-refresh and load-more, backed by
 * DarftFragmentContract.Presenter. Each request is a JSON object holding uid and token that
 * DESUtils.encode turns into a string; the presenter then answers through loadSucc/loadFail or
 * delSucc/delFail. Delete and publish requests arrive as RxBus events, and tapping a row opens an
 * editor chosen by work type and region. mPage and isRefresh are shared by the refresh listeners,
 * onResume and loadSucc, so every reload of page 1 must set isRefresh first.
 */
package com.pelnenex.tag_tree.ui.fragment.mine.workbench;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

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
import com.pelnenex.tag_tree.mvp.contract.DarftFragmentContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxDarftCountEvent;
import com.pelnenex.tag_tree.rxbus.event.RxDarftPublishEvent;
import com.pelnenex.tag_tree.rxbus.event.RxDelDarftEvent;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.CompileDarftActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.CompilePhotoDrawUploadActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.CompilePhotoUploadActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishOriActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishSlashActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishWithPhotoActivity;
import com.pelnenex.tag_tree.ui.adapter.DarftFragmentAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DarftFragment extends BaseFragment implements DarftFragmentContract.View {
    @BindView(R.id.lrvDarft)
    LinearRecyclerView lrvDarft;
    @BindView(R.id.loadMoreLayout)
    RefreshLoadMoreLayout loadMoreLayout;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;

    /**
     * Package-visible so DarftFragment_MembersInjector can assign it; it must be attached in
     * initViews before any result can reach this view.
     */
    @Inject
    DarftFragmentContract.Presenter presenter;

    private DarftFragmentAdapter adapter;


    /**
     * Set to true just before page 1 is requested; loadSucc then empties the adapter before
     * appending and resets the flag, so a reload replaces the list instead of extending it.
     */
    private boolean isRefresh = false;
    /**
     * Last requested page, starting at 1; load-more increments it before asking, so after page 1
     * the next load-more requests page 2.
     */
    private int mPage = 1;

    public static Fragment getInstance() {
        return new DarftFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_darft;
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();

        // Wires the fragment's component from the application component plus an ActivityModule
        // bound to the host activity and a fresh DarftFragmentModule.
        DaggerDarftFragmentComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .darftFragmentModule(new DarftFragmentModule())
                .build();

    }


    @Override
    protected void initViews() {
        // Attaching first means that the presenter already holds this view when the first load
        // (from onResume) answers.
        presenter.attachView(this);
        // Posts the same count event that delSucc posts after a delete, so a count is announced
        // whenever the views are set up.
        RxBus.getInstance().post(new RxDarftCountEvent());
        initRc();
        subscribeEvent();
        initListener();
    }

    /**
     * Both streams deliver on the main thread because their handlers show toasts, start activities
     * and call the presenter.
     */
    private void subscribeEvent() {
        Subscription delSubs = RxBus.getInstance().toObserverable(RxDelDarftEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxDelDarftEvent>() {
                    @Override
                    public void call(RxDelDarftEvent rxDelDarftEvent) {
                        delete(rxDelDarftEvent.getWorksNo());
                    }
                });

        Subscription publishSubs = RxBus.getInstance().toObserverable(RxDarftPublishEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxDarftPublishEvent>() {
                    @Override
                    public void call(RxDarftPublishEvent bean) {

                        String worksNo = bean.getWorksNo();
                        String worksRegion = bean.getWorksRegion();
                        String worksType = bean.getWorksType();
                        // A missing type ends handling silently, before worksNo is checked, so no
                        // toast is shown in that case.
                        if (TextUtils.isEmpty(worksType)) {

                            return;
                        }
                        if (!TextUtils.isEmpty(worksNo)) {
                            if (worksType.equals("article")) {//文章  判断同人还是原创
                                if (!TextUtils.isEmpty(worksRegion)) {
                                    // A region value other than these two cases starts nothing and
                                    // shows no message.
                                    switch (worksRegion) {
                                        case "original": {//原创
                                            Intent intent = new Intent(getActivity(), PublishOriActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("worksNo", worksNo);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                            break;
                                        }
                                        case "slash": {//同人
                                            Intent intent = new Intent(getActivity(), PublishSlashActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("worksNo", worksNo);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                            break;
                                        }
                                    }
                                } else {
                                    ToastUtils.showToast("未选择分区");
                                }


                            } else if (worksType.equals("img")) {//图片
                                // Images go to one screen whatever the region; the region,
                                // possibly empty, travels as the imgRegion extra. Types other than
                                // article and img are ignored.
                                Intent intent = new Intent(getActivity(), PublishWithPhotoActivity.class);
                                intent.putExtra("worksNo", worksNo);
                                intent.putExtra("imgRegion", worksRegion);
                                startActivity(intent);
                            }

                        } else {
                            ToastUtils.showToast("作品不存在");
                        }

                    }
                });
        // Both subscriptions are held in compositeSubscriptions, inherited from BaseFragment.
        compositeSubscriptions.add(publishSubs);
        compositeSubscriptions.add(delSubs);

    }

    /**
     * Sends a JSON object with uid, token and worksNo under request code "119"; the outcome
     * arrives in delSucc or delFail. If building or encoding throws, the stack trace is printed
     * and the user sees nothing.
     */
    private void delete(String worksNo) {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("worksNo", worksNo);

            String s = object.toString();
            String encode = DESUtils.encode(s);
            presenter.delDarft("119", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRc() {
        adapter = new DarftFragmentAdapter(lrvDarft, getActivity());
        // The list fills the width and wraps its height inside the refresh layout.
        lrvDarft.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Set before setAdapter because RecyclerView refuses to change stable-id mode once the
        // adapter has registered observers.
        adapter.setHasStableIds(true);
        lrvDarft.setAdapter(adapter);

        adapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {
                DarftBean.BodyBean.ListBean listBean = adapter.getItem(position);

                // The row's draftsNo is what the editor receives under the extra key "worksNo".
                if (!TextUtils.isEmpty(listBean.getDraftsNo())) {
                    if ("article".equals(listBean.getWorksType())) {
                        Intent intent = new Intent(getActivity(), CompileDarftActivity.class);
                        intent.putExtra("worksNo", listBean.getDraftsNo());
                        startActivity(intent);
                    } else if ("img".equals(listBean.getWorksType()) && !TextUtils.isEmpty(listBean.getWorksRegion())) {
                        if ("slash".equals(listBean.getWorksRegion())) {
                            Intent intent = new Intent(getActivity(), CompilePhotoUploadActivity.class);
                            intent.putExtra("worksNo", listBean.getDraftsNo());
                            startActivity(intent);
                        } else if ("draw".equals(listBean.getWorksRegion())) {
                            Intent intent = new Intent(getActivity(), CompilePhotoDrawUploadActivity.class);
                            intent.putExtra("worksNo", listBean.getDraftsNo());
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), CompilePhotoUploadActivity.class);
                        intent.putExtra("worksNo", listBean.getDraftsNo());
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.showToast("作品不存在");
                }


            }
        });
    }

    private void initListener() {
        loadMoreLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more appends, so the flag is cleared and the page advanced before the
                // request.
                isRefresh = false;
                mPage++;
                load(mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 and marks the result to replace the list.
                isRefresh = true;
                mPage = 1;
                load(mPage);
            }
        });
    }

    /**
     * Builds a JSON object with page as a string and a fixed size of "5", for example
     * {"page":"3","size":"5"} when mPage is 3, and sends it under request code "30". Encoding
     * failures are only printed.
     */
    private void load(int page) {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("page", page + "");
            object.put("size", "5");

            String s = object.toString();

            String encode = DESUtils.encode(s);
            presenter.load("30", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSucc(DarftBean bean) {
        // Both indicators are stopped because the same callback answers refreshes and load-mores.
        loadMoreLayout.finishLoadMore();
        loadMoreLayout.finishRefresh();
        if (bean != null && bean.getBody() != null) {

            // The empty view is chosen from the body's count, not from the length of the returned
            // list.
            if (bean.getBody().getCount() == 0) {
                llNoData.setVisibility(View.VISIBLE);
                lrvDarft.setVisibility(View.GONE);
            } else {
                llNoData.setVisibility(View.GONE);
                lrvDarft.setVisibility(View.VISIBLE);

            }

            if (bean.getBody().getList() != null) {
                if (bean.getBody().getList().size() > 0) {
                    // The adapter is cleared only when the page brings at least one item;
                    // otherwise new rows are appended after earlier pages.
                    if (isRefresh) {
                        adapter.clear();
                        isRefresh = false;
                    }
                    adapter.append(bean.getBody().getList());
                }
            }

        }
    }

    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void delSucc(Bean bean) {
        ToastUtils.showToast("删除成功");
        RxBus.getInstance().post(new RxDarftCountEvent());
        // The adapter's popup is dismissed only when it exists.
        if (adapter.getmPopup() != null) {
            adapter.getmPopup().dismiss();
        }
        // Starts a refresh on the layout; when the layout reports it to onRefresh, page 1 is
        // requested again with isRefresh set.
        loadMoreLayout.autoRefresh();
    }

    @Override
    public void delFail(String msg) {
        ToastUtils.showToast("删除存稿失败");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 and replaces the list, so the list is reloaded after
        // returning from the editor or publish screens; load(1) matches the reset mPage.
        isRefresh = true;
        mPage = 1;
        load(1);
    }
}
