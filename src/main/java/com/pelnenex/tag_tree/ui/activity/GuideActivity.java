/*
 * Shows a full-screen splash image taken from the launching intent, counts down from five on a
 * skip label, and then opens MainActivity for a logged-in user or LoginActivity otherwise.
 * initViews reads the serializable "splashData" extra, loads its image and uses the link fields to
 * decide whether the go button is shown. The handler ticks once a second through getCount, which
 * also navigates when the count reaches zero. The skip and go buttons both go through goMain,
 * which cancels the pending tick and finishes. The back key is swallowed, so these are the only
 * ways off the screen.
 */
package com.pelnenex.tag_tree.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.SlashBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.webview.WebViewActivity;
import com.pelnenex.tag_tree.utils.ActivityManager;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.shuyu.frescoutil.FrescoHelper;

public class GuideActivity extends BaseActivity {
    @BindView(R.id.iv)
    SubsamplingScaleImageView iv;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.tv_go)
    TextView tvGo;
    /**
     * Seconds left; getCount decrements before returning, so the label reads 4, 3, 2, 1 on
     * successive ticks and navigation happens on the fifth tick, when it reaches 0.
     */
    private int count = 5;
    // 启动页数据
    private SlashBean.BodyEntity.ResultEntity data;

    /**
     * Only message 0 is used; each tick updates the label and re-posts itself, so the chain runs
     * until removeMessages(0) in goMain or onDestroy, and the no-argument Handler uses the looper
     * of the main thread that builds the activity, so setText runs on the UI thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0){
                tvSkip.setText(getCount()+"  跳过");
                // Re-posted even on the tick where getCount reached zero and called finish; that
                // last pending message is removed in onDestroy.
                handler.sendEmptyMessageDelayed(0,1000);
            }
        }
    };

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {
        // 获取数据 (有跳转目标才展示跳转按钮)
        Intent intent = getIntent();
        // tvGo is made visible only by these rules: way "0" or "2" needs a non-empty link URL, way
        // "1" with site "1" always shows it, way "1" with any other site needs a non-empty place,
        // and any other non-empty way hides it.
        if (intent != null) {
            data = (SlashBean.BodyEntity.ResultEntity) intent.getSerializableExtra("splashData");
            FrescoHelper.loadBigImage(this, iv, data.getImageUrl(), R.drawable.corners_4dp_angle_45_white);

            String way = data.getImageLnWay();
            // A null or empty way skips every branch, leaving tvGo as the layout set it.
            if (!TextUtils.isEmpty(way)) {
                if ("0".equals(way)) { // ln=url
                    if (!TextUtils.isEmpty(data.getImageLnUrl())) {
                        tvGo.setVisibility(View.VISIBLE);
                    }
                } else if ("1".equals(way)) {  // 站内跳转
                    String lnSite = data.getImageLnSite();
                    if ("1".equals(lnSite)) { // app 内部 --appSite
                        tvGo.setVisibility(View.VISIBLE);
                    } else if ("2".equals(lnSite)) { // --place
                        if (!TextUtils.isEmpty(data.getImageLnPlace())) {
                            tvGo.setVisibility(View.VISIBLE);
                        }
                    } else { // --place
                        if (!TextUtils.isEmpty(data.getImageLnPlace())) {
                            tvGo.setVisibility(View.VISIBLE);
                        }
                    }
                } else if ("2".equals(way)) {  // 站外跳转
                    if (!TextUtils.isEmpty(data.getImageLnUrl())) {
                        tvGo.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvGo.setVisibility(View.GONE);
                }
            }
        }

        // 倒计时
        handler.sendEmptyMessageDelayed(0,1000);

        initListener();
    }

    private void initListener() {
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goMain(null);
            }
        });

        // Builds the string passed on as the appSite extra; for example way "1", site "2", place
        // "abc" gives "abc", and way "2" with URL "u" gives "waiLnUrl=u". Way "0" opens
        // WebViewActivity directly and still falls through to goMain(null), so the main or login
        // screen is started as well.
        tvGo.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                String way = data.getImageLnWay(); // 0===url  1===appSite  其他 === 站外url
                Log.e("BannerViewHolder---","imageLnWay = "+way);
                String params = null;
                // With an empty way, params stays null and goMain runs with no target.
                if (!TextUtils.isEmpty(way)) {
                    if ("0".equals(way)) { // ln=url
                        String imageLnUrl = data.getImageLnUrl();
                        if (!TextUtils.isEmpty(imageLnUrl)) {
                            WebViewActivity.loadUrl(v.getContext(), imageLnUrl, "");
                        }
                    } else if ("1".equals(way)) {  // 站内跳转
                        String lnSite = data.getImageLnSite();
                        Log.e("BannerViewHolder---","lnSite = "+lnSite);
                        if ("1".equals(lnSite)) { // app 内部 --appSite
                            String appSite = data.getImageLnAppSite();
                            Log.e("BannerViewHolder---","appSite = "+appSite);
                            // A null appSite becomes an empty string because a switch on a null
                            // String throws; only "1" to "9" are passed on, and any other value
                            // leaves params null.
                            switch (appSite == null ? "" : appSite) {
                                case "1":
                                    params = "1";
                                    break;
                                case "2":
                                    params = "2";
                                    break;
                                case "3":
                                    params = "3";
                                    break;
                                case "4":
                                    params = "4";
                                    break;
                                case "5":
                                    params = "5";
                                    break;
                                case "6":
                                    params = "6";
                                    break;
                                case "7":
                                    params = "7";
                                    break;
                                case "8":
                                    params = "8";
                                    break;
                                case "9":
                                    params = "9";
                                    break;
                            }
                        } else if ("2".equals(lnSite)) { // --place
                            params = data.getImageLnPlace();
                            if (TextUtils.isEmpty(params)){
                                params = null;
                            }
                        } else { // --place
                            params = data.getImageLnPlace();
                            if (TextUtils.isEmpty(params)){
                                params = null;
                            }
                        }
                    } else {  // 站外跳转
                        String url = data.getImageLnUrl();
                        Log.e("BannerViewHolder---","站外 = "+url);

                        if (!TextUtils.isEmpty(url)) {
                            params = "waiLnUrl="+url;
                        }
                    }
                }

                goMain(params);
            }
        });
    }


    //跳转到主界面
    private void goMain(String params){
        // Only a logged-in user gets params, as the appSite extra; the login screen is started
        // without it.
        if (LoginInfoUtils.logined()){
            Intent intent = new Intent(GuideActivity.this, MainActivity.class);
            intent.putExtra("appSite",params);
            startActivity(intent);
        }else {
            startActivity(new Intent(GuideActivity.this, LoginActivity.class));
        }
        overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
        // The countdown is stopped before finish, so a tick already queued cannot reach getCount
        // and start a second activity.
        handler.removeMessages(0);
        finish();
    }

    /**
     * Decrements and returns the remaining seconds. At zero it navigates as goMain does, but
     * without any appSite extra and without removing the queued tick, which is cleared in
     * onDestroy.
     */
    public int getCount(){
        count--;
        if (count==0){
            if (LoginInfoUtils.logined()){
                startActivity(new Intent(GuideActivity.this, MainActivity.class));
            }else {
                startActivity(new Intent(GuideActivity.this, LoginActivity.class));
            }
            overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
            finish();
        }
        return count;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_slash_new;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the pushActivity in onCreate, so the activity leaves the screen manager's stack
        // when destroyed.
        ActivityManager.getScreenManager().popActivity(this);
        handler.removeMessages(0);
    }

    //拦截屏蔽系统按键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press event (repeat count 0) returns without reaching the superclass, so
        // back does not leave the splash; repeats and other keys get the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            return false;//不执行父类点击事件
        }
        return super.onKeyDown(keyCode, event);//继续执行父类其他点击事件
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must be called before any content view is set, so both window
        // changes come ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);  //去除标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields from the window's views, which exist only once the content
        // view has been set.
        ButterKnife.bind(this);
        ActivityManager.getScreenManager().pushActivity(this);
    }
}
