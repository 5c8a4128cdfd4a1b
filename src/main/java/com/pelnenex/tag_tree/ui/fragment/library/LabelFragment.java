/*
 * Shows two short lists of labels, one requested with region original and one with region slash,
 * each paged by its own more and less buttons and both reloaded by pull to refresh. Each list has
 * its own page number and a flag that tells its success callback whether to clear the adapter
 * before appending. initViews attaches the view to the presenter and starts both loads. The
 * presenter answers through loadOriSucc, loadSlashSucc or the fail methods. Outside callers go
 * through refresh, which posts an event on RxBus that the subscription made here turns into a
 * reload of both lists.
 */
package com.pelnenex.tag_tree.ui.fragment.library;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.LabelBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerLabelComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.LabelModule;
import com.pelnenex.tag_tree.mvp.contract.LabelContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxLabelEvent;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.OriLabelAdapter;
import com.pelnenex.tag_tree.ui.adapter.SlashLabelAdapter;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.ui.widget.LinearRecyclerView;
import com.pelnenex.tag_tree.ui.widget.RefreshLoadMoreLayout;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LabelFragment extends BaseFragment implements  LabelContract.View{

    @BindView(R.id.rc_original)
    LinearRecyclerView rcOriginal;
    @BindView(R.id.fl_more1)
    FrameLayout flMore1;
    @BindView(R.id.rc_slash)
    LinearRecyclerView rcSlash;
    @BindView(R.id.fl_more2)
    FrameLayout flMore2;
    @BindView(R.id.fl_less1)
    FrameLayout flLess1;
    @BindView(R.id.fl_less2)
    FrameLayout flLess2;
    @BindView(R.id.rl_fresh)
    RefreshLoadMoreLayout rlFresh;

    private OriLabelAdapter oriLabelAdapter;
    private SlashLabelAdapter slashLabelAdapter;

    @Inject
    LabelContract.Presenter presenter;

    /**
     * Set before a page-one reload so the next success callback clears the adapter instead of
     * appending; that callback sets it back to false after clearing.
     */
    private boolean isOriRefresh = false;
    private boolean isSlashRefresh = false;
    /**
     * Page sent with the original request; starts at 1, the more button increments it, and less,
     * pull to refresh, resume, refresh and the bus event reset it to 1.
     */
    private int mOriPage = 1;
    private boolean isMore = false;
    private int mSlashPage = 1;
    private boolean isMore2 = false;
    /**
     * Lets onResume skip its reload right after initViews, which has already started both loads;
     * every later resume reloads page one of both lists.
     */
    private boolean isFirstResume = true;

    public static LabelFragment newInstance() {
        return new LabelFragment();
    }

    @Override
    protected void initInjector() {
        BaseApplication baseApplication = ((BaseApplication) getActivity().getApplication());
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();

        DaggerLabelComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .labelModule(new LabelModule())
                .build()
                .inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_label;
    }

    @Override
    protected void initViews() {
        // The presenter needs this view before loadOri and loadSlash below call into it.
        presenter.attachView(this);

        subscribeEvent();

        isFirstResume = true;
        loadOri();
        loadSlash();

        initRc();

        initListener();
    }

    private void initListener() {
        // Pull to refresh resets both lists to page one with their clear flags set, so each
        // success callback replaces its list rather than extending it.
        rlFresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isOriRefresh = true;
                isSlashRefresh = true;
                mOriPage = 1;
                mSlashPage = 1;
                loadOri();
                loadSlash();
            }
        });
        // More asks for the next original page without setting the clear flag, so the result is
        // appended: from page 1 a click requests page 2 and its rows are added below page 1's.
        flMore1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMore = true;
                mOriPage++;
                loadOri();
            }
        });
        // Less goes back to page 1 and sets the clear flag, so the list shrinks to the first page
        // again.
        flLess1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMore = false;
                isOriRefresh = true;
                mOriPage = 1;
                loadOri();
            }
        });
        // Same pair of handlers as for the original list, but for the slash list and its own page
        // counter and flag.
        flMore2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMore2 = true;
                mSlashPage++;
                loadSlash();
            }
        });
        flLess2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMore2 = false;
                isSlashRefresh = true;
                mSlashPage = 1;
                loadSlash();
            }
        });
    }

    private void initRc() {
        oriLabelAdapter = new OriLabelAdapter(rcOriginal, getActivity());
        rcOriginal.setHasFixedSize(true);
        rcOriginal.setNestedScrollingEnabled(false);
        rcOriginal.setAdapter(oriLabelAdapter);
        oriLabelAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {

                LabelBean.BodyBean.ResultBean.ListBean listBean = oriLabelAdapter.getItem(position);

                // Opens the detail screen keyed by the item's tagNo; the original list also passes
                // an empty theme, while the slash list below passes only tagNo.
                Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("tagNo", listBean.getTagNo());
                bundle.putString("theme", "");
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
            }
        });

        slashLabelAdapter = new SlashLabelAdapter(rcSlash, getActivity());
        rcSlash.setHasFixedSize(true);
        rcSlash.setNestedScrollingEnabled(false);
        rcSlash.setAdapter(slashLabelAdapter);
        slashLabelAdapter.setOnItemClickListener(new AbsRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AbsRecyclerViewAdapter.ClickableViewHolder holder) {

                LabelBean.BodyBean.ResultBean.ListBean listBean = slashLabelAdapter.getItem(position);

                Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("tagNo", listBean.getTagNo());
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
            }
        });
    }

    private void subscribeEvent() {
        // Events are handled on the main thread, so the page counters and flags are only written
        // there, the same thread the click and refresh listeners use.
        Subscription subscription = RxBus.getInstance().toObserverable(RxLabelEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxLabelEvent>() {
                    @Override
                    public void call(RxLabelEvent rxLabelEvent) {
                        // Same reset as pull to refresh: both lists go back to page one and are
                        // replaced by their next successful response.
                        isOriRefresh = true;
                        isSlashRefresh = true;
                        mOriPage = 1;
                        mSlashPage = 1;
                        loadOri();
                        loadSlash();
                    }
                });
        // Added to compositeSubscriptions held by BaseFragment.
        compositeSubscriptions.add(subscription);
    }

    /**
     * Builds the request for the current original page as JSON, encodes the text with
     * DESUtils.encode and passes it to the presenter with the fixed first argument. page goes out
     * as a number and rows as the string 5. If building or encoding throws, the stack trace is
     * printed and no request reaches the presenter, so no callback follows.
     */
    private void loadOri() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("page", mOriPage);
            jsonObject.put("region", "original");
            jsonObject.put("startTime", "2020-05-06 00:00:00");
            jsonObject.put("rows", "5");
            jsonObject.put("readingRecordMapJson", "");
            String res = jsonObject.toString();
            String des = DESUtils.encode(res);
            presenter.loadOri("67", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request as loadOri, but with region slash and mSlashPage.
     */
    private void loadSlash() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("page", mSlashPage);
            jsonObject.put("region", "slash");
            jsonObject.put("startTime", "2020-05-06 00:00:00");
            jsonObject.put("rows", "5");
            jsonObject.put("readingRecordMapJson", "");
            String res = jsonObject.toString();
            String des = DESUtils.encode(res);
            presenter.loadSlash("67", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadOriSucc(LabelBean labelBean) {
        // Both refresh and load-more states end first, so the indicator stops even when the
        // response carries no list.
        rlFresh.finishLoadMore();
        rlFresh.finishRefresh();
        if (labelBean.getBody().getResult() != null && labelBean.getBody().getResult().getList() != null) {
            // Example: after less, mOriPage is 1 and the flag is true, so the adapter is cleared
            // and page 1 is appended; after more, the flag is false and page 2 is appended below.
            if (isOriRefresh) {
                oriLabelAdapter.clear();
                isOriRefresh = false;
            }
            oriLabelAdapter.append(labelBean.getBody().getResult().getList());
        }
    }

    @Override
    public void loadOriFail(String msg) {
        // Page and flag are left as they are here, so after a failed more click mOriPage keeps its
        // increased value.
        rlFresh.finishLoadMore();
        rlFresh.finishRefresh();
        ToastUtils.showToast(msg);
    }

    @Override
    public void loadSlashSucc(LabelBean labelBean) {
        // The refresh layout is ended by the original callbacks, not by this one.
        if (labelBean.getBody().getResult() != null && labelBean.getBody().getResult().getList() != null) {
            if (isSlashRefresh) {
                slashLabelAdapter.clear();
                isSlashRefresh = false;
            }
            slashLabelAdapter.append(labelBean.getBody().getResult().getList());
        }
    }

    @Override
    public void loadSlashFail(String msg) {
        ToastUtils.showToast(msg);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Flags and pages are reset on every resume, the first included, so the next success of
        // each list replaces it.
        isOriRefresh = true;
        isSlashRefresh = true;
        mOriPage = 1;
        mSlashPage = 1;
        if (isFirstResume) {
            isFirstResume = false;
        } else {
            loadOri();
            loadSlash();
        }
    }

    /**
     * Resets both lists' state and posts RxLabelEvent; the load itself happens in the subscription
     * made by subscribeEvent, which resets the pages again and calls loadOri and loadSlash. Every
     * LabelFragment subscribed to the bus reloads, not just this one.
     */
    public void refresh() {
        isOriRefresh = true;
        isSlashRefresh = true;
        isMore = false;
        isMore2 = false;
        mOriPage = 1;
        mSlashPage = 1;

        RxBus.getInstance().post(new RxLabelEvent());
    }
}
