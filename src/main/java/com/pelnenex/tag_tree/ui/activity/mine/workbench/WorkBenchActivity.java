/*
 * Shows a two-page workbench of draft and published lists in a ViewPager2 that only the custom tab
 * layout can move. It also gates a create button on the user's answer status, VIP flag and current
 * draft count. On start, initViews attaches this view to the injected presenter, requests the user
 * profile, wires the pager and tab listeners and subscribes to draft-count events. onResume and
 * every RxDarftCountEvent request page 1 of the draft list again. The presenter answers through
 * userSucc/loadSucc, which fill the shared fields isAnswer and darftCount that the create button
 * reads. Both back paths open MainActivity on its mine tab and finish this activity.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.DarftBean;
import com.pelnenex.tag_tree.api.bean.MineBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerWorkBenchComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.WorkBenchModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.WorkBenchContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxDarftCountEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.MainActivity;
import com.pelnenex.tag_tree.ui.dialog.CreateWorkDialog;
import com.pelnenex.tag_tree.ui.dialog.GuideDialog;
import com.pelnenex.tag_tree.ui.fragment.mine.workbench.DarftFragment;
import com.pelnenex.tag_tree.ui.fragment.mine.workbench.PublishFragment;
import com.pelnenex.tag_tree.ui.widget.DarftPublishTabLayout;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WorkBenchActivity extends BaseActivity implements WorkBenchContract.View {
    //作答情况 yes 为答了题
    private String isAnswer = "";

    /**
     * Set from outside by WorkBenchActivity_MembersInjector. initViews uses it at once, so it must
     * be set before initViews runs.
     */
    @Inject
    WorkBenchContract.Presenter presenter;

    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tabLayout)
    DarftPublishTabLayout tabLayout;
    @BindView(R.id.vp2_workbench)
    ViewPager2 vp2Workbench;

    @BindView(R.id.ll_create_work)
    LinearLayout llCreateWork;
    /**
     * Kept in a field so onDestroy can unregister the same instance that initListener registered.
     */
    private ViewPager2.OnPageChangeCallback onPageChangeCallback;
    @Override
    protected void initInjector() {
        // Builds the component from the application-wide component, an ActivityModule wrapping
        // this activity and a new WorkBenchModule.
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = application.getApplicationComponent();
        DaggerWorkBenchComponent.builder().applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .workBenchModule(new WorkBenchModule()).build();
    }

    /**
     * Last draft total stored by loadSucc. It stays 0 until the first successful load, and the
     * create button compares it with the 15 and 40 limits.
     */
    private int darftCount;
    @BindView(R.id.tv_darft_count)
    TextView tvDarftCount;

    @Override
    protected void initViews() {
        // attachView must come first, because loadUser's request answers back to this view through
        // the presenter.
        presenter.attachView(this);
        loadUser();
        initListener();
        subscribeEvent();
    }

    private void subscribeEvent() {
        // Every RxDarftCountEvent, whatever it carries, triggers a fresh page-1 draft load.
        // Delivery is switched to the main thread because the result ends up updating views.
        Subscription subscription = RxBus.getInstance().toObserverable(RxDarftCountEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RxDarftCountEvent>() {
                    @Override
                    public void call(RxDarftCountEvent rxDarftCountEvent) {
                            load(1);
                    }
                });
        // Kept in the inherited compositeSubscriptions rather than in a field of this class.
        compositeSubscriptions.add(subscription);
    }

    private void loadUser() {
        // Builds a JSON object with uid and token from the stored login, passes its string through
        // DESUtils.encode and sends it with the literal "29". Any exception, including one from
        // encoding, is only printed. No user callback then fires, and isAnswer keeps its old
        // value.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            String data = jsonObject.toString();
            String des = DESUtils.encode(data);
            presenter.user("29", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void load(int page) {
        // Same payload as loadUser plus page and size, both sent as strings: load(1) sends page
        // "1" and size "5". Errors are only printed, so the count on screen changes only through
        // loadSucc or loadFail.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("page", page + "");
            jsonObject.put("size", "5" + "");
            String data = jsonObject.toString();
            String des = DESUtils.encode(data);
            presenter.load("30", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        // Swiping is turned off, so the page changes only through the tab callbacks below.
        vp2Workbench.setUserInputEnabled(false);
        vp2Workbench.setAdapter(new FragmentStateAdapter(WorkBenchActivity.this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Positions 0 and 1 map to the getInstance results of DarftFragment and
                // PublishFragment. Any other position, which a count of 2 never produces, falls
                // back to a new DarftFragment.
                switch (position) {
                    case Constants.ITEM_DARFT:
                        return DarftFragment.getInstance();
                    case Constants.ITEM_PUBLISH:
                        return PublishFragment.getInstance();
                    default:
                        return new DarftFragment();
                }
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        vp2Workbench.setCurrentItem(0);
        // Tab checks move the pager with a smooth scroll, and the page callback below checks the
        // matching tab, so tab and page stay in step in both directions.
        tabLayout.setOnTabCheckListener(new DarftPublishTabLayout.OnTabCheckListener() {
            @Override
            public void onDarftChecked() {
                vp2Workbench.setCurrentItem(Constants.ITEM_DARFT, true);
            }

            @Override
            public void onPublishChecked() {
                vp2Workbench.setCurrentItem(Constants.ITEM_PUBLISH, true);
            }
        });
        onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case Constants.ITEM_DARFT:
                        tabLayout.checkDarft();
                        break;
                    case Constants.ITEM_PUBLISH:
                        tabLayout.checkPublish();
                        break;
                }
            }
        };
        vp2Workbench.registerOnPageChangeCallback(onPageChangeCallback);
        llCreateWork.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Creating work needs isAnswer to be exactly "yes". Otherwise, including before
                // userSucc has arrived, a GuideDialog is created instead.
                if ("yes".equals(isAnswer)) {
                    if ("yes".equals(LoginInfoUtils.getUserInfo().getIsVip())) {
                        // VIP users ("yes" from getIsVip) may hold up to 40 drafts and others up
                        // to 15. With darftCount at 15, a non-VIP user gets the full-box toast
                        // while a VIP user gets a CreateWorkDialog.
                        if (darftCount >= 40) {
                            ToastUtils.showToast("存稿箱已经满了");
                        } else
                            new CreateWorkDialog(v.getContext()) {
                                @Override
                                public void onArticleClick() {
                                }
                                @Override
                                public void onPhotoClick() {

                                }
                            };
                    } else {
                        if (darftCount >= 15) {
                            ToastUtils.showToast("存稿箱已经满了");
                        } else
                            new CreateWorkDialog(v.getContext()) {
                                @Override
                                public void onArticleClick() {
                                }
                                @Override
                                public void onPhotoClick() {

                                }
                            };
                    }
                } else {
                    new GuideDialog(WorkBenchActivity.this);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the flBack click handler once the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_work_bench;
    }

    @OnClick({R.id.flBack})
    public void onViewClicked(View view) {
        // Only flBack is routed here. It opens MainActivity with fragment_flag set to
        // MainActivity's ID_MINE, then finishes this activity.
        int id = view.getId();
        if (id == R.id.flBack) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("fragment_flag", MainActivity.Constants.ID_MINE);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void userSucc(MineBean result) {
        // Each null check along body, myPageInfoMap and userMap leaves isAnswer unchanged when a
        // level is missing.
        if (result != null) {
            if (result.getBody() != null) {
                MineBean.BodyBean.MyPageInfoMapBean myPageInfoMap = result.getBody().getMyPageInfoMap();
                if (myPageInfoMap != null) {
                    if (myPageInfoMap.getUserMap() != null) {
                        isAnswer = myPageInfoMap.getUserMap().getIsAnswer();
                    }
                }
            }
        }
    }

    @Override
    public void userFail(String msg) {
        ToastUtils.showToast(msg);
    }


    @Override
    public void loadSucc(DarftBean result) {
        // When body and its list are present, getCount is stored and shown as "共N篇" (12 gives
        // "共12篇"). If any level is missing, "共0篇" is shown but darftCount keeps its previous
        // value.
        if (result != null) {
            if (result.getBody() != null) {
                if (result.getBody().getList() != null) {
                    darftCount=result.getBody().getCount();
                    tvDarftCount.setText("共" + result.getBody().getCount() + "篇");
                    return;
                }
            }
        }
        tvDarftCount.setText("共0篇");
    }

    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Page positions shared by the adapter, the tab listener and the page callback. They must
     * match the order of the adapter's two pages.
     */
    private interface Constants {
        int ITEM_DARFT = 0;
        int ITEM_PUBLISH = 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the draft count shown and the limit the create
        // button checks.
        load(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the callback registered in initListener, using the instance kept in
        // onPageChangeCallback.
        vp2Workbench.unregisterOnPageChangeCallback(onPageChangeCallback);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first. Then, as on the flBack path, MainActivity is
        // opened on its mine tab and this activity is finished.
        super.onBackPressed();
        Log.e("onBackPressed", "onBackPressed-----------------------------");
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("fragment_flag", MainActivity.Constants.ID_MINE);
        startActivity(intent);
        finish();
    }
}
