/*
 * Requests paged tag-tree data for a list screen. RxBus events or a load-more scroll build a JSON
 * request, encrypt it with DESUtils and hand it to the injected presenter, which answers through
 * loadTopSucc or loadTopFail. The page number in mPage and the selected tag in mTagNo are shared
 * by the bus handlers and the load-more listener. initViews calls the presenter, so initInjector
 * must already have filled it.
 */
package com.pelnenex.tag_tree.ui.fragment.tongren;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.TagTreeBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerChildTongRenFragmentComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.ChildTongRenFragmentModule;
import com.pelnenex.tag_tree.mvp.contract.ChildTongRenFragmentContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.RxTagMoreEvent;
import com.pelnenex.tag_tree.rxbus.event.RxNovelSelectTongRenTagEvent;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.ChildRecyclerView;
import com.pelnenex.tag_tree.ui.fragment.BaseFragment;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SPUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

import me.jingbin.library.ByRecyclerView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChildTongRen_v2Fragment extends BaseFragment implements ChildTongRenFragmentContract.View {

    @BindView(R.id.rc_tongren)
    ChildRecyclerView rcTongren;

    /**
     * Page of the next request, starting at 1; a tag-select event resets it to 1 and each
     * load-more adds one.
     */
    private int mPage = 1;
    /**
     * Sent as pid on load-more; until a tag-select event sets it, a load-more passes null.
     */
    private String mTagNo = null;
    private boolean isRefresh = false;
    private boolean isLessRefresh = false;

    @Inject
    ChildTongRenFragmentContract.Presenter presenter;

    public static Fragment getInstance() {
        return new ChildTongRen_v2Fragment();
    }


    @Override
    protected void initInjector() {
        final BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
        final ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerChildTongRenFragmentComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(getActivity()))
                .childTongRenFragmentModule(new ChildTongRenFragmentModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        presenter.attachView(this);
        subscribeEvent();
        iniRc();
        initListener();
    }

    private void initListener(){
        rcTongren.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // mPage is advanced before the call, so the first load-more after a reset asks for
                // page 2, always at level "2" with 8 items under mTagNo.
                mPage ++;
                loadData(mTagNo, "2", "" + mPage, "8");
            }
        }, 500);
    }

    private void subscribeEvent(){
        // Picking a tag starts over: it stores the tag, marks a refresh and asks for page 1 with
        // the same level and size that load-more uses. observeOn puts the handler on the main
        // thread.
        Subscription subscription = RxBus.getInstance().toObserverable(RxNovelSelectTongRenTagEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxNovelSelectTongRenTagEvent>() {
                    @Override
                    public void call(RxNovelSelectTongRenTagEvent event) {
                        mTagNo = event.getTagNo();
                        isRefresh = true;
                        mPage = 1;
                        loadData(mTagNo, "2", "" + mPage, "8");
                    }
                });
        // Keeping the subscription in compositeSubscriptions lets it be released together with the
        // others held there.
        this.compositeSubscriptions.add(subscription);

        // A more-tags event brings its own tag, level, page and size and forwards them unchanged;
        // it leaves mTagNo and mPage alone, so a later load-more continues the tag-select paging.
        Subscription subscription1 = RxBus.getInstance().toObserverable(RxTagMoreEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxTagMoreEvent>() {
                    @Override
                    public void call(RxTagMoreEvent event) {
                        // Only a page of exactly "1" counts as a fresh load; calling equals on the
                        // literal also copes with a null page.
                        if("1".equals(event.getPage())){
                            isLessRefresh = true;
                        }
                        loadData(event.getTagNo(), event.getLevel(), event.getPage(), event.getSize());
                    }
                });
        this.compositeSubscriptions.add(subscription1);

    }


    private void iniRc(){
    }

    /**
     * Builds the body from uid, token, the fixed region value, the stored tagList string and the
     * given fields, encrypts the JSON text and passes it to presenter.loadTop with "5". Any
     * exception is only printed, so nothing is sent.
     */
    private void loadData(String pid, String level, String page, String size) {
        try {
            JSONObject mainJson = new JSONObject();
            mainJson.put("uid", LoginInfoUtils.getUID());
            mainJson.put("token", LoginInfoUtils.getTOKEN());
            mainJson.put("region", "slash");
            mainJson.put("level", level);
            mainJson.put("pid", pid);
            mainJson.put("tagList", SPUtils.getString("tagList"));
            mainJson.put("page", page);
            mainJson.put("size", size);

            String str = mainJson.toString();
            str = DESUtils.encode(str);
            presenter.loadTop("5", str);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_child_tongren_fragment_v2;
    }

    @Override
    public void loadTopSucc(TagTreeBean tagTreeBean) {
        // Success stops both the load-more and the refresh indicators.
        rcTongren.loadMoreEnd();
        rcTongren.setRefreshing(false);
    }

    @Override
    public void loadTopFail(String msg) {
        ToastUtils.showToast(msg);
    }
}
