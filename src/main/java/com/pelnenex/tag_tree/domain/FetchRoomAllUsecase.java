/*
 * Calls room_all_load with the inherited taskType and data and passes the RoomAllBean result to
 * the listener.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.RoomAllBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 可建群的好友
 */
public class FetchRoomAllUsecase extends AbstractUsecase<RoomAllBean> {

    public FetchRoomAllUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<RoomAllBean> httpOnNextListener) {
        // Repository work is subscribed on the IO scheduler; the subscriber built by getSubsciber
        // receives the RoomAllBean on the main thread, and the returned Subscription cancels
        // delivery.
        return mRepository.room_all_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
