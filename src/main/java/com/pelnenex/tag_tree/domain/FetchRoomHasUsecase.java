/*
 * Loads room data through room_has_load and returns a RoomHasBean to the listener supplied to
 * execute.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.RoomHasBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 当前已建群
 */
public class FetchRoomHasUsecase extends AbstractUsecase<RoomHasBean> {

    public FetchRoomHasUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<RoomHasBean> httpOnNextListener) {
        // Related to the room_all_load use case, which returns a different bean type; this class
        // only issues the request and changes no local state.
        return mRepository.room_has_load(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
