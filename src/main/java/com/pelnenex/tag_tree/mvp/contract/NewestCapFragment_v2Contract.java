/*
 * Has the same shape as NewestCapFragmentContract under its own nested types: one load request
 * with a task type and data string, answered with a NewestCapBean or a String.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.NewestCapBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface NewestCapFragment_v2Contract {

    interface View extends BaseView {
         void loadSucc(NewestCapBean newestCapBeans);
        void loadFail(String msg);
    }

    interface Presenter extends BasePresenter<NewestCapFragment_v2Contract.View> {

        void load(String taskType,String data);
    }
}
