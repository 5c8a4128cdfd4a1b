/*
 * Pairs a view that takes a DrawCommentBean on success or an error string on failure with a
 * presenter typed to that view, offering one load(taskType, data) request.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.DrawCommentBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface DrawCommentFragment_v2Contract {

    interface View extends BaseView {

        void loadSucc(DrawCommentBean bean);

        void loadFail(String error);
    }

    interface Presenter extends BasePresenter<View> {
        void load(String taskType, String data);
    }
}
