/*
 * Declares one post load request, answered by loadSucc with a PostDetailBean or by loadFail with a
 * message string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.PostDetailBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface PostActiveContract
{
    interface Presenter extends BasePresenter<PostActiveContract.View>
    {
        void load(String taskType, String data);
    }

    interface View extends BaseView
    {
        void loadSucc(PostDetailBean postDetailBean);

        void loadFail(String errorMsg);
    }
}
