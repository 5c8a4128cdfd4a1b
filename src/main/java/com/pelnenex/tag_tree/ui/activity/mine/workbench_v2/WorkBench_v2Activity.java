/*
 * Hosts a two-page work bench: a draft page and a publish page in a ViewPager2 that is kept in
 * step with a custom tab layout, plus a button that opens a dialog for starting an article or a
 * photo post. Requests go through the injected presenter: loadUser and load build a JSON string of
 * uid and token, encode it with DESUtils and pass it on, and the results come back through
 * userSucc/loadSucc or the fail callbacks. loadSucc stores the draft count, shows it on the tab
 * and feeds the limit of 40 drafts for VIP users and 15 for everyone else. Counts reload on every
 * resume and on each RxDarftCountEvent.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench_v2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoCreateNewArticle_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoPhotoUpload_v2Activity;
import com.pelnenex.tag_tree.ui.dialog.CreateWorkDialog;
import com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2.Darft_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2.Publish_v2Fragment;
import com.pelnenex.tag_tree.ui.widget.DarftPublishTabLayout_v2;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WorkBench_v2Activity extends BaseActivity implements WorkBenchContract.View {
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tabLayout)
    DarftPublishTabLayout_v2 tabLayout;
    @BindView(R.id.vp2_workbench)
    ViewPager2 vp2Workbench;
    @BindView(R.id.ll_create_work)
    LinearLayout llCreateWork;
    /**
     * Set by the Dagger component built in initInjector; initViews calls attachView on it at once,
     * so injection has to happen first.
     */
    @Inject
    WorkBenchContract.Presenter presenter;
    /**
     * Set only from the user map in userSucc; stays empty if that reply lacks the nested data.
     */
    private String isAnswer = "";
    /**
     * Draft total from the last successful load; it is 0 until the first loadSucc, and every
     * create check compares against it.
     */
    private int darftCount;

    private ViewPager2.OnPageChangeCallback onPageChangeCallback;

    /**
     * Tag context read from the intent in initViews and forwarded unchanged to the editors.
     * getStringExtra returns null for absent keys, so these can become null despite the empty
     * defaults.
     */
    private String tagNos = "";
    private String tagNames = "";
    private String freeTagNo = "";
    private String freeTagName = "";
    private String mTagType = "";
    /**
     * One-shot switch: showTagDialog clears it, so the tag dialog can open after the first
     * successful load only, not on later reloads.
     */
    private boolean tagFlag = false;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_work_bench_v2;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(WorkBench_v2Activity.this, MainActivity.class);
        intent.putExtra("fragment_flag", MainActivity.Constants.ID_MINE);
        startActivity(intent);
        finish();
    }

    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // Builds the work-bench component from the app-wide component plus the activity and
        // work-bench modules, and injects the presenter into this activity.
        DaggerWorkBenchComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .workBenchModule(new WorkBenchModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Attaches the view before any request so presenter replies have a receiver. The intent
        // extras are read next because showTagDialog needs them once the first load succeeds.
        presenter.attachView(this);
        if (getIntent() != null) {
            tagFlag = getIntent().getBooleanExtra("tag_flag", false);
            tagNos = getIntent().getStringExtra("tagNos_v2");
            tagNames = getIntent().getStringExtra("tagNames_v2");
            freeTagNo = getIntent().getStringExtra("freeTagNo_v2");
            freeTagName = getIntent().getStringExtra("freeNames_v2");
            mTagType = getIntent().getStringExtra("tagType_v2");
        }
        loadUser();
        initListener();
        subscribeEvent();
    }

    /**
     * Runs from loadSucc, so the draft count is current before the limit is checked. Example: a
     * non-VIP user with darftCount 15 gets the full-box toast, while at 14 the dialog is built.
     * The VIP and non-VIP branches differ only in the limit.
     */
    private void showTagDialog() {
            if (tagFlag) {
                tagFlag = false;
                if ("yes".equals(LoginInfoUtils.getUserInfo().getIsVip())) {
                    if (darftCount >= 40) {
                        ToastUtils.showToast("存稿箱已经满了");
                    } else {
                        // Either choice opens its editor with tag_flag true, region_v2 "slash" and
                        // the tag type. For type "free" it sends the free tag number and name,
                        // otherwise the tag numbers and names, using the same extra keys this
                        // activity read.
                        new CreateWorkDialog(this) {
                            @Override
                            public void onArticleClick() {
                                Intent intent = new Intent(WorkBench_v2Activity.this, TwoCreateNewArticle_v2Activity.class);
                                intent.putExtra("tag_flag", true);
                                intent.putExtra("region_v2", "slash");
                                intent.putExtra("tagType_v2", mTagType);
                                if ("free".equals(mTagType)) {
                                    intent.putExtra("freeTagNo_v2", freeTagNo);
                                    intent.putExtra("freeNames_v2", freeTagName);
                                } else {
                                    intent.putExtra("tagNos_v2", tagNos);
                                    intent.putExtra("tagNames_v2", tagNames);
                                }
                                startActivity(intent);
                            }

                            @Override
                            public void onPhotoClick() {
                                Intent intent = new Intent(WorkBench_v2Activity.this, TwoPhotoUpload_v2Activity.class);
                                intent.putExtra("tag_flag", true);
                                intent.putExtra("region_v2", "slash");
                                intent.putExtra("tagType_v2", mTagType);
                                if ("free".equals(mTagType)) {
                                    intent.putExtra("freeTagNo_v2", freeTagNo);
                                    intent.putExtra("freeNames_v2", freeTagName);
                                } else {
                                    intent.putExtra("tagNos_v2", tagNos);
                                    intent.putExtra("tagNames_v2", tagNames);
                                }
                                startActivity(intent);
                            }
                        };
                    }
                } else {
                    if (darftCount >= 15) {
                        ToastUtils.showToast("存稿箱已经满了");
                    } else {
                        new CreateWorkDialog(this) {
                            @Override
                            public void onArticleClick() {
                                Intent intent = new Intent(WorkBench_v2Activity.this, TwoCreateNewArticle_v2Activity.class);
                                intent.putExtra("tag_flag", true);
                                intent.putExtra("region_v2", "slash");
                                intent.putExtra("tagType_v2", mTagType);
                                if ("free".equals(mTagType)) {
                                    intent.putExtra("freeTagNo_v2", freeTagNo);
                                    intent.putExtra("freeNames_v2", freeTagName);
                                } else {
                                    intent.putExtra("tagNos_v2", tagNos);
                                    intent.putExtra("tagNames_v2", tagNames);
                                }
                                startActivity(intent);

                            }

                            @Override
                            public void onPhotoClick() {
                                Intent intent = new Intent(WorkBench_v2Activity.this, TwoPhotoUpload_v2Activity.class);
                                intent.putExtra("tag_flag", true);
                                intent.putExtra("region_v2", "slash");
                                intent.putExtra("tagType_v2", mTagType);
                                if ("free".equals(mTagType)) {
                                    intent.putExtra("freeTagNo_v2", freeTagNo);
                                    intent.putExtra("freeNames_v2", freeTagName);
                                } else {
                                    intent.putExtra("tagNos_v2", tagNos);
                                    intent.putExtra("tagNames_v2", tagNames);
                                }
                                startActivity(intent);
                            }
                        };
                    }
                }
            }
    }

    private void subscribeEvent() {
        // Any RxDarftCountEvent, whatever it carries, triggers a reload of page 1 with results
        // observed on the main thread, which refreshes the count and the tab. The subscription is
        // added to compositeSubscriptions so it is held with the others.
        Subscription sb = RxBus.getInstance().toObserverable(RxDarftCountEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxDarftCountEvent>() {
                    @Override
                    public void call(RxDarftCountEvent rxDarftCountEvent) {
                        load(1);
                    }
                });
        compositeSubscriptions.add(sb);
    }

    /**
     * Sends uid and token as a JSON string encoded by DESUtils.encode, with the request code "29"
     * passed as is. The reply arrives in userSucc or userFail. Any exception from building or
     * encoding is printed and no request is sent.
     */
    private void loadUser() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            String s = object.toString();
            String des = DESUtils.encode(s);
            presenter.user("29", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same scheme as loadUser with code "30", plus page and size sent as strings. For example,
     * load(1) sends page "1" and size "5". Of the reply, only the count is used here.
     */
    private void load(int page) {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("page", page + "");
            object.put("size", "5");
            String s = object.toString();
            String des = DESUtils.encode(s);
            presenter.load("30", des);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        // Swiping is disabled, so pages change only through setCurrentItem calls from the tab
        // listener below.
        vp2Workbench.setUserInputEnabled(false);
        vp2Workbench.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        // Each fragment receives darftCount as it stands when the adapter creates
                        // that page.
                        return Darft_v2Fragment.getInstance(darftCount);
                    case 1:
                        return Publish_v2Fragment.getInstance(darftCount);
                    // With getItemCount returning 2, positions past 1 do not occur.
                    default:
                        return new Darft_v2Fragment();
                }
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        vp2Workbench.setCurrentItem(0);

        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Unlike the back key, this only finishes and does not start MainActivity.
                finish();
            }
        });
        tabLayout.setOnTabCheckListener(new DarftPublishTabLayout_v2.OnTabCheckListener() {
            @Override
            public void onDarftChecked() {
                vp2Workbench.setCurrentItem(0, true);
            }

            @Override
            public void onPublishChecked() {
                vp2Workbench.setCurrentItem(1, true);
            }
        });
        // Kept in a field so that onDestroy can unregister this same instance. The callback moves
        // the tab's checked state to match the page shown.
        onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        tabLayout.checkDarft();
                        break;
                    case 1:
                        tabLayout.checkPublish();
                        break;
                }
            }
        };
        vp2Workbench.registerOnPageChangeCallback(onPageChangeCallback);
        llCreateWork.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // Same limits as showTagDialog (40 for VIP users, 15 otherwise), but here the
                // editors start with no tag extras.
                if ("yes".equals(LoginInfoUtils.getUserInfo().getIsVip())) {
                    if (darftCount >= 40) {
                        ToastUtils.showToast("存稿箱已经满了");
                    } else {
                        new CreateWorkDialog(v.getContext()) {
                            @Override
                            public void onArticleClick() {
                                Intent intent = new Intent(WorkBench_v2Activity.this, TwoCreateNewArticle_v2Activity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onPhotoClick() {
                                Intent intent = new Intent(WorkBench_v2Activity.this, TwoPhotoUpload_v2Activity.class);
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
                                Intent intent = new Intent(WorkBench_v2Activity.this, TwoCreateNewArticle_v2Activity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onPhotoClick() {
                                Intent intent = new Intent(WorkBench_v2Activity.this, TwoPhotoUpload_v2Activity.class);
                                startActivity(intent);
                            }
                        };
                    }
                }
            }
        });
    }

    @Override
    public void userSucc(MineBean mineBean) {
        // Each nesting level is checked; if any level is missing, isAnswer keeps its previous
        // value.
        if (mineBean != null && mineBean.getBody() != null && mineBean.getBody().getMyPageInfoMap() != null) {
            MineBean.BodyBean.MyPageInfoMapBean infoBean = mineBean.getBody().getMyPageInfoMap();
            if (infoBean != null && infoBean.getUserMap() != null)
                isAnswer = infoBean.getUserMap().getIsAnswer();
        }
    }

    @Override
    public void userFail(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void loadSucc(DarftBean darftBean) {
        // A reply without a list is ignored completely, so the count, the tab badge and the
        // one-shot dialog stay untouched even if a count is present.
        if (darftBean != null && darftBean.getBody() != null && darftBean.getBody().getList() != null) {
            darftCount = darftBean.getBody().getCount();
            tabLayout.setDarftCount(darftCount);
            // Called on every successful load, but it acts only while tagFlag is still set.
            showTagDialog();
        }
    }

    /**
     * Returns the count from the last successful load, or 0 before any.
     */
    public int getDarftCount() {
        return darftCount;
    }

    @Override
    public void loadFail(String msg) {
        ToastUtils.showToast(msg);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the count refreshes after returning from an editor. The
        // first resume also triggers the load whose success may open the tag dialog.
        load(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering needs the same object that was registered in initListener.
        vp2Workbench.unregisterOnPageChangeCallback(onPageChangeCallback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through WorkBench_v2Activity_ViewBinding; any code that reads
        // those fields has to run after this call.
        ButterKnife.bind(this);
    }
}
