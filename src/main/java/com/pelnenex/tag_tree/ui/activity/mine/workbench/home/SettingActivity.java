/*
 * Settings screen that sends each row tap to its own sub-screen and carries out sign-out. Dagger
 * injection in initInjector supplies the presenter that initViews then attaches, so injection must
 * run first. Sign-out starts from an RxSignOutEvent on the RxBus: signOut builds a JSON payload of
 * uid, token and clientType, DES-encodes it and hands it to presenter.out. The outcome returns
 * through the View callbacks outSucc or outFail. On the success code, outSucc disconnects the chat
 * client in the background, clears the stored login and returns to LoginActivity.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.im.IMClientManager;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerSettingComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.SettingModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.SettingContract;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxSignOutEvent;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.LoginActivity;
import com.pelnenex.tag_tree.ui.activity.MainActivity;
import com.pelnenex.tag_tree.ui.dialog.LoginOutDialog;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

import net.x52im.mobileimsdk.android.core.LocalDataSender;
import net.x52im.mobileimsdk.android.utils.MBAsyncTask;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * function:设置界面
 */

public class SettingActivity extends BaseActivity implements SettingContract.View {
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.ll_datum)
    LinearLayout llDatum;
    @BindView(R.id.ll_safe)
    LinearLayout llSafe;
    @BindView(R.id.ll_notify)
    LinearLayout llNotify;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.ll_cache)
    LinearLayout llCache;
    @BindView(R.id.ll_help)
    LinearLayout llHelp;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.ll_grade)
    LinearLayout llGrade;
    @BindView(R.id.ll_out)
    LinearLayout llOut;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.tv_other)
    TextView tvOther;

    //注入presenter
    @Inject
    SettingContract.Presenter presenter;

    /**
     * Builds a SettingComponent on top of the application-wide component, with an ActivityModule
     * tied to this activity, and injects it, which sets presenter; initViews dereferences
     * presenter, so this must have run before it.
     */
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerSettingComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .settingModule(new SettingModule())
                .build()
                .inject(this);
    }

    /**
     * Attaches this view to the presenter before wiring the sign-out subscription, so a sign-out
     * event that arrives right away already finds an attached presenter.
     */
    protected void initViews() {
        presenter.attachView(this);
        subscribeEvent();
        initListener();

    }

    /**
     * Listens on the shared RxBus for RxSignOutEvent and runs signOut on the main thread for each
     * one, so every posted event sends a separate sign-out request.
     */
    private void subscribeEvent() {
        Subscription subscription = RxBus.getInstance()
                .toObserverable(RxSignOutEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RxSignOutEvent>() {
                    @Override
                    public void call(RxSignOutEvent loginEvent) {
                        signOut();
                    }
                });
        // Kept in the inherited compositeSubscriptions set with this activity's other Rx
        // subscriptions.
        compositeSubscriptions.add(subscription);
    }

    /**
     * Sends the sign-out request: the current uid and token plus the fixed client type go into a
     * JSON object, which is serialized, DES-encoded by DESUtils and passed to presenter.out with
     * the literal "56" as first argument. Any exception while building or encoding is only
     * printed; then no request is made from here.
     */
    private void signOut(){
        //退出登录
        try {
            //组装json数据
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", LoginInfoUtils.getUID());
            jsonObject.put("token", LoginInfoUtils.getTOKEN());
            jsonObject.put("clientType", "Android");
            String unMid = jsonObject.toString();
            //des加密
            String des = DESUtils.encode(unMid);
            //请求退出登录接口
            presenter.out("56",des);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Each settings row opens its own activity with a plain Intent and no extras; the back frame
     * finishes this screen, and the sign-out row creates a LoginOutDialog for this activity.
     */
    private void initListener() {
        llDatum.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(SettingActivity.this, EditPersonalInfoActivity.class));
            }
        });
        llSafe.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(SettingActivity.this, SafeActivity.class));
            }
        });
        llNotify.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(SettingActivity.this, NotifyActivity.class));
            }
        });
        llHistory.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(SettingActivity.this, BrowseActivity.class));
            }
        });
        llCache.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(SettingActivity.this, ClearCacheActivity.class));
            }
        });
        llHelp.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(SettingActivity.this, HelpActivity.class));
            }
        });
        llAbout.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(SettingActivity.this, AboutActivity.class));
            }
        });
        llOut.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                //退出弹窗
                LoginOutDialog dialog = new LoginOutDialog(SettingActivity.this);
            }
        });
        llLike.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                startActivity(new Intent(SettingActivity.this, ConfirmActivity.class));
            }
        });
        flBack.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                finish();
            }
        });
    }

    /**
     * Handles the server's reply to the sign-out request by its response code: only "10000" signs
     * the user out locally, "10020" and "10109" each show a toast, and any other code leaves the
     * screen unchanged with no message.
     */
    @Override
    public void outSucc(Bean data) {
        if (data.getStatus().getRespCode().equals("10000")) {
            //退出聊天服务器
            doLogout();
            //退出登录
            LoginInfoUtils.clear();
            // doLogout only schedules a background task and returns at once, so the stored login
            // is cleared and navigation starts without waiting for the chat-server logout.
            Intent intent = new Intent(this, LoginActivity.class);
            // CLEAR_TOP finishes any activities above an existing LoginActivity in the task, and
            // SINGLE_TOP lets that existing instance receive the intent instead of a new one being
            // created.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            SystemUtils.startActivities(this, intent);
            // Removes this screen explicitly, since CLEAR_TOP clears nothing when no LoginActivity
            // is already in the task.
            finish();
        } else if (data.getStatus().getRespCode().equals("10020")) {
            ToastUtils.showToast("用户未登录");
        } else if (data.getStatus().getRespCode().equals("10109")) {
            ToastUtils.showToast("用户不存在");
        }
    }

    /**
     * Every failure shows the same generic toast; msg is not displayed and login state is left
     * untouched.
     */
    @Override
    public void outFail(String msg) {
        ToastUtils.showToast("退出失败");
    }

    /**
     * Sends the chat-server logout away from the calling thread through MBAsyncTask and reports
     * the result afterwards.
     */
    public void doLogout() {
        //退出聊天服务器
        new MBAsyncTask() {
            @Override
            protected Integer doInBackground(Object... paramArrayOfParams) {
                // Starts at -1 so that when sendLoginout throws, onPostExecute receives -1 and
                // shows it in the failure toast.
                int code = -1;
                try {
                    //发送退出请求
                    code = LocalDataSender.getInstance().sendLoginout();
                } catch (Exception e) {
                    Log.w("TAG", e);
                }
                // Runs whether or not the send succeeded, so the IMClientManager init flag is
                // reset even after a failed logout.
                IMClientManager.getInstance(SettingActivity.this).resetInitFlag();
                return code;
            }

            @Override
            protected void onPostExecute(Integer code) {
                // Only 0 counts as success and is just logged; any other code, for example -1
                // after an exception, is shown in a toast.
                if (code == 0)
                    Log.d(MainActivity.class.getSimpleName(), "注销登陆请求已完成！");
                else
                    Toast.makeText(getApplicationContext(), "注销登陆请求发送失败。错误码是：" + code + "！", Toast.LENGTH_SHORT).show();

            }
        }.execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the base onCreate returns; the listeners set in
        // initListener dereference these fields.
        ButterKnife.bind(this);
    }

    /**
     * The layout whose ids SettingActivity_ViewBinding looks up.
     */
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_setting;
    }
}
