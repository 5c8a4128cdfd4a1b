/*
 * Hosts the app's five bottom tabs, swapping fragments in one container by hiding the others and
 * showing or lazily adding the chosen one. The tab to open comes from the launch intent's
 * "appSite" extra, a saved preference, the saved instance state, a "fragment_flag" extra on a new
 * intent, or RxSwitchEvent messages on the RxBus. Startup also logs into the IM SDK and sends
 * several presenter requests. Each request is a uid/token JSON object, encoded with DESUtils and
 * tagged with a code string. The presenter's results come back through the
 * MainActivityContract.View callbacks, which drive the sign-in member dialog, the upgrade prompt
 * and the red badge on the navigation bar.
 */
package com.pelnenex.tag_tree.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.AppUpgradeBean;
import com.pelnenex.tag_tree.api.bean.MineBean;
import com.pelnenex.tag_tree.api.bean.SignInBean;
import com.pelnenex.tag_tree.api.bean.UpgradeControlBean;
import com.pelnenex.tag_tree.im.IMClientManager;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerMainActivityComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.MainActivityModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.MainActivityContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxRedCountEvent;
import com.pelnenex.tag_tree.rxbus.event.RxSwitchEvent;
import com.pelnenex.tag_tree.ui.activity.mine.member.MemberActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.dialog.MemberDialog;
import com.pelnenex.tag_tree.ui.fragment.library.NewLibraryFragment;
import com.pelnenex.tag_tree.ui.fragment.library.NewLibrary_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.mine.Mine_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.ribao.NewRiBao_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.TongRen_v3Fragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.YuanChuang_v2Fragment;
import com.pelnenex.tag_tree.ui.webview.WebViewActivity;
import com.pelnenex.tag_tree.ui.widget.DownloadService;
import com.pelnenex.tag_tree.ui.widget.MainNavigationBar;
import com.pelnenex.tag_tree.utils.ActivityManager;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SPUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

import net.x52im.mobileimsdk.android.core.LocalDataSender;
import net.x52im.mobileimsdk.android.utils.MBAsyncTask;
import net.x52im.mobileimsdk.server.protocal.c.PLoginInfo;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as the MVP view: it builds request payloads and hands them to the injected presenter, then
 * reacts to the success and failure callbacks. Tab switching is the only place that changes which
 * fragment is visible.
 */
public class MainActivity extends BaseActivity implements MainActivityContract.View {

    /** 退出时间，用来判断双击退出 */
    private long mExitTime;
    /**
     * Holds the id last passed to switchFragment, which can be above 4 when an RxBus or new-intent
     * position is forwarded. It is written to the saved state so a recreated activity reopens the
     * same tab.
     */
    private int checkedFragmentId;
    /**
     * Bundle key under which onSaveInstanceState stores checkedFragmentId and onCreate reads it
     * back.
     */
    private static final String KEY_CHECKED_FRAGMENT_ID = "id";
    /**
     * Each tab fragment stays null until its tab is first opened or until the fragment manager
     * re-attaches it. After that it is reused by show/hide rather than being recreated.
     */
    private NewRiBao_v2Fragment riBaoFragment;
    private YuanChuang_v2Fragment yuanChuangFragment;
    private TongRen_v3Fragment tongRenFragment;
    private NewLibrary_v2Fragment libraryFragment;
    private Mine_v2Fragment mineFragment;

    /**
     * Passed into several fragments' getInstance calls, and checked or unchecked here whenever the
     * visible tab changes from code rather than from a user tap.
     */
    @BindView(R.id.navigationBar)
    MainNavigationBar navigationBar;
    @BindView(R.id.flFragmentContainer)
    FrameLayout flFragmentContainer;

    /**
     * Filled by the Dagger component built in initInjector. It must then be attached in initViews
     * before any request method calls it.
     */
    @Inject MainActivityContract.Presenter presenter;

    /**
     * Static flag readable without an instance: true from initViews until onDestroy runs.
     */
    public static boolean isLaunch;


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected void initInjector() {
        // Builds the activity component from the application-wide component plus activity-specific
        // modules, then injects this activity's @Inject fields.
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = application.getApplicationComponent();
        DaggerMainActivityComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .mainActivityModule(new MainActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Attaches the view first so presenter callbacks have a target. It then registers the
        // RxBus subscribers and the tab listener, and fires the sign, upgrade-control and
        // red-count requests.
        presenter.attachView(this);
        isLaunch = true;
        subscribeEvent();
        setOnButtonCheckListener();
        sign();
        upgradeControl();
        loadRedCount();
    }

    /**
     * Sends the IM login asynchronously, using the stored uid as the user id and the stored token
     * as the password field of PLoginInfo.
     */
    private void doLoginImpl(String uid, String pwd)
    {
        new LocalDataSender.SendLoginDataAsync(new PLoginInfo(uid , pwd))
        {
            @Override
            protected void fireAfterSendLogin(int code)
            {
                // A code of 0 only means the login packet was sent; any other value is logged and
                // nothing else happens.
                if(code == 0)
                {
                    Log.d(SlashActivity.class.getSimpleName(), "数据发送成功！");
                    Log.d(SlashActivity.class.getSimpleName(), "登陆/连接信息已成功发出！");
                }
                else
                {
                    Log.d(SlashActivity.class.getSimpleName(), "数据发送失败。错误码是："+code+"！");
                }
            }
        }.execute();
    }

    /**
     * Registers two RxBus subscribers that are observed on the main thread, so the fragment
     * transactions and navigation-bar changes they make run on the UI thread.
     */
    private void subscribeEvent() {
        // 按事件中的位置切换底部标签及子页面
        Subscription subscription = RxBus.getInstance()
                .toObserverable(RxSwitchEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxSwitchEvent>() {
                    @Override
                    public void call(RxSwitchEvent event) {
                        // Positions 0 to 4 match a tab in switchFragment. Positions 5 and above
                        // match no case there, so that call only hides every fragment and records
                        // the position, and the branches below set the navigation bar.
                        switchFragment(event.getPos());
                        if(event.getPos() == 1){//原创
                            navigationBar.uncheckAllRadioButtons();
                            navigationBar.setYuanChuangChecked(true);
                        }else if(event.getPos() == 2){
                            navigationBar.uncheckAllRadioButtons();
                            navigationBar.setTongRenChecked(true);
                        }else if(event.getPos() == 3){
                            navigationBar.uncheckAllRadioButtons();
                            navigationBar.setLibraryChecked(true);
                        }else if(event.getPos()==4){
                            navigationBar.uncheckAllRadioButtons();
                            navigationBar.setMineChecked(true);
                        }else if(event.getPos()==5){
                            navigationBar.uncheckAllRadioButtons();
                            navigationBar.setLibraryChecked(true);
                            // The 400 ms delay leaves time for the transaction just committed to
                            // run before the library fragment is told which section to show. The
                            // null check covers a library fragment that was never created.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (libraryFragment != null){
                                        libraryFragment.setBookVisible();
                                    }
                                }
                            }, 400);
                        }else if(event.getPos()==6){
                            navigationBar.uncheckAllRadioButtons();
                            navigationBar.setLibraryChecked(true);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (libraryFragment != null){
                                        libraryFragment.setFollowVisible();
                                    }
                                }
                            }, 400);
                        }else if(event.getPos()==7){
                            navigationBar.uncheckAllRadioButtons();
                            navigationBar.setLibraryChecked(true);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (libraryFragment != null){
                                        libraryFragment.setSquareVisible();
                                    }
                                }
                            }, 400);
                            //搜索标签
                        }else if(event.getPos()==8){
                            navigationBar.uncheckAllRadioButtons();
                            navigationBar.setLibraryChecked(true);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (libraryFragment != null){
                                        libraryFragment.setFollowTagVisible();
                                    }
                                }
                            }, 400);
                        }else if(event.getPos()==9){
                            navigationBar.uncheckAllRadioButtons();
                            navigationBar.setYuanChuangChecked(true);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (yuanChuangFragment != null){
                                        // Position 9 selects page index 1 of the YuanChuang
                                        // fragment's view pager after the same 400 ms delay;
                                        // position 12 below selects index 2.
                                        yuanChuangFragment.setCheckedViewPager(1);
                                    }
                                }
                            }, 400);
                        }else if(event.getPos()==10){
                            navigationBar.uncheckAllRadioButtons();
                            navigationBar.setYuanChuangChecked(true);

                            //搜索标签
                        }else if(event.getPos()==8){
                            navigationBar.uncheckAllRadioButtons();
                            navigationBar.setLibraryChecked(true);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (libraryFragment != null){
                                        libraryFragment.setFollowTagVisible();
                                    }
                                }
                            }, 400);
                            //日报
                        }else if(event.getPos()==11){
                            navigationBar.uncheckAllRadioButtons();
                            navigationBar.setRiBaoChecked(true);
                        }else if(event.getPos()==12){
                            navigationBar.uncheckAllRadioButtons();
                            navigationBar.setYuanChuangChecked(true);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (yuanChuangFragment != null){
                                        yuanChuangFragment.setCheckedViewPager(2);
                                    }
                                }
                            }, 400);
                        }
                    }
                });
        // Kept in the inherited compositeSubscriptions, as is the red-count subscription below.
        compositeSubscriptions.add(subscription);

        // Any RxRedCountEvent, whatever its content, triggers a fresh red-count request, so other
        // screens can refresh the badge by posting one.
        Subscription redCountSubscription = RxBus.getInstance()
                .toObserverable(RxRedCountEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxRedCountEvent>() {
                    @Override
                    public void call(RxRedCountEvent event) {
                        loadRedCount();
                    }
                });
        compositeSubscriptions.add(redCountSubscription);
    }

    /**
     * Sends uid and token, DES-encoded, with code "29". The result arrives in loadCountSucc or
     * loadCountFail. Any exception while building or encoding is printed, and no request is sent.
     */
    private void loadRedCount() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            String jsonStr = object.toString();
            //des加密
            String enData = DESUtils.encode(jsonStr);
            presenter.redCount("29", enData);
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Same payload shape plus clientType "Android", sent with code "82". signSucc or signFail
     * receives the answer. It runs at startup and again when a new intent selects the RiBao tab.
     */
    private void sign() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("clientType", "Android");
            String jsonStr = object.toString();
            //des加密
            String enData = DESUtils.encode(jsonStr);
            presenter.sign("82", enData);
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Only reached from upgradeOnSucc when the control status is "on". It adds the numeric version
     * code to the payload and passes the version name as a separate string argument with code
     * "143".
     */
    private void upgrade() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("clientType", "android");
            object.put("appVersion", SystemUtils.getVersionCode(this));
            String jsonStr = object.toString();
            //des加密
            String enData = DESUtils.encode(jsonStr);
            presenter.upgrade("143", enData, ""+SystemUtils.getVersionName(this));
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * The first step of the upgrade flow: code "144" asks whether upgrade checking is switched on,
     * and upgradeOnSucc decides whether to continue.
     */
    private void upgradeControl() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("clientType", "Android");
            String jsonStr = object.toString();
            //des加密
            String enData = DESUtils.encode(jsonStr);
            presenter.control("144", enData);
        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The IM login is sent on every creation, including recreation from saved state, and
        // before the tab is chosen.
        doLoginImpl(LoginInfoUtils.getUID() , LoginInfoUtils.getTOKEN());

        // A fresh start chooses the tab from the intent; a recreation restores the tab saved in
        // onSaveInstanceState.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if(intent != null){
                String appSite = intent.getStringExtra("appSite");
                Log.e("appSite","获取到启动页传来到pos="+appSite);
                // TextUtils.isEmpty treats a missing extra (null) the same as an empty string, so
                // both fall back to the stored preferences.
                if(TextUtils.isEmpty(appSite)){
                    int pos = SPUtils.getInt(com.pelnenex.tag_tree.utils.Constants.Config.MAIN_PAGE_POS);
                    // When "sp_guide" is true, the library tab wins over the stored main-page
                    // position.
                    boolean guide_pos = SPUtils.getBollean("sp_guide");
                    Log.e("guide_pos","guide_pos="+guide_pos);
                    if(guide_pos){
                        switchFragment(Constants.ID_LIBRARY);
                        setMainPageButton(Constants.ID_LIBRARY);
                    }else{
                        // A negative stored position opens RiBao without touching the navigation
                        // bar; for example, a stored 2 opens TongRen and checks its button.
                        if(pos>=0){
                            switchFragment(pos);
                            setMainPageButton(pos);
                        }else{
                            switchFragment(Constants.ID_RI_BAO);
                        }
                    }
                }else if(appSite.startsWith("FT")){
                    switchFragment(Constants.ID_RI_BAO);
                    Intent detailIntent = new Intent(this, NewWorksDetail_v2Activity.class);
                    Bundle bundl = new Bundle();
                    bundl.putString("worksNo", appSite);
                    bundl.putBoolean("collect_flag",true);
                    detailIntent.putExtras(bundl);
                    startActivity(detailIntent);
                }else if("1".equals(appSite)){//原创
                    switchFragment(Constants.ID_YUAN_CHUANG);
                    navigationBar.uncheckAllRadioButtons();
                    navigationBar.setYuanChuangChecked(true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (yuanChuangFragment != null){
                                yuanChuangFragment.setCheckedViewPager(1);
                            }
                        }
                    }, 400);
                }else if("2".equals(appSite)){
                    switchFragment(Constants.ID_YUAN_CHUANG);
                    navigationBar.uncheckAllRadioButtons();
                    navigationBar.setYuanChuangChecked(true);
                }else if("3".equals(appSite)){
                    switchFragment(Constants.ID_TONG_REN);
                    navigationBar.uncheckAllRadioButtons();
                    navigationBar.setTongRenChecked(true);
                }else if("4".equals(appSite)){
                    // "4", "5" and "6" all open the library tab and then, after 400 ms, call
                    // setFollowVisible, setBookVisible or setSquareVisible respectively.
                    switchFragment(Constants.ID_LIBRARY);
                    navigationBar.uncheckAllRadioButtons();
                    navigationBar.setLibraryChecked(true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (libraryFragment != null){
                                libraryFragment.setFollowVisible();
                            }
                        }
                    }, 400);
                }else if("5".equals(appSite)){
                    switchFragment(Constants.ID_LIBRARY);
                    navigationBar.uncheckAllRadioButtons();
                    navigationBar.setLibraryChecked(true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (libraryFragment != null){
                                libraryFragment.setBookVisible();
                            }
                        }
                    }, 400);
                }else if("6".equals(appSite)){
                    switchFragment(Constants.ID_LIBRARY);
                    navigationBar.uncheckAllRadioButtons();
                    navigationBar.setLibraryChecked(true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (libraryFragment != null){
                                libraryFragment.setSquareVisible();
                            }
                        }
                    }, 400);
                }else if("7".equals(appSite)){//我的
                    switchFragment(Constants.ID_MINE);
                    navigationBar.uncheckAllRadioButtons();
                    navigationBar.setMineChecked(true);
                }else if("8".equals(appSite)){
                    // "8" and "9" keep RiBao as the tab and start another activity on top of it.
                    switchFragment(Constants.ID_RI_BAO);
                    startActivity(new Intent(MainActivity.this, ShowRoomActivity.class));
                }else if("9".equals(appSite)){//会员
                    switchFragment(Constants.ID_RI_BAO);
                    startActivity(new Intent(MainActivity.this, MemberActivity.class));
                }
                else if(appSite.startsWith("waiLnUrl=")){
                    switchFragment(Constants.ID_RI_BAO);
                    //站外链接
                    String url = appSite.substring(9);
                    WebViewActivity.loadUrl(this, url, "");
                }
                else{
                    switchFragment(Constants.ID_RI_BAO);
                }
            }else{
                switchFragment(Constants.ID_RI_BAO);
            }
        } else {
            // getInt returns 0 when the key is absent, which maps to RiBao.
            switchFragment(savedInstanceState.getInt(KEY_CHECKED_FRAGMENT_ID));
        }
    }

    /**
     * Checks the button matching a tab id. Any other id leaves the navigation bar unchanged,
     * because no case matches.
     */
    private void setMainPageButton(int pos) {
        switch (pos){
            case Constants.ID_RI_BAO:
                navigationBar.uncheckAllRadioButtons();
                navigationBar.setRiBaoChecked(true);
                break;
            case Constants.ID_YUAN_CHUANG:
                navigationBar.uncheckAllRadioButtons();
                navigationBar.setYuanChuangChecked(true);
                break;
            case Constants.ID_TONG_REN:
                navigationBar.uncheckAllRadioButtons();
                navigationBar.setTongRenChecked(true);

                break;
            case Constants.ID_LIBRARY:
                navigationBar.uncheckAllRadioButtons();
                navigationBar.setLibraryChecked(true);

                break;
            case Constants.ID_MINE:
                navigationBar.uncheckAllRadioButtons();
                navigationBar.setMineChecked(true);
                break;
        }
    }

    /**切换*/
    public void switchFragment(int checkedFragmentId) {
        // Every switch hides all existing fragments in the same transaction as the show or add, so
        // at most one tab fragment is visible once it commits.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        hideAllFragments(ft);
        switch (checkedFragmentId) {
            case Constants.ID_RI_BAO:
                if (riBaoFragment == null) {
                    // The first visit creates the fragment and adds it to the container; later
                    // visits only show the instance already held.
                    riBaoFragment = NewRiBao_v2Fragment.getInstance(navigationBar);
                    ft.add(R.id.flFragmentContainer, riBaoFragment);
                } else {
                    ft.show(riBaoFragment);
                }
                break;
            case Constants.ID_YUAN_CHUANG:
                if (yuanChuangFragment == null) {
                    yuanChuangFragment = YuanChuang_v2Fragment.getInstance(navigationBar);
                    ft.add(R.id.flFragmentContainer, yuanChuangFragment);
                } else {
                    ft.show(yuanChuangFragment);
                }
                break;
            case Constants.ID_TONG_REN:
                if (tongRenFragment == null) {
                    tongRenFragment = TongRen_v3Fragment.getInstance();
                    ft.add(R.id.flFragmentContainer, tongRenFragment);
                } else {
                    ft.show(tongRenFragment);
                }
                break;
            case Constants.ID_LIBRARY:
                if (libraryFragment == null) {
                    libraryFragment = NewLibrary_v2Fragment.getInstance(navigationBar);
                    ft.add(R.id.flFragmentContainer, libraryFragment);
                } else {
                    ft.show(libraryFragment);
                }
                break;
            // ID_MINE has no break of its own and falls into default, which only breaks.
            case Constants.ID_MINE:
                if (mineFragment == null) {
                    mineFragment = Mine_v2Fragment.getInstance();
                    ft.add(R.id.flFragmentContainer, mineFragment);
                } else {
                    ft.show(mineFragment);
                }
                default:
                    break;
        }
        // commitAllowingStateLoss does not throw if the state was already saved, for example when
        // an RxBus event or new intent arrives late. In that case this tab change may not be
        // restored.
        ft.commitAllowingStateLoss();
        // The id is stored even when no case matched, so it can later be saved as a value above 4.
        this.checkedFragmentId = checkedFragmentId;
    }

    /**
     * Only fragments that have been created are hidden; null fields are skipped.
     */
    private void hideAllFragments(FragmentTransaction ft) {
        if (riBaoFragment != null) {
            ft.hide(riBaoFragment);
        }
        if (yuanChuangFragment != null) {
            ft.hide(yuanChuangFragment);
        }
        if (tongRenFragment != null) {
            ft.hide(tongRenFragment);
        }
        if (libraryFragment != null) {
            ft.hide(libraryFragment);
        }
        if (mineFragment != null) {
            ft.hide(mineFragment);
        }
    }

    /**
     * User taps on the navigation bar map one-to-one onto the tab ids in Constants.
     */
    private void setOnButtonCheckListener() {
        navigationBar.setOnButtonCheckListener(new MainNavigationBar.OnButtonCheckListener() {
            @Override
            public void onRiBaoChecked() {
                switchFragment(Constants.ID_RI_BAO);
            }

            @Override
            public void onYuanChuangChecked() {
                switchFragment(Constants.ID_YUAN_CHUANG);
            }

            @Override
            public void onTongRenChecked() {
                switchFragment(Constants.ID_TONG_REN);
            }

            @Override
            public void onLibraryChecked() {
                switchFragment(Constants.ID_LIBRARY);
            }

            @Override
            public void onMineChecked() {
                switchFragment(Constants.ID_MINE);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the last switched id; onCreate passes it back to switchFragment after recreation.
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CHECKED_FRAGMENT_ID, checkedFragmentId);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof NewRiBao_v2Fragment) {
            if (riBaoFragment == null) {
                riBaoFragment = (NewRiBao_v2Fragment) fragment;
            }
        } else if (fragment instanceof YuanChuang_v2Fragment) {
            if (yuanChuangFragment == null) {
                yuanChuangFragment = (YuanChuang_v2Fragment) fragment;
            }
        } else if (fragment instanceof TongRen_v3Fragment) {
            if (tongRenFragment == null) {
                tongRenFragment = (TongRen_v3Fragment) fragment;
            }
        } else if (fragment instanceof NewLibraryFragment) {
            if (libraryFragment == null) {
                libraryFragment = (NewLibrary_v2Fragment) fragment;
            }
        } else if (fragment instanceof Mine_v2Fragment) {
            if (mineFragment == null) {
                mineFragment = (Mine_v2Fragment) fragment;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; it is routed through the double-press check.
        quit();
    }

    /**
     * The first press, or one more than 2000 ms after the last, only shows a toast and records the
     * time. For example, a press at 10000 ms followed by one at 11500 ms (a gap of 1500) exits.
     * Because mExitTime starts at 0, the first press always shows the toast.
     */
    private void quit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastUtils.showToast("再按一次退出程序");
            mExitTime = System.currentTimeMillis();
        }
        else {
            super.onBackPressed();
            // After finishing this activity, every activity tracked by ActivityManager is popped
            // as well.
            ActivityManager.getScreenManager().popAllActivity();
        }
    }

    @Override
    public void signSucc(SignInBean signInBean) {
        int dayOfWeek = SystemUtils.getDayOfWeek();
        if(1==dayOfWeek || 6==dayOfWeek){
            new MemberDialog(this, new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    MainActivity.this.startActivity(new Intent(MainActivity.this, MemberActivity.class));
                }
            });
        }

    }

    @Override
    public void signFail(String msg) {

    }

    @Override
    public void upgradeSucc(AppUpgradeBean appUpgradeBean) {
        // A missing body or result map ends silently, with no dialog.
        if(appUpgradeBean.getBody() == null){
            return;
        }
        final AppUpgradeBean.BodyEntity.ResultMapEntity result = appUpgradeBean.getBody().getResultMap();
        if(result != null){
            //判断是否需要更新
            if(SystemUtils.canUpgrade(result.getVersion(), this)){
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Back and outside taps cannot close the dialog; only "取消" (dismiss) or "立即下载"
                // can.
                builder.setCancelable(false);//不可取消
                builder.setTitle("发现新版本");
                String message = String.format("版本号：%s\n更新时间：%s\n更新内容：\n%s",
                        result.getVersion(), DateFormatter.format(result.getCreateTime(), "yyyy-MM-dd"), result.getDescription());
                builder.setMessage(message);
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("立即下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The download button hands the URL to whatever app handles ACTION_VIEW,
                        // usually a browser, instead of downloading inside the app.
                        openLink(result.getUrl());//跳转浏览器
                    }
                });
                builder.show();
            }
        }
    }

    @Override
    public void upgradeFail(String msg) {
        ToastUtils.showToast(msg);
    }

    private void downloadApp(String url) {
        // Starts DownloadService with the URL passed under the "url" extra.
        Intent intent = new Intent(this, DownloadService.class);
        intent.putExtra("url", url);
        startService(intent);
    }

    /**
     * Parses the string as-is and starts a view intent for it.
     */
    private void openLink(String url) {
        Uri uri = Uri.parse(url);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public void upgradeOnSucc(UpgradeControlBean upgradeControlBean) {
        if (upgradeControlBean.getBody() != null && upgradeControlBean.getBody().getResult() != null
                && "on".equals(upgradeControlBean.getBody().getResult().getStatus())) {
            upgrade();
        }
    }

    @Override
    public void upgradeOffFail(String msg) {

    }

    @Override
    public void loadCountSucc(MineBean minBean) {
        // Nothing changes unless the bean, body and page-info map are all present, so a partial
        // response leaves the badge as it was.
        if(minBean != null && minBean.getBody() != null && minBean.getBody().getMyPageInfoMap() != null) {
            MineBean.BodyBean.MyPageInfoMapBean resultMap = minBean.getBody().getMyPageInfoMap();
            // The badge depends on the sum of three counters. For example, 0 letters, 0 admin
            // letters and 3 messages gives 3, which is above 0.
            if ((resultMap.getLetterCount()+resultMap.getAdminLetterCount()+resultMap.getMessageCount())>0) {
                // Even with unread items, the badge is hidden when the "notify_flag" preference is
                // true (it defaults to false).
                if(!SPUtils.getDefFalseBollean("notify_flag")){
                    navigationBar.setRedVisible(View.VISIBLE);
                }else{
                    navigationBar.setRedVisible(View.GONE);
                }
            } else {
                navigationBar.setRedVisible(View.GONE);
            }
        }
    }

    @Override
    public void loadCountFail(String msg) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int flag = intent.getIntExtra("fragment_flag",0);
        switchFragment(flag);
        switch (flag){
            case Constants.ID_RI_BAO:
                navigationBar.uncheckAllRadioButtons();
                navigationBar.setRiBaoChecked(true);
                sign();
                break;
            // For the YuanChuang and TongRen flags the fragment is switched, but the navigation
            // bar is left as it was.
            case Constants.ID_YUAN_CHUANG:
                break;
            case Constants.ID_TONG_REN:
                break;
            case Constants.ID_LIBRARY:
                navigationBar.uncheckAllRadioButtons();
                navigationBar.setLibraryChecked(true);
                if(libraryFragment!=null){
                    libraryFragment.setSquareVisible();
                }
                break;
            case Constants.ID_MINE:
                navigationBar.uncheckAllRadioButtons();
                navigationBar.setMineChecked(true);
                break;
            // Flag 5 matches no case in switchFragment, so every fragment is hidden there; this
            // branch only checks the library button.
            case 5:
                navigationBar.uncheckAllRadioButtons();
                navigationBar.setLibraryChecked(true);
                break;
        }
    }


    /**
     * Shows a one-page guide overlay that highlights navigationBar.getMask1() as a circle. Because
     * the page is not cancelable everywhere, only a tap on rl_ok removes it. alwaysShow(true)
     * shows it on every call, whatever the "guide_one" label has recorded.
     */
    public void showGuideView1() {
        // 设置高亮属性
        HighlightOptions options = new HighlightOptions.Builder()
                .build();

        // 设置引导页
        GuidePage guidePage = GuidePage.newInstance()
                .setEverywhereCancelable(false)
                .setLayoutRes(R.layout.view_guide_one)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, final Controller controller) {
                        RelativeLayout rl_ok = view.findViewById(R.id.rl_ok);
                        rl_ok.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View v) {
                                controller.remove();
                            }
                        });
                    }
                })
                .addHighLightWithOptions(navigationBar.getMask1(), HighLight.Shape.CIRCLE, 0, 15, options);

        NewbieGuide.with(this)
                .setLabel("guide_one")
                .alwaysShow(true)
                .addGuidePage(guidePage)
                .show();

    }

    /**
     * Convenience launcher that adds no extras, so onCreate treats it like a launch without
     * "appSite" and uses the stored preferences.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Clears the launch flag, starts the asynchronous IM logout, then releases the IM client,
        // all before the superclass teardown.
        isLaunch = false;
        doLogout();
        IMClientManager.getInstance(this).release();
        super.onDestroy();
    }

    public void doLogout()
    {
        new MBAsyncTask()
        {
            @Override
            protected Integer doInBackground(Object... params)
            {
                // Stays -1 when sendLoginout throws, so the failure toast shows -1.
                int resultCode = -1;
                Exception error;
                try
                {
                    resultCode = LocalDataSender.getInstance().sendLoginout();
                }
                catch (Exception e)
                {
                    error = e;
                    Log.w("TAG", error);
                }
                // The IM init flag is reset whether or not the logout was sent.
                IMClientManager.getInstance(MainActivity.this).resetInitFlag();
                return resultCode;
            }

            @Override
            protected void onPostExecute(Integer code)
            {
                if(code == 0)
                    Log.d(MainActivity.class.getSimpleName(), "注销登陆请求已完成！");
                else
                    Toast.makeText(MainActivity.this.getApplicationContext(), "注销登陆请求发送失败。错误码是："+code+"！", Toast.LENGTH_SHORT).show();
            }
        }.execute();
    }

    /**
     * Tab ids shared by switchFragment, setMainPageButton, the saved state, the MAIN_PAGE_POS
     * preference and the "fragment_flag" extra. RxBus positions 1 to 4 reuse the same numbers.
     */
    public interface Constants {
        int ID_RI_BAO = 0;
        int ID_YUAN_CHUANG = 1;
        int ID_TONG_REN = 2;
        int ID_LIBRARY = 3;
        int ID_MINE = 4;
    }
}
