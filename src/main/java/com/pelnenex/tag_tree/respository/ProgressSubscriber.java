/*
 * Wraps an RxJava Subscriber around an HttpOnNextListener and an optional ProgressDialog. The
 * caller sets the listener, may turn the dialog off, and calls initProgressDialog before
 * subscribing. onStart then shows the dialog, onCompleted or onError hides it, and onNext and
 * onError pass through to the listener. Cancelling a cancelable dialog unsubscribes this
 * subscriber.
 */
package com.pelnenex.tag_tree.respository;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import java.lang.ref.SoftReference;

import rx.Subscriber;

/**
 * 用于在Http请求开始时，自动显示一个ProgressDialog
 * 在Http请求结束时，关闭ProgressDialog
 * 调用者自己对请求数据进行处理
 */
public class ProgressSubscriber<T> extends Subscriber<T> {

    //回调接口
    private HttpOnNextListener<T> mSubscriberOnNextListener;
    //弱引用反正内存泄露
    private final SoftReference<Context> mActivity;
    //是否显示加载框
    private boolean showPorgress = true;
    //加载框
    private ProgressDialog pd;

    public ProgressSubscriber(SoftReference<Context> context) {
        this.mActivity = context;
    }

    public void setmSubscriberOnNextListener(HttpOnNextListener<T> listener) {
        this.mSubscriberOnNextListener = listener;
    }

    public void setShowPorgress(boolean showPorgress) {
        this.showPorgress = showPorgress;
    }

    /**
     * 初始化加载框
     *
     * @param cancel 是否能取消；取消时同时取消订阅
     */
    public void initProgressDialog(boolean cancel) {
        // The SoftReference may already be cleared and return null, which fails the Activity test
        // and leaves pd unset.
        Context context = mActivity.get();
        // 只有 Activity 能弹对话框，Application 的 Context 不显示
        if (pd == null && showPorgress && context instanceof Activity) {
            // The dialog is created only once: because of the pd == null guard, a later call with
            // a different cancel flag changes nothing.
            pd = new ProgressDialog(context);
            pd.setCancelable(cancel);
            if (cancel) {
                pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        onCancelProgress();
                    }
                });
            }
        }
    }

    /**
     * 显示加载框
     */
    private void showProgressDialog() {
        // showPorgress is checked again here, so turning it off after initProgressDialog still
        // keeps the dialog hidden.
        if (!showPorgress || pd == null) return;
        Context context = mActivity.get();
        // Showing a dialog over a finishing Activity can fail with a window token error, so that
        // case is skipped along with a cleared reference.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) return;
        if (!pd.isShowing()) {
            pd.show();
        }
    }

    /**
     * 隐藏加载框
     */
    private void dismissProgressDialog() {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
    }

    /**
     * 订阅开始时调用，显示ProgressDialog
     */
    @Override
    public void onStart() {
        showProgressDialog();
    }

    /**
     * 完成，隐藏ProgressDialog
     */
    @Override
    public void onCompleted() {
        dismissProgressDialog();
    }

    /**
     * 对错误进行统一处理，隐藏ProgressDialog，并交给回调
     */
    @Override
    public void onError(Throwable e) {
        dismissProgressDialog();
        if (mSubscriberOnNextListener != null) {
            mSubscriberOnNextListener.onError(e);
        }
    }

    /**
     * 将onNext方法中的返回结果交给Activity或Fragment自己处理
     */
    @Override
    public void onNext(T t) {
        // Without a listener, results are dropped; nothing here dismisses the dialog, so it stays
        // up until onCompleted or onError.
        if (mSubscriberOnNextListener != null) {
            mSubscriberOnNextListener.onNext(t);
        }
    }

    /**
     * 取消ProgressDialog的时候，取消对observable的订阅，同时也取消了http请求
     */
    public void onCancelProgress() {
        // The check keeps a second cancel from unsubscribing again.
        if (!this.isUnsubscribed()) {
            this.unsubscribe();
        }
    }
}
