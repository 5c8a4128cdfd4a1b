/*
 * Pairs one load(taskType, data) request with a view that receives a GetLikeBean through loadSucc,
 * the same bean type GetLikeContract uses, or an error string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.GetLikeBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface GetCapContract {

    interface View extends BaseView {

        void loadSucc(GetLikeBean bean);

        void loadFail(String error);
    }

    interface Presenter extends BasePresenter<View> {
        void load(String taskType, String data);
    }
}
