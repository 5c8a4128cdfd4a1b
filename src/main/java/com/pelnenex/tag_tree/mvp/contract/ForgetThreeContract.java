/*
 * Declares a single edit(taskType, data) request and a view whose editFail receives an error
 * string when the request fails. The presenter is bound to this view type.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.EditPassBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

/**
 * 意图：忘记密码第三步
 */
public interface ForgetThreeContract {
    interface View extends BaseView {

        void editSucc(EditPassBean bean);

        void editFail(String error);

    }

    /**
     * edit's result arrives as an EditPassBean through editSucc.
     */
    interface Presenter extends BasePresenter<View> {

        void edit(String taskType, String data);
    }
}
