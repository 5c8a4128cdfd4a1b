/*
 * Common base for the app's activities. onCreate locks portrait, inflates the layout from
 * attachLayoutRes, binds ButterKnife views, registers the activity with ActivityManager, then
 * calls initInjector before initViews so subclasses see injected fields. It also owns a
 * CompositeSubscription that onDestroy unsubscribes, sets 300 ms fade window transitions on
 * Lollipop and later, and forces a default resource configuration.
 */
package com.pelnenex.tag_tree.ui.activity;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.ui.dialog.NewShowDlgAction;
import com.pelnenex.tag_tree.ui.dialog.UploadProgressDialog;
import com.pelnenex.tag_tree.utils.ActivityManager;

import rx.subscriptions.CompositeSubscription;

/**
 * Activity基类
 */

public abstract class BaseActivity extends FragmentActivity {

    public CompositeSubscription compositeSubscriptions;
    public NewShowDlgAction showDlgAction;
    public UploadProgressDialog progressDialog;

    /**
     * 创建一个视图
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(attachLayoutRes());
        // Binding must follow setContentView, because the annotated views exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        ActivityManager.getScreenManager().pushActivity(this);
        // Created before initViews so subclasses can add subscriptions there; onDestroy releases
        // them.
        compositeSubscriptions = new CompositeSubscription();
        showDlgAction = NewShowDlgAction.getInstance(this);
        // Injection runs first because subclass initViews may use injected members at once, e.g.
        // ComplainInsActivity attaches its presenter there.
        initInjector();
        initViews();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setUpEnterAnimation();
            setUpExitAnimation();

        }
        // Built last, so this field is still null while initViews runs.
        progressDialog = new UploadProgressDialog(this,R.style.CustomDialog);
    }

    protected abstract int attachLayoutRes();

    // 初始化Dagger
    protected abstract void initInjector();

    // 业务操作
    protected abstract void initViews();

    @Override
    public void onBackPressed() {
        // On Lollipop and later the default back handling plays the fade return transition; older
        // versions finish and use the anim_in/anim_out pair instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.onBackPressed();
        } else {
            finish();
            overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
        }
    }


    /**
     * Sets a fade as the window enter transition.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setUpEnterAnimation() {
        Fade fade = new Fade();
        fade.setDuration(300);
        getWindow().setEnterTransition(fade);
    }

    /**
     * Sets a fade as the window return transition.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setUpExitAnimation() {
        Fade fade = new Fade();
        fade.setDuration(300);
        getWindow().setReturnTransition(fade);
    }

    protected void onDestroy() {
        super.onDestroy();
        // Removes the activity from the stack it was pushed onto in onCreate, then drops every
        // subscription added during its lifetime.
        ActivityManager.getScreenManager().popActivity(this);
        if (compositeSubscriptions != null) {
            compositeSubscriptions.unsubscribe();
            compositeSubscriptions.clear();
        }
    }

    /**
     * 设置透明状态栏
     */
    protected void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // OR sets the translucent status bit and AND with its complement clears it, leaving
            // all other window flags untouched.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /*重置Configuration*/
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // A fresh default Configuration is applied on every call, so values such as the font scale
        // stay at defaults regardless of system settings.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;

    }
}
