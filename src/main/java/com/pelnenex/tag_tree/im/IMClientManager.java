/*
 * Keeps one process-wide manager that starts the MobileIMSDK client core once and registers the
 * connection and message event callbacks on it. release shuts the core down and clears the init
 * flag, so the next initMobileIMSDK call repeats the whole setup.
 */
package com.pelnenex.tag_tree.im;

import android.content.Context;

import com.pelnenex.tag_tree.im.event.ChatBaseEventImpl;
import com.pelnenex.tag_tree.im.event.ChatMessageEventImpl;

import net.x52im.mobileimsdk.android.ClientCoreSDK;

/**
 * MobileIMSDK 的管理类：初始化 SDK 并挂上连接事件、消息事件的回调；退出时释放
 */
public class IMClientManager {

    private static IMClientManager instance = null;

    /**
     * MobileIMSDK是否已被初始化. true表示已初化完成，否则未初始化.
     */
    private boolean init = false;

    private ChatBaseEventImpl baseEventListener;
    private ChatMessageEventImpl transDataListener;

    private final Context context;

    /**
     * Stores the application context, so the singleton never holds on to the caller's Activity.
     * synchronized stops two threads from building two instances.
     */
    public static synchronized IMClientManager getInstance(Context context) {
        if (instance == null) {
            instance = new IMClientManager(context.getApplicationContext());
        }
        return instance;
    }

    private IMClientManager(Context context) {
        this.context = context;
        initMobileIMSDK();
    }

    public void initMobileIMSDK() {
        if (!init) {
            // MobileIMSDK核心IM框架初始化
            ClientCoreSDK.getInstance().init(this.context);
            // 设置事件回调
            baseEventListener = new ChatBaseEventImpl();
            transDataListener = new ChatMessageEventImpl();
            ClientCoreSDK.getInstance().setChatBaseEvent(baseEventListener);
            ClientCoreSDK.getInstance().setChatMessageEvent(transDataListener);
            // Set only after both callbacks are registered. A second call before release does
            // nothing.
            init = true;
        }
    }

    /**
     * 释放IM框架所占用的资源，下次使用时重新初始化
     */
    public void release() {
        ClientCoreSDK.getInstance().release();
        // The constructor runs only once. After release, getInstance returns this same object
        // uninitialized until initMobileIMSDK is called again.
        resetInitFlag();
    }

    /**
     * 重置init标识。退出登录后再次登录前需要重新初始化
     */
    public void resetInitFlag() {
        init = false;
    }
}
