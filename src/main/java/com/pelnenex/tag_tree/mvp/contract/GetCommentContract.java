/*
 * Pairs one load(taskType, data) request with a view that receives a GetCommentBean or an error
 * string. That bean is imported from the domain package rather than api.bean.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.domain.GetCommentBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface GetCommentContract {

    interface View extends BaseView {

        void loadSucc(GetCommentBean bean);

        void loadFail(String error);
    }

    interface Presenter extends BasePresenter<View> {
        void load(String taskType, String data);
    }
}
