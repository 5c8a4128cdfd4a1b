/*
 * Declares loading post replies and acting on them by reply, like and delete. load answers with a
 * PostLeavingBean, the three actions succeed with the generic Bean, and every failure is a message
 * string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.PostLeavingBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface PostAllContract
{
    /**
     * This Presenter and its View match PostAuthorContract member for member.
     */
    interface Presenter extends BasePresenter<PostAllContract.View>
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

        void replySucc(Bean bean);

        void replyFail(String errorMsg);

        void likeSucc(Bean bean);

        void likeFail(String errorMsg);

        void delSucc(Bean bean);

        void delFail(String errorMsg);
    }
}
