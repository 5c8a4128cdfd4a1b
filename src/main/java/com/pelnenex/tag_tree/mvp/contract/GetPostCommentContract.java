/*
 * Declares a single load request that takes taskType and data strings. The presenter's type
 * parameter binds it to this file's view, which receives a GetPostCommentBean or an error.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.GetPostCommentBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface GetPostCommentContract {

    interface View extends BaseView {

        void loadSucc(GetPostCommentBean bean);

        void loadFail(String error);
    }

    /**
     * load pairs with loadSucc(GetPostCommentBean) and loadFail.
     */
    interface Presenter extends BasePresenter<View> {
        void load(String taskType, String data);
    }
}
