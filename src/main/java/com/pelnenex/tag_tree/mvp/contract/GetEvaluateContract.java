/*
 * Pairs one load(taskType, data) request with a view that receives a GetEvaluateBean through
 * loadSucc or an error string through loadFail.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.GetEvaluateBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface GetEvaluateContract {

    interface View extends BaseView {

        void loadSucc(GetEvaluateBean bean);

        void loadFail(String error);
    }

    /**
     * Bound to this file's View.
     */
    interface Presenter extends BasePresenter<View> {
        void load(String taskType, String data);
    }
}
