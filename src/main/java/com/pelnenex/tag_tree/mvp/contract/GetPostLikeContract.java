/*
 * Pairs one load(taskType, data) request with a view that receives a GetPostLikeBean through
 * loadSucc or an error string through loadFail.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.GetPostLikeBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface GetPostLikeContract {

    interface View extends BaseView {

        void loadSucc(GetPostLikeBean bean);

        void loadFail(String error);
    }

    interface Presenter extends BasePresenter<View> {
        void load(String taskType, String data);
    }
}
