/*
 * Splash screen that decides, after a delay, where the app goes next. With a network connection it
 * sends a request through the injected presenter. A result carrying an image URL leads, after 2 s,
 * to GuideActivity for logged-in users or to LoginActivity otherwise. Any other result, a failure,
 * or no network falls back to initAll, whose delayed message is handled by handler. The instance
 * registers with ActivityManager in onCreate and is removed in onDestroy.
 */
package com.pelnenex.tag_tree.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.SlashBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerSlashComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.SlashModule;
import com.pelnenex.tag_tree.mvp.contract.SlashContract;
import com.pelnenex.tag_tree.utils.ActivityManager;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SPUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;

import javax.inject.Inject;

import net.x52im.mobileimsdk.android.core.LocalDataSender;
import net.x52im.mobileimsdk.server.protocal.c.PLoginInfo;

/**
 * 闪屏页
 */
public class SlashActivity extends FragmentActivity implements SlashContract.View {

    @Inject
    SlashContract.Presenter presenter;

    /**
     * Runs for each delayed message from initAll. If IS_FIRST_IN is true the user goes to
     * LoginActivity; otherwise the login state chooses between MainActivity and LoginActivity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Drops any other queued what=0 message so a second navigation cannot follow.
            handler.removeMessages(0);
            Intent intent;
            boolean isFirst = SPUtils.getBollean("IS_FIRST_IN");
            if (isFirst) {
                intent = new Intent(SlashActivity.this, LoginActivity.class);
            } else {
                if (LoginInfoUtils.logined()) {
                    intent = new Intent(SlashActivity.this, MainActivity.class);
                } else {
                    intent = new Intent(SlashActivity.this, LoginActivity.class);
                }
            }
            startActivity(intent);
            // Tests the login state again rather than the chosen destination, so a first launch
            // while logged in also gets the zoom transition into LoginActivity.
            if (LoginInfoUtils.logined()) {
                overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the launch only brought an already-running task to the front, this new instance
        // finishes at once. It does so before setting a layout, injecting or registering, so no
        // second splash runs.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setContentView(R.layout.activity_slash);
        ActivityManager.getScreenManager().pushActivity(this);
        // Injection must come before attachView, which calls presenter.
        initInject();
        presenter.attachView(this);
        if (SystemUtils.isNetWorkAvailable(SlashActivity.this)) {
            load();
        } else {
            initAll();
        }
    }

    private void initInject() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        DaggerSlashComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(SlashActivity.this))
                .slashModule(new SlashModule())
                .build().inject(SlashActivity.this);
    }

    private void load() {
        try {
            JSONObject object = new JSONObject();
            // Carries the literal strings "uid" and "token", not the stored login. The body is
            // encoded by DESUtils.encode and sent with code "151". An exception is only printed,
            // so neither callback runs and no navigation is scheduled.
            object.put("uid", "uid");
            object.put("token", "token");
            String str = object.toString();
            Log.e("---------------", "1-- " + str);
            str = DESUtils.encode(str);
            Log.e("---------------", "des加密-- " + str);
            presenter.load("151", str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void loadSucc(SlashBean bean) {
        if (bean.getBody().getResult() != null) {
            if (bean.getBody().getResult() != null) {
                // Both branches wait 2000 ms before navigating. Only this image branch can open
                // GuideActivity, passing the whole result as the Serializable extra "splashData".
                if (!TextUtils.isEmpty(bean.getBody().getResult().getImageUrl())) {
                    new Handler().postDelayed(() -> {
                        if (LoginInfoUtils.logined()) {
                            Intent intent = new Intent(this, GuideActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("splashData", bean.getBody().getResult());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(SlashActivity.this, LoginActivity.class));
                        }
                    }, 2000);
                } else {
                    initAll();
                }
            }
        } else {
            initAll();
        }
    }

    @Override
    public void loadFail(String msg) {
        initAll();
    }

    private void initAll() {
        // Posts message 0 after 2000 ms, and handleMessage then picks the destination.
        handler.sendEmptyMessageDelayed(0, 2000);
    }


    /**
     * Sends a login with the given name and password through LocalDataSender's async task.
     * fireAfterSendLogin receives the send result: code 0 is logged as sent and any other code as
     * a failure.
     */
    private void doLoginImpl(String username, String pwd) {
        (new LocalDataSender.SendLoginDataAsync(new PLoginInfo(username, pwd)) {
            @Override
            protected void fireAfterSendLogin(int code) {
                if (code == 0) {
                    Log.d(SlashActivity.class.getSimpleName(), "数据发送成功！");
                    Log.d(SlashActivity.class.getSimpleName(), "登陆/连接信息已成功发出！");
                } else {
                    Log.d(SlashActivity.class.getSimpleName(), "数据发送失败。错误码是：\"+code！");
                }

            }
        }).execute();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with pushActivity in onCreate.
        ActivityManager.getScreenManager().popActivity(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling finishes the activity, the whole process is terminated.
        System.exit(0);
    }
}
