/*
 * Declares two requests, follow and load, each taking a task type and a data string. On success
 * the View receives a FollowBean or an OriginalCreatorsBean respectively, and a String message on
 * either failure.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.OriginalCreatorsBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface OriginalCreatorsContract {

    interface View extends BaseView{

        void followSucc(FollowBean followBeans);
        void followFail(String msg);

        void loadSucc(OriginalCreatorsBean originalCreatorsBeans);
        void loadFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {

        void follow(String taskType,String data);

        void load(String taskType,String data);

    }
}
