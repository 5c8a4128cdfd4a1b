/*
 * Declares one load request with a task type and a data string; the View receives an
 * OriginalHotBean on success or a String message on failure.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.OriginalHotBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface OriginalHotFragmentContract {

    interface View extends BaseView{

        void loadSucc(OriginalHotBean originalHotBeans);
        void loadFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {

        void load(String taskType,String data);

     }
}
