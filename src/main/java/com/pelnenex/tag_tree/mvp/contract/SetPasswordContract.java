/*
 * Defines one edit request whose success callback carries the plain Bean type and whose failure
 * callback carries a message.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface SetPasswordContract {
    interface Presenter extends BasePresenter<View>{
        void edit(String taskType, String data);
    }

    interface View extends BaseView{
        void editSucc(Bean bean);
        void editFail(String msg);
    }
}
