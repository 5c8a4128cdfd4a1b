/*
 * Pairs one update(taskType, data) request with a view that receives a plain Bean through
 * updateSucc or an error string through updateFail.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface HelpContract {

    interface View extends BaseView {

        void updateSucc(Bean bean);

        void updateFail(String error);
    }

    interface Presenter extends BasePresenter<View> {

        void update(String taskType, String data);
    }
}
