/*
 * Pairs cover and edit requests with view callbacks. cover answers through coverSucc with a
 * CoverBean and edit through editSucc with a plain Bean, and each has a Fail method for an error
 * string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.CoverBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface EditDefBookContract {

    interface View extends BaseView {

        void coverSucc(CoverBean bean);

        void coverFail(String error);


        void editSucc(Bean bean);

        void editFail(String error);
    }

    interface Presenter extends BasePresenter<View> {
        void cover(String taskType, String data);

        void edit(String taskType, String data);

    }
}
