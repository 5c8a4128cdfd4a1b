/*
 * Declares one load request taking a task type and a data string; the View is given a
 * NewestCommentBean on success or a String message on failure.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.NewestCommentBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface NewestCommentFragmentContract {

    interface View extends BaseView {

        void loadSucc(NewestCommentBean newestCommentBeans);
        void loadFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {

        void load(String taskType,String data);


    }
}
