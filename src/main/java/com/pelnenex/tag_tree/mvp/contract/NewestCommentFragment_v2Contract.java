/*
 * Matches NewestCommentFragmentContract with separate nested types: load takes a task type and a
 * data string, and the View gets a NewestCommentBean or a String message.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.NewestCommentBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface NewestCommentFragment_v2Contract {

    interface View extends BaseView {

        void loadSucc(NewestCommentBean newestCommentBeans);
        void loadFail(String msg);
    }

    interface Presenter extends BasePresenter<NewestCommentFragment_v2Contract.View> {

        void load(String taskType,String data);


    }
}
