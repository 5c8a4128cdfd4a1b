/*
 * Pairs a single load(taskType, data) request with a view that receives a FollowUpdateBean through
 * loadSucc or an error string through loadFail.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.FollowUpdateBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface FollowUpdateContract {

    interface View extends BaseView {


        void loadSucc(FollowUpdateBean bean);

        void loadFail(String error);
    }

    interface Presenter extends BasePresenter<View> {


        void load(String taskType, String data);

    }

}
