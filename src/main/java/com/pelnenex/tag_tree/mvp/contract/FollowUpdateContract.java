package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.FollowUpdateBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface FollowUpdateContract {

    interface View extends BaseView {


        void loadSucc(FollowUpdateBean bean);

        void loadFail(String error);
    }

    /**
     * The second argument is named filter here, not page; both arguments are Strings in token,
     * filter order.
     */
    interface Presenter extends BasePresenter<View> {


        void load(String taskType, String data);

    }

}
