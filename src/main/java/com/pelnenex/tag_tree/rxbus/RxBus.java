/*
 * Process-wide event bus: post pushes any object into one shared subject, and toObserverable gives
 * each subscriber a stream narrowed to one event class.
 */
package com.pelnenex.tag_tree.rxbus;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 事件总线：post 发出事件，toObserverable 按事件类型订阅
 */
public class RxBus {

    /**
     * Volatile so a thread that reads a non-null value in getInstance also sees a fully built bus.
     */
    private static volatile RxBus mInstance;

    private final Subject<Object, Object> mBus;

    public RxBus() {
        // PublishSubject 只把订阅之后发出的事件交给订阅者；SerializedSubject 保证多线程 post 安全
        mBus = new SerializedSubject<>(PublishSubject.create());
    }

    /**
     * 单例
     */
    public static RxBus getInstance() {
        // Checked once without the lock and again inside it, so racing threads still create only
        // one bus.
        if (mInstance == null) {
            synchronized (RxBus.class) {
                if (mInstance == null) {
                    mInstance = new RxBus();
                }
            }
        }
        return mInstance;
    }

    /**
     * 发送一个事件
     */
    public void post(Object event) {
        mBus.onNext(event);
    }

    /**
     * 根据传递的 eventType 类型返回特定类型(eventType)的 被观察者
     */
    public <T> Observable<T> toObserverable(Class<T> eventType) {
        // Keeps only items that are instances of eventType, so subclasses of it are delivered too.
        return mBus.ofType(eventType);
    }
}
