/*
 * Sends a request through send_data and returns the SendLeavingMessageBean reply to the listener,
 * using the repository, taskType and data from AbstractUsecase.
 */
package com.pelnenex.tag_tree.domain;

import android.content.Context;

import com.pelnenex.tag_tree.api.bean.SendLeavingMessageBean;
import com.pelnenex.tag_tree.respository.interfaces.Repository;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 作品评论
 */
public class FetchSendMsgAndCommonetUsecase extends AbstractUsecase<SendLeavingMessageBean> {

    public FetchSendMsgAndCommonetUsecase(Repository repository, Context context) {
        super(repository, context);
    }

    @Override
    public Subscription execute(HttpOnNextListener<SendLeavingMessageBean> httpOnNextListener) {
        // The request content comes only from the inherited data and taskType; it is subscribed on
        // Schedulers.io() and the reply is observed on the main thread.
        return mRepository.send_data(taskType, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSubsciber(httpOnNextListener, false));
    }
}
