/*
 * Defines one request, interest, whose result reaches the view as an InterestBean on success or as
 * a message string on failure.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.InterestBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface RegisterThreeContract {
    interface Presenter extends BasePresenter<View>{
        void interest(String taskType, String data);
    }

    interface View extends BaseView{
        void interestSucc(InterestBean interestBean);
        void interestFail(String msg);
    }
}
