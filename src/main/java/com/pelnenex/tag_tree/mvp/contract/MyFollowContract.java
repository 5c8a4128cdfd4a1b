/*
 * Links a single load request, given a task type and a data string, to View callbacks that take a
 * HomeFanstBean on success or a String message on failure.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.HomeFanstBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface MyFollowContract {

    interface View extends BaseView {
        void loadSucc(HomeFanstBean homeFanstBeans);
        void loadFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {

        void load(String taskType,String data);

    }
}
