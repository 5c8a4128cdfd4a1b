/*
 * Declares a view that receives either a DrawNewestCapBean or an error string, and a presenter
 * bound to that view type whose load takes taskType and data strings.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.DrawNewestCapBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface DrawCapFragment_v2Contract {

    interface View extends BaseView {

        void loadSucc(DrawNewestCapBean bean);

        void loadFail(String error);
    }

    interface Presenter extends BasePresenter<View> {
        void load(String taskType, String data);
    }
}
