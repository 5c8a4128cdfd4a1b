package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.DrawNewestCapBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

/**
 * Paged load contract: load takes taskType then data, both plain Strings, so swapped arguments
 * still compile.
 */
public interface DrawCapFragmentContract {

    interface View extends BaseView {

        void loadSucc(DrawNewestCapBean bean);

        void loadFail(String error);
    }

    interface Presenter extends BasePresenter<View> {
        void load(String taskType, String data);
    }
}
