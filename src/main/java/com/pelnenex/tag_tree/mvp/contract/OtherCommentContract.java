/*
 * Declares a single comment-list request whose outcome returns through either loadSucc with a
 * HomeCommentBean or loadFail with a message string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.HomeCommentBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface OtherCommentContract
{
    interface Presenter extends BasePresenter<OtherCommentContract.View>
    {
        void load(String taskType, String data);
    }

    interface View extends BaseView
    {
        void loadSucc(HomeCommentBean homeCommentBean);
        void loadFail(String errorMsg);
    }
}
