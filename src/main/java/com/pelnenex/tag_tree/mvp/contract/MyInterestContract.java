/*
 * Declares one load request taking a task type and a data string; its View receives a
 * HomeInterestBean on success or a String message on failure.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.HomeInterestBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface MyInterestContract {

    interface View extends BaseView {
        void loadSucc(HomeInterestBean homeInterestBeans);
        void loadFail(String msg);


    }

    interface Presenter extends BasePresenter<View> {

        void load(String taskType,String data);

    }
}
