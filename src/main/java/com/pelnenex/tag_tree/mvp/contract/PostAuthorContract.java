/*
 * Declares the same load, reply, like and delete requests and callbacks as PostAllContract. load
 * returns a PostLeavingBean, the three actions succeed with the generic Bean, and failures arrive
 * as message strings.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.PostLeavingBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface PostAuthorContract
{
    interface Presenter extends BasePresenter<PostAuthorContract.View>
    {
        void load(String taskType, String data);
        void reply(String taskType, String data);
        void like(String taskType, String data);
        void del(String taskType, String data);
    }

    interface View extends BaseView
    {
        void loadSucc(PostLeavingBean postLeavingBean);

        void loadFail(String errorMsg);

        /**
         * Success of reply, like and del carries only the generic Bean, so the view gets no
         * reply-specific data from these callbacks.
         */
        void replySucc(Bean bean);

        void replyFail(String errorMsg);

        void likeSucc(Bean bean);

        void likeFail(String errorMsg);

        void delSucc(Bean bean);

        void delFail(String errorMsg);
    }
}
