/*
 * Declares a single load request with a task type and a data string; the View receives a
 * NewestCapBean on success or a String message on failure.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.NewestCapBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface NewestCapFragmentContract {

    interface View extends BaseView {
         void loadSucc(NewestCapBean newestCapBeans);
        void loadFail(String msg);
    }

    interface Presenter extends BasePresenter<NewestCapFragmentContract.View> {

        void load(String taskType,String data);
    }
}
