/*
 * Pairs a view that receives a LabelBean or an error string with a presenter exposing one
 * load(taskType, data) request.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.LabelBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

/**
 * 意图：标签页契约
 */

public interface DrawLabelContract {
    interface View extends BaseView {

        void loadSucc(LabelBean bean);

        void loadFail(String error);

    }

    /**
     * DrawLabelContract.View is the same nested type as plain View would be here.
     */
    interface Presenter extends BasePresenter<DrawLabelContract.View> {

        void load(String taskType, String data);
    }
}
