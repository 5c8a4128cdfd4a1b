/*
 * Declares one load request taking a task type and a data string; the View receives a
 * StartPostBean on success or a String message otherwise.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.StartPostBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface MyStarPostContract {

    interface View extends BaseView {
        void loadSucc(StartPostBean startPostBean);
        void loadFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {

        void load(String taskType,String data);

    }

}
