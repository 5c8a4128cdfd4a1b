package com.pelnenex.tag_tree;

import android.app.Application;
import android.content.Context;

import com.pelnenex.tag_tree.db.LetterHelper;
import com.pelnenex.tag_tree.im.IMClientManager;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerApplicationComponent;
import com.pelnenex.tag_tree.injector.modules.ApplicationModule;
import com.pelnenex.tag_tree.injector.modules.NetworkModule;
import com.pelnenex.tag_tree.rxbus.RxBus;

/**
 * 全局Application：建立Dagger的应用级组件，保存全局Context与私信数据库。
 * 服务器地址取自系统属性 tagtree.server（默认本机），在第一次请求之前设置给 NetworkModule.URL。
 */
public class BaseApplication extends Application {

    /** 服务器地址的设置项 */
    public static final String SERVER_PROPERTY = "tagtree.server";

    private static BaseApplication instance;
    private static ApplicationComponent applicationComponent;
    private static LetterHelper letterHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        NetworkModule.URL = System.getProperty(SERVER_PROPERTY, "http://127.0.0.1:8089/");
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this, RxBus.getInstance()))
                .networkModule(new NetworkModule(this))
                .build();
        letterHelper = new LetterHelper(this);
        // 初始化IM框架，登录后即可收发私信
        IMClientManager.getInstance(this).initMobileIMSDK();
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    public static LetterHelper getLetterHelper() {
        return letterHelper;
    }
}
