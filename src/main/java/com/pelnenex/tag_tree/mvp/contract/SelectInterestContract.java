/*
 * Defines a single interest request delivering an InterestBean on success, the same bean type that
 * RegisterThreeContract's interest request yields.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.InterestBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface SelectInterestContract {
    interface Presenter extends BasePresenter<View>{
        void interest(String taskType, String data);
    }

    interface View extends BaseView{
        void interestSucc(InterestBean bean);
        void interestFail(String msg);
    }
}
